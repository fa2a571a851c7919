package kscc.framework.util;

/**
 * 시간 관련 유틸
 *
 */
public class TimeUtil {

	/**
	 * 현재 시각을 yyyyMMddHHmmss 형식으로 돌려준다.
	 */
	public static String currentLongDate() {
		// Always 14 digits, in the default time zone.
		return DateUtil.getCurrentDateString("yyyyMMddHHmmss");
	}
}
