/*
 * Renders the CSV and Excel category views against mock servlet objects and checks the body,
 * content type and download header each one writes. The render helper supplies an empty model and
 * a chosen User-Agent, because the tests expect the file name in Content-Disposition to be encoded
 * differently per browser. The Excel checks parse the response bytes back into an HSSF workbook
 * and read cells by position.
 */
package kscc.framework.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import kscc.framework.excel.view.CategoryCsvView;
import kscc.framework.excel.view.CategoryExcelView;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class CategoryViewTest {

	/**
	 * The annotation's fileName is the name the tests expect when a view is built without a title.
	 */
	@ExcelTable(fileName = "menu")
	public static class Row {
		private String menuId;
		private String menuNm;

		Row(String menuId, String menuNm) {
			this.menuId = menuId;
			this.menuNm = menuNm;
		}
	}

	private MockHttpServletResponse render(org.springframework.web.servlet.View view, String userAgent) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader("User-Agent", userAgent);
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The model is empty, so the rows come from the view's constructor and not from the model.
		view.render(new HashMap<String, Object>(), request, response);
		return response;
	}

	@Test
	public void csvWritesOneQuotedLinePerElementAndNamesTheFilePerBrowser() throws Exception {
		MockHttpServletResponse chrome = render(new CategoryCsvView<Row>(Arrays.asList(new Row("M1", "Home"), new Row("M2", "a,\"b\"")), "메뉴 목록"),
				"Mozilla/5.0 Chrome/120.0");
		// Fields are joined by commas in declaration order and each line ends with CRLF; a value
		// holding a comma or quote is wrapped in quotes, with its inner quotes doubled.
		assertEquals("M1,Home\r\nM2,\"a,\"\"b\"\"\"\r\n", chrome.getContentAsString());
		assertEquals("text/csv;charset=UTF-8", chrome.getContentType().replace(" ", ""));
		// Chrome gets the title percent-encoded as UTF-8 with the space left as is, followed by
		// the .csv extension.
		assertEquals("attachment; filename=\"%EB%A9%94%EB%89%B4 %EB%AA%A9%EB%A1%9D.csv\"", chrome.getHeader("Content-Disposition"));

		MockHttpServletResponse firefox = render(new CategoryCsvView<Row>(Arrays.asList(new Row("M1", null))), "Mozilla/5.0 Firefox/115.0");
		// A null field is expected to be written as a single space, not left empty.
		assertEquals("M1, \r\n", firefox.getContentAsString());
		// Firefox gets an encoded-word name (=?UTF-8?Q?...?=) and a trailing semicolon after the
		// closing quote.
		assertEquals("attachment; filename=\"=?UTF-8?Q?=6D=65=6E=75?=.csv\";", firefox.getHeader("Content-Disposition"));
	}

	@Test
	public void csvOfEmptyListWritesNothing() throws Exception {
		MockHttpServletResponse response = render(new CategoryCsvView<Row>(Collections.<Row>emptyList()), "Mozilla/5.0");
		assertEquals("", response.getContentAsString());
		// With no rows the view writes no body and sets no download header.
		assertNull(response.getHeader("Content-Disposition"));
	}

	@Test
	public void excelWritesASheetOfTheRows() throws Exception {
		MockHttpServletResponse response = render(new CategoryExcelView<Row>(Arrays.asList(new Row("M1", "Home"), new Row("M2", null)), "menus"),
				"Mozilla/5.0");
		// The Excel view's header is named "Content-disposition" and has no space after the
		// semicolon, unlike the CSV view's.
		assertEquals("attachment;filename=\"menus.xls\"", response.getHeader("Content-disposition"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet("menus");
		// getLastRowNum is zero-based, so 1 means exactly two rows and no header row.
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("Home", sheet.getRow(0).getCell(1).getStringCellValue());
		assertEquals("M2", sheet.getRow(1).getCell(0).getStringCellValue());
		// Here a null field is expected as an empty string cell, unlike the single space written
		// in CSV.
		assertEquals("", sheet.getRow(1).getCell(1).getStringCellValue());
	}

	@Test
	public void excelNameFallsBackToTheAnnotation() throws Exception {
		MockHttpServletResponse response = render(new CategoryExcelView<Row>(Arrays.asList(new Row("M1", "Home"))), "Mozilla/5.0");
		assertEquals("attachment;filename=\"menu.xls\"", response.getHeader("Content-disposition"));
	}
}
