/*
 * Starts the framework root context once for the class and checks the named beans, the static
 * context holder, left menu building, database messages, the SMS queue, mapper statement kinds,
 * upload storage and policy, SSN and password crypt, and run mode selection. Every test shares the
 * one context and database. Several tests rewrite tables or static state such as
 * Constants.LEFT_MENU and the CryptUtil singleton, and the run mode test restores what it changes.
 */
package kscc.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.sql.DataSource;

import kscc.framework.application.context.KsccApplicationContext;
import kscc.framework.contants.Constants;
import kscc.framework.excep.KCryptException;
import kscc.framework.excep.KFileUploadException;
import kscc.framework.excep.KRuntimeException;
import kscc.framework.file.FileUploadUtil;
import kscc.framework.file.UploadFileInfoV;
import kscc.framework.mapper.CommonMapper;
import kscc.framework.mapper.KCommonMapper;
import kscc.framework.mapper.KsccMapper;
import kscc.framework.menu.KMenuMngUtil;
import kscc.framework.menu.MenuListV;
import kscc.framework.menu.MenuMngUtil;
import kscc.framework.message.DatabaseMessageSource;
import kscc.framework.qubeone.CryptUtil;
import kscc.framework.sms.KsccSmsUtil;
import kscc.framework.sms.vo.SmsV;
import kscc.framework.util.DateUtil;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockMultipartHttpServletRequest;

import com.google.common.io.Files;

import egovframework.rte.fdl.property.PropertiesPropertyService;

public class FrameworkContextTest {

	private static ClassPathXmlApplicationContext ctx;
	private static JdbcTemplate jdbc;
	private static String menuAtStart;

	@BeforeClass
	public static void start() {
		// Cleared before startup so menuAtStart shows what the context wrote while starting.
		Constants.LEFT_MENU = null;
		ctx = new ClassPathXmlApplicationContext("kscc/framework/spring/context-framework.xml");
		jdbc = new JdbcTemplate(ctx.getBean("dataSource", DataSource.class));
		// Captured once; the test expects "<ul></ul>", the menu built from an empty menu table.
		menuAtStart = Constants.LEFT_MENU;
	}

	@AfterClass
	public static void stop() {
		ctx.close();
	}

	private static int count(String table) {
		// The table name is joined into the SQL, so only the fixed names in this class are passed.
		return jdbc.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class);
	}

	@Test
	public void contextHoldsTheBeansLookedUpByName() {
		for (String name : new String[] {"propertiesService", "runModeUtil", "commonMapper", "databaseMessageSourceMapper", "sqlSession",
				"cacheManager", "messageSource", "ksccApplicationContext", "fileUploadUtil", "tokenUtil"}) {
			assertTrue(name, ctx.containsBean(name));
		}
		// Same instance as the test's context, so the holder bean received it during startup.
		assertSame(ctx, KsccApplicationContext.getApplicationContext());
		assertTrue(ctx.getBean("messageSource") instanceof DatabaseMessageSource);
		assertEquals("<ul></ul>", menuAtStart);
	}

	@Test
	public void leftMenuIsBuiltFromTheMenuTable() throws Exception {
		jdbc.update("DELETE FROM TB_MENU");
		// Inserted out of order; the expected menu lists M1 before M2, following MENU_SRSQ.
		jdbc.update("INSERT INTO TB_MENU (MENU_ID, MENU_NM, MENU_URL, MENU_SRSQ) VALUES ('M2', '공지', '/notice', 2), ('M1', '홈', '/home', 1)");
		new MenuMngUtil();
		String menu = "<ul><li><a href=\"/home\">홈</a></li><li><a href=\"/notice\">공지</a></li></ul>";
		assertEquals(menu, Constants.LEFT_MENU);
		// Cleared so the second check proves KMenuMngUtil builds the menu again rather than
		// reusing the earlier value.
		Constants.LEFT_MENU = "";
		new KMenuMngUtil();
		assertEquals(menu, Constants.LEFT_MENU);
	}

	@Test
	public void messagesComeFromTheDatabasePerLanguage() {
		jdbc.update("INSERT INTO TB_LANGUAGE (LANG_CD) VALUES ('ko'), ('en')");
		jdbc.update("INSERT INTO TB_MESSAGE VALUES ('ko', 'greeting', '{0}님 안녕하세요'), ('en', 'greeting', 'Hello {0}'), ('fr', 'greeting', 'Bonjour {0}')");
		DatabaseMessageSource messageSource = ctx.getBean("messageSource", DatabaseMessageSource.class);
		// Rows inserted after startup are seen only after reload.
		messageSource.reload();

		assertEquals("김님 안녕하세요", messageSource.getMessage("greeting", new Object[] {"김"}, Locale.KOREA));
		assertEquals("Hello Lee", messageSource.getMessage("greeting", new Object[] {"Lee"}, Locale.ENGLISH));
		// Locale.US falls back to the "en" message; without arguments {0} stays in the text.
		assertEquals("Hello {0}", messageSource.getMessage("greeting", null, Locale.US));
		// A 'fr' row exists but fr is absent from TB_LANGUAGE, so the code itself is returned.
		assertEquals("greeting", messageSource.getMessage("greeting", null, Locale.FRENCH));
		assertEquals("no.such.code", messageSource.getMessage("no.such.code", null, Locale.KOREA));
	}

	@Test
	public void smsRowsLandInTheQueue() throws Exception {
		KsccSmsUtil smsUtil = new KsccSmsUtil(ctx.getBean("commonMapper", CommonMapper.class));
		int before = count("TB_SMS");
		smsUtil.sendSms(sms("01011112222", "hello"));
		smsUtil.sendSmsList(Arrays.asList(sms("01033334444", "a"), sms("01055556666", "b")));
		// One sendSms plus a two-element sendSmsList gives 3 new rows.
		assertEquals(before + 3, count("TB_SMS"));
		assertEquals("b", jdbc.queryForObject("SELECT SMS_MSG FROM TB_SMS WHERE RCV_TEL_NO = '01055556666'", String.class));
	}

	private static SmsV sms(String rcvTelNo, String msg) {
		SmsV sms = new SmsV();
		sms.setRcvTelNo(rcvTelNo);
		sms.setSndTelNo("0212345678");
		sms.setSmsMsg(msg);
		return sms;
	}

	@Test
	public void statementKindFollowsTheLastSegmentOfTheId() throws Exception {
		KCommonMapper kCommonMapper = new KCommonMapper();
		// Built by hand on the same SqlSessionFactory so the loop can compare it with the
		// CommonMapper bean.
		kCommonMapper.setSqlSessionFactory(ctx.getBean("sqlSession", SqlSessionFactory.class));
		for (KsccMapper mapper : new KsccMapper[] {ctx.getBean("commonMapper", CommonMapper.class), kCommonMapper}) {
			// Cleared on each pass so both mappers start from an empty menu table.
			jdbc.update("DELETE FROM TB_MENU");
			for (int inx = 1; inx <= 5; inx++) {
				assertEquals(1, mapper.executeQuery("test.menu.addMenuItem", menu("M" + inx, "menu" + inx, inx)));
			}
			assertEquals(5, ((List<?>) mapper.executeQuery("test.menu.readMenuItemList", null)).size());
			assertEquals(1, mapper.executeQuery("test.menu.updateMenuItem", menu("M2", "changed", 0)));
			assertEquals("changed", ((MenuListV) mapper.executeQuery("test.menu.readMenuItem", menu("M2", null, 0))).getMenuNm());
			assertEquals(1, mapper.executeQuery("test.menu.deleteMenuItem", menu("M5", null, 0)));
			// The test expects null for an id whose last segment is none of the kinds used above.
			assertNull(mapper.executeQuery("test.menu.copyMenuItem", null));

			// With M1 to M4 left, page 1 of size 3 holds only the fourth row, M4; the first three
			// fill page 0.
			List<?> page = (List<?>) mapper.executeQueryForPage("test.menu.readMenuItemList", null, 1, 3);
			assertEquals(1, page.size());
			assertEquals("M4", ((MenuListV) page.get(0)).getMenuId());
			// A single-row read statement gives null when run as a page.
			assertNull(mapper.executeQueryForPage("test.menu.readMenuItem", null, 0, 3));
		}
		// After the loop four rows remain, which readMenuItemPage returns in full.
		assertEquals(4, ((List<?>) ctx.getBean("commonMapper", CommonMapper.class).executeQuery("test.menu.readMenuItemPage", null)).size());
	}

	private static Map<String, Object> menu(String menuId, String menuNm, int menuSrsq) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("menuId", menuId);
		map.put("menuNm", menuNm);
		map.put("menuSrsq", menuSrsq);
		return map;
	}

	@Test
	public void uploadStoresFilesByDateAndRefusesByPolicy() throws Exception {
		FileUploadUtil fileUploadUtil = ctx.getBean("fileUploadUtil", FileUploadUtil.class);
		// Expected folder: target/upload, then today's yyyyMMdd, then the separator.
		String dir = "target/upload" + File.separator + DateUtil.getCurrentDateString("yyyyMMdd") + File.separator;

		UploadFileInfoV info = fileUploadUtil.validatUpload("memo.txt", "hello".getBytes("UTF-8"), "fileUpload");
		assertTrue(info.getFilePath().startsWith(dir));
		assertEquals("hello", Files.asCharSource(new File(info.getFilePath()), java.nio.charset.StandardCharsets.UTF_8).read());
		assertEquals(5, info.getFileSize());

		MockMultipartHttpServletRequest request = new MockMultipartHttpServletRequest();
		request.addFile(new MockMultipartFile("photo", "PHOTO.JPG", "image/jpeg", new byte[] {1, 2, 3}));
		List<?> stored = fileUploadUtil.validatUpload(request, "fileUpload");
		UploadFileInfoV photo = (UploadFileInfoV) stored.get(0);
		assertEquals("PHOTO.JPG", photo.getFileName());
		assertEquals(3, new File(photo.getFilePath()).length());

		request = new MockMultipartHttpServletRequest();
		for (int inx = 0; inx < 5; inx++) {
			// Each file holds one byte equal to its index, so a mixed-up store would show as a
			// wrong first byte.
			request.addFile(new MockMultipartFile("f" + inx, "f" + inx + ".txt", null, new byte[] {(byte) inx}));
		}
		Set<String> paths = new HashSet<String>();
		for (Object each : fileUploadUtil.validatUpload(request, "fileUpload")) {
			UploadFileInfoV file = (UploadFileInfoV) each;
			// add returns false on a duplicate, so this proves every stored path is distinct.
			assertTrue(paths.add(file.getFilePath()));
			assertEquals(file.getFileName().charAt(1) - '0', java.nio.file.Files.readAllBytes(new File(file.getFilePath()).toPath())[0]);
		}
		assertEquals(5, paths.size());

		int before = count("TB_UPLOAD_FILE");
		fileUploadUtil.addFileUploadList(info);
		assertEquals(before + 1, count("TB_UPLOAD_FILE"));

		// A file of exactly 10485760 bytes is already refused with the size error.
		assertUploadRefused("FRM_FUP_014", "파일 크기가 허용 용량(10485760 bytes)을 초과하였습니다. 업로드 정책 : fileUpload",
				fileUploadUtil, new MockMultipartFile("big", "big.txt", null, new byte[10485760]));
		assertUploadRefused("FRM_FUP_007", "업로드 정책(fileUpload)에서 허용하지 않는 확장자입니다. 파일명 : run.exe",
				fileUploadUtil, new MockMultipartFile("run", "run.exe", null, new byte[] {1}));
		// .exe files are counted before the refused call and compared after it, proving the
		// refused file was not written.
		int exeFiles = new File(dir).list((folder, name) -> name.endsWith(".exe")).length;
		try {
			fileUploadUtil.validatUpload("run.exe", new byte[] {1}, "fileUpload");
			fail();
		} catch (KFileUploadException e) {
			assertEquals("FRM_FUP_007", e.getCode());
		}
		assertEquals(exeFiles, new File(dir).list((folder, name) -> name.endsWith(".exe")).length);
	}

	private static void assertUploadRefused(String code, String message, FileUploadUtil fileUploadUtil, MockMultipartFile file) {
		try {
			// checkFileExt runs only when checkFileSize returns true; reaching fail means neither
			// check threw.
			if (fileUploadUtil.checkFileSize(file, "fileUpload")) {
				fileUploadUtil.checkFileExt(file, "fileUpload");
			}
			fail();
		} catch (KFileUploadException e) {
			assertEquals(code, e.getCode());
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void cryptRoundTripsSsnAndDigestsPasswords() throws Exception {
		CryptUtil crypt = CryptUtil.getInstance();
		String enc = crypt.encSSN("9001011234567");
		assertNotEquals("9001011234567", enc);
		assertEquals("9001011234567", crypt.decSSN(enc));
		// Positions marked '*' in the pattern are masked, so "------*******" keeps the first six
		// digits.
		assertEquals("900101*******", crypt.decSSN(enc, "------*******"));
		// encPassword must equal SHA-2 applied to the SHA-1 digest.
		assertEquals(crypt.encSHA2(crypt.encSHA1("secret")), crypt.encPassword("secret"));
		assertNotEquals(crypt.encSHA1("secret"), crypt.encSHA2("secret"));
		try {
			crypt.decSSN("not-an-encrypted-value");
			fail();
		} catch (KCryptException e) {
			assertTrue(e.getMessage().contains("decSSN() failed"));
		}
	}

	@Test
	public void runModePicksTheItemPrefixOrFailsInit() throws Exception {
		CryptUtil dev = CryptUtil.getInstance();
		// The singleton field is reset by reflection so getInstance builds again under different
		// properties.
		Field instance = CryptUtil.class.getDeclaredField("instance");
		instance.setAccessible(true);
		PropertiesPropertyService propertiesService = ctx.getBean("propertiesService", PropertiesPropertyService.class);
		Properties production = new Properties();
		production.setProperty("system.run.mode", "server-pro-mode");
		propertiesService.setProperties(production);
		instance.set(null, null);
		try {
			CryptUtil crypt = CryptUtil.getInstance();
			String enc = crypt.encSSN("9001011234567");
			assertEquals("9001011234567", crypt.decSSN(enc));
			// The production-mode instance round-trips but produces a different ciphertext from
			// the development instance.
			assertNotEquals(dev.encSSN("9001011234567"), enc);

			// With no run mode, getInstance throws KRuntimeException and leaves the singleton
			// null.
			propertiesService.setProperties(new Properties());
			instance.set(null, null);
			try {
				CryptUtil.getInstance();
				fail();
			} catch (KRuntimeException e) {
				assertNull(instance.get(null));
			}
		} finally {
			// Restores the development instance and the original properties so later tests see the
			// starting state.
			instance.set(null, dev);
			propertiesService.setProperties(PropertiesLoaderUtils.loadAllProperties("kscc/framework/props/framework.properties"));
		}
	}
}
