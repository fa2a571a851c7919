package kscc.framework.excel.util;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * CategoryExcelView 의 시트 생성 유틸. CategoryCsvView 와 같은 열(선언된 필드 순서)로 한 요소당 한 행을 쓴다.
 */
public class CategoryExcelViewUtil {

	/**
	 * Writes one sheet named name with no header row; element i goes to row i. An empty list gives
	 * an empty sheet.
	 */
	public static <T> void export(String name, List<T> list, HSSFWorkbook wb) throws Exception {
		HSSFSheet sheet = wb.createSheet(name);
		int rowIdx = 0;
		for (T data : list) {
			HSSFRow row = sheet.createRow(rowIdx++);
			// Only fields declared on the element's own runtime class become columns, static ones
			// included. Inherited fields are left out.
			Field[] fields = data.getClass().getDeclaredFields();
			for (int inx = 0; inx < fields.length; inx++) {
				fields[inx].setAccessible(true);
				Object value = fields[inx].get(data);
				// A null field gives an empty cell; every value is written as text.
				row.createCell(inx).setCellValue(value == null ? "" : value.toString());
			}
		}
	}
}
