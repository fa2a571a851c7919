/*
 * Boots the framework root context and the example servlet context as a parent-child hierarchy,
 * the same pair ExampleServer loads, and drives the controller through MockMvc. It covers
 * interceptor logging, the one-time token, upload storage and refusal, ExcelDownView layouts and
 * the category Excel and CSV views. Row counts are read from the shared dataSource before and
 * after each action, so the checks do not depend on rows already present.
 */
package kscc.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import kscc.framework.RecordingAppender;
import kscc.framework.interceptor.AccessAuthInterceptor;
import kscc.framework.menu.MenuListV;
import kscc.framework.util.ExcelDownView;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * 예제 웹 앱과 같은 구성(프레임워크 Root Context + 예제 DispatcherServlet Context)을 MockMvc 로 실행한다.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
	// Order matters: the first configuration becomes the parent (root) context and the second its
	// child, matching the listener and servlet in ExampleServer.
	@ContextConfiguration("classpath:kscc/framework/spring/context-framework.xml"),
	@ContextConfiguration("classpath:kscc/example/example-servlet.xml")})
public class ExampleWebTest {

	// Two menuId and menuNm pairs, giving the rows (M1, Home) and (M2, Notice).
	private static final String ROWS = "?menuId=M1&menuNm=Home&menuId=M2&menuNm=Notice";

	@Autowired
	private WebApplicationContext web;

	private MockMvc mvc;

	@Before
	public void setUp() {
		// Rebuilt before each test from the child web context so requests go through the full
		// dispatcher setup.
		mvc = MockMvcBuilders.webAppContextSetup(web).build();
	}

	private MockHttpServletResponse perform(RequestBuilder request) throws Exception {
		return mvc.perform(request).andReturn().getResponse();
	}

	@Test
	public void interceptorLogsAndLetsEveryRequestThrough() throws Exception {
		RecordingAppender appender = new RecordingAppender();
		Logger logger = Logger.getLogger(AccessAuthInterceptor.class);
		// DEBUG level is needed for the interceptor's start messages to reach the appender.
		logger.setLevel(Level.DEBUG);
		logger.addAppender(appender);
		try {
			assertEquals(200, perform(get("/token/form")).getStatus());
			assertTrue(appender.text().contains("PRE HANDLE Interceptor Start"));
			assertTrue(appender.text().contains("POST HANDLE Interceptor Start"));
		} finally {
			logger.removeAppender(appender);
			// Removing the appender and setting the level back to null restores inheritance from
			// the parent logger, so other tests see the usual logging.
			logger.setLevel(null);
		}
	}

	@Test
	public void tokenIsIssuedAcceptedOnceThenRefused() throws Exception {
		MockHttpSession session = new MockHttpSession();
		// The same session carries the issued token to the submit requests.
		String token = perform(get("/token/form").session(session)).getContentAsString();
		assertEquals(36, token.length());

		MockHttpServletResponse first = perform(post("/token/submit").session(session).param("kscc.token.value", token));
		assertEquals("accepted", first.getContentAsString());
		// Resubmitting the same token is refused, so a token is accepted once; the 400 body comes
		// from the controller's catch-all handler.
		MockHttpServletResponse again = perform(post("/token/submit").session(session).param("kscc.token.value", token));
		assertEquals(400, again.getStatus());
		assertEquals("Token Check Fail", again.getContentAsString());
		// A request without the issuing session is refused even with a valid token value.
		assertEquals(400, perform(post("/token/submit").param("kscc.token.value", token)).getStatus());
	}

	@Test
	public void uploadStoresTheFileAndAddsARow() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate(web.getBean("dataSource", DataSource.class));
		int before = jdbc.queryForObject("SELECT COUNT(*) FROM TB_UPLOAD_FILE", Integer.class);

		MockHttpServletResponse response = perform(fileUpload("/upload").file(new MockMultipartFile("file", "memo.txt", "text/plain", "hello".getBytes("UTF-8"))));
		// trim drops the trailing newline before splitting on tabs; answer[2] is the stored path.
		String[] answer = response.getContentAsString().trim().split("\t");
		assertEquals("memo.txt", answer[0]);
		assertEquals("5", answer[1]);
		assertEquals(5, new File(answer[2]).length());
		assertEquals(before + 1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM TB_UPLOAD_FILE", Integer.class));

		// A .exe upload is refused with the policy error, and the row count below shows nothing
		// was recorded.
		response = perform(fileUpload("/upload").file(new MockMultipartFile("file", "run.exe", null, new byte[] {1})));
		assertEquals(400, response.getStatus());
		assertEquals("[FRM_FUP_007] 업로드 정책(fileUpload)에서 허용하지 않는 확장자입니다. 파일명 : run.exe", response.getContentAsString());
		assertEquals(before + 1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM TB_UPLOAD_FILE", Integer.class));
	}

	private static HSSFSheet sheet(MockHttpServletResponse response, String name) throws Exception {
		// Parses the downloaded bytes as an HSSF workbook and picks one sheet by name.
		return new HSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(name);
	}

	@Test
	public void excelDownViewWritesTitlesAndRowsPerLayout() throws Exception {
		MockHttpServletResponse response = perform(get("/download/excel" + ROWS));
		// The header carries both a plain filename and a UTF-8 filename* form.
		assertEquals("attachment; filename=menu.xls; filename*=UTF-8''menu.xls", response.getHeader("Content-Disposition"));
		// In the default layout row 0 holds the titles and data starts at row 1, so row 2 is the
		// second menu, M2.
		HSSFSheet sheet = sheet(response, "menu0");
		assertEquals("메뉴명", sheet.getRow(0).getCell(1).getStringCellValue());
		assertEquals("M2", sheet.getRow(2).getCell(0).getStringCellValue());
		assertEquals("Notice", sheet.getRow(2).getCell(1).getStringCellValue());

		sheet = sheet(perform(get("/download/excel" + ROWS + "&excelType=PUSH")), "menu_WorkSheet_0");
		assertEquals("메뉴ID", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("Home", sheet.getRow(1).getCell(1).getStringCellValue());

		List<MenuListV> rows = new ArrayList<MenuListV>();
		// inx runs from 0 to 50000 inclusive, so the list holds 50,001 rows.
		for (int inx = 0; inx <= 50000; inx++) {
			MenuListV menu = new MenuListV();
			menu.setMenuId("M" + inx);
			rows.add(menu);
		}
		Map<String, Object> model = new HashMap<String, Object>();
		model.put("excelName", "푸시 목록");
		model.put("excelType", "PUSH");
		model.put("title", new String[] {"메뉴ID"});
		model.put("subTitle", new String[] {"ID"});
		model.put("excelColumn", new String[] {"menuId"});
		// One row is enough to check the percent-encoded UTF-8 filename for a name containing a
		// space (%20).
		model.put("excelList", rows.subList(0, 1));
		MockHttpServletResponse push = render(model);
		assertEquals("attachment; filename=%ED%91%B8%EC%8B%9C%20%EB%AA%A9%EB%A1%9D.xls; filename*=UTF-8''%ED%91%B8%EC%8B%9C%20%EB%AA%A9%EB%A1%9D.xls",
				push.getHeader("Content-Disposition"));
		assertEquals("M0", sheet(push, "푸시 목록_WorkSheet_0").getRow(1).getCell(0).getStringCellValue());

		// With all 50,001 rows in the AFLTCARD01 layout, the test expects M50000 at row 2 of the
		// sheet suffixed 1.
		model.put("excelType", "AFLTCARD01");
		model.put("excelList", rows);
		sheet = sheet(render(model), "푸시 목록1");
		assertEquals("M50000", sheet.getRow(2).getCell(0).getStringCellValue());
	}

	private static MockHttpServletResponse render(Map<String, Object> model) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Renders the view directly, bypassing the controller, so the model can carry subTitle and
		// large lists that the request parameters cannot.
		new ExcelDownView().render(model, new MockHttpServletRequest(), response);
		return response;
	}

	@Test
	public void categoryViewsWriteTheRows() throws Exception {
		MockHttpServletResponse excel = perform(get("/download/category-excel" + ROWS));
		assertEquals("attachment;filename=\"menu.xls\"", excel.getHeader("Content-disposition"));
		// A last row index of 1 means two rows (0 and 1), one per menu, with no title row.
		assertEquals(1, sheet(excel, "menu").getLastRowNum());

		// A User-Agent is sent, and with it the expected header is the quoted ASCII filename form.
		MockHttpServletResponse csv = perform(get("/download/csv" + ROWS).header("User-Agent", "curl/8.0"));
		assertEquals("attachment; filename=\"menu.csv\"", csv.getHeader("Content-Disposition"));
		String[] lines = csv.getContentAsString().split("\r\n");
		assertEquals(2, lines.length);
		// Each CSV line holds one value per declared field, so the M2 row has other columns on
		// both sides of the id and name.
		assertTrue(lines[1].contains(",M2,Notice,"));
	}
}
