package kscc.framework.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 엑셀/CSV 다운로드 시 사용할 파일명을 VO 클래스에 지정한다.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelTable {

	/**
	 * Required, since there is no default. It is read by reflection at run time, which RUNTIME
	 * retention allows.
	 */
	String fileName();
}
