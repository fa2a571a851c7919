/*
 * Handles the example web endpoints: a token form and submit pair, a multipart upload, and three
 * menu downloads built as Excel (ExcelDownView), category Excel and CSV views. The download
 * handlers share readMenuRows, which builds menu rows from repeated menuId and menuNm request
 * parameters with help from values. Exceptions thrown by any handler become 400 plain-text answers
 * through answer. Spring picks the more specific KFileUploadException handler over the catch-all,
 * so upload refusals keep their "[code] message" form.
 */
package kscc.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import kscc.framework.excel.view.CategoryCsvView;
import kscc.framework.excel.view.CategoryExcelView;
import kscc.framework.excep.KFileUploadException;
import kscc.framework.file.FileUploadUtil;
import kscc.framework.file.UploadFileInfoV;
import kscc.framework.layer.ctr.AbstractController;
import kscc.framework.menu.MenuListV;
import kscc.framework.util.ExcelDownView;
import kscc.framework.util.ParameterBox;
import kscc.framework.util.RequestUtil;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

/**
 * 예제 컨트롤러 : 토큰, 업로드, 다운로드 View 를 DispatcherServlet 안에서 실행한다.
 */
@Controller
public class ExampleController extends AbstractController {

	/**
	 * Shared by the produces settings and by answer, so normal and error bodies both go out as
	 * UTF-8 plain text.
	 */
	private static final String TEXT = "text/plain;charset=UTF-8";

	/** 업로드 정책명 (framework.properties) */
	private static final String UPLOAD_POLICY = "fileUpload";

	@Resource(name = "fileUploadUtil")
	private FileUploadUtil fileUploadUtil;

	/** MakeSavedTokenAspect 가 발급한 토큰을 돌려준다. */
	@RequestMapping(value = "/token/form", produces = TEXT)
	@ResponseBody
	public String tokenForm(HttpServletRequest request) {
		// Returns the token placed in the request attribute before the handler runs; the web test
		// expects a 36-character string here.
		return (String) request.getAttribute("kscc.token.value");
	}

	/** CheckTokenAspect 가 kscc.token.value 의 토큰을 확인한 뒤에만 들어온다. (확인 실패는 Aspect 가 던진다) */
	@RequestMapping(value = "/token/submit", method = RequestMethod.POST, produces = TEXT)
	@ResponseBody
	public String tokenSubmit() throws Exception {
		// The body is fixed, because reaching this line already means the token check passed.
		return "accepted";
	}

	@RequestMapping(value = "/upload", method = RequestMethod.POST, produces = TEXT)
	@ResponseBody
	public String upload(MultipartHttpServletRequest request) throws Exception {
		StringBuilder answer = new StringBuilder();
		// The result is a raw list, so each element is cast to UploadFileInfoV. A refusal thrown
		// as KFileUploadException ends the loop, and uploadRefused answers 400 instead of this
		// body.
		for (Object stored : fileUploadUtil.validatUpload(request, UPLOAD_POLICY)) {
			UploadFileInfoV fileInfoV = (UploadFileInfoV) stored;
			// Records each stored file before it is reported; the web test checks that one
			// accepted upload adds exactly one TB_UPLOAD_FILE row.
			fileUploadUtil.addFileUploadList(fileInfoV);
			// Writes one tab-separated line per file with name, size and stored path; a 5-byte
			// memo.txt gives "memo.txt", a tab, "5", a tab, the path and a newline.
			answer.append(fileInfoV.getFileName()).append('\t').append(fileInfoV.getFileSize()).append('\t')
					.append(fileInfoV.getFilePath()).append('\n');
		}
		return answer.toString();
	}

	/** excelType 파라미터로 ExcelDownView 의 출력 형식(기본, PUSH 등)을 고른다. */
	@RequestMapping("/download/excel")
	public ModelAndView downloadExcel(HttpServletRequest request) throws Exception {
		ParameterBox box = new ParameterBox(new RequestUtil(request));
		Map<String, Object> model = new HashMap<String, Object>();
		model.put("excelName", "menu");
		// Passed through unchanged. Without excelType the web test finds the default layout (sheet
		// "menu0"); with PUSH it finds "menu_WorkSheet_0".
		model.put("excelType", box.getParameter("excelType"));
		// title and excelColumn are parallel arrays: title[i] heads the column filled from the row
		// property named excelColumn[i].
		model.put("title", new String[] {"메뉴ID", "메뉴명"});
		model.put("excelColumn", new String[] {"menuId", "menuNm"});
		model.put("excelList", readMenuRows(box));
		return new ModelAndView(new ExcelDownView(), model);
	}

	@RequestMapping("/download/category-excel")
	public ModelAndView downloadCategoryExcel(HttpServletRequest request) throws Exception {
		// Category views take the rows and a name directly instead of a model map; the web test
		// finds "menu" as both the file name and the sheet name.
		return new ModelAndView(new CategoryExcelView<MenuListV>(readMenuRows(new ParameterBox(new RequestUtil(request))), "menu"));
	}

	@RequestMapping("/download/csv")
	public ModelAndView downloadCsv(HttpServletRequest request) throws Exception {
		return new ModelAndView(new CategoryCsvView<MenuListV>(readMenuRows(new ParameterBox(new RequestUtil(request))), "menu"));
	}

	@ExceptionHandler(KFileUploadException.class)
	public ResponseEntity<String> uploadRefused(KFileUploadException e) {
		// Prefixes the error code, e.g. "[FRM_FUP_007] " followed by the refusal message.
		return answer(HttpStatus.BAD_REQUEST, "[" + e.getCode() + "] " + e.getMessage());
	}

	/** 토큰 확인 실패 등 */
	@ExceptionHandler(Exception.class)
	public ResponseEntity<String> refused(Exception e) {
		// String.valueOf writes the text "null" when the exception carries no message, instead of
		// failing.
		return answer(HttpStatus.BAD_REQUEST, String.valueOf(e.getMessage()));
	}

	private static ResponseEntity<String> answer(HttpStatus status, String body) {
		// Content-Type is set by hand because a ResponseEntity from an exception handler does not
		// use the handler's produces value.
		return ResponseEntity.status(status).header("Content-Type", TEXT).body(body);
	}

	/** menuId, menuNm 파라미터 쌍을 메뉴 행으로 읽는다. (값이 여럿이면 String[]) */
	private static List<MenuListV> readMenuRows(ParameterBox box) {
		// menuId sets the row count. A missing menuNm becomes "" and extra menuNm values are
		// ignored: menuId=M1&menuId=M2&menuNm=Home gives (M1, Home) and (M2, "").
		String[] menuIds = values(box.get("menuId"));
		String[] menuNms = values(box.get("menuNm"));
		List<MenuListV> rows = new ArrayList<MenuListV>();
		for (int inx = 0; inx < menuIds.length; inx++) {
			MenuListV menu = new MenuListV();
			menu.setMenuId(menuIds[inx]);
			menu.setMenuNm(inx < menuNms.length ? menuNms[inx] : "");
			rows.add(menu);
		}
		return rows;
	}

	private static String[] values(Object value) {
		// An absent parameter gives an empty array, so readMenuRows returns an empty list rather
		// than failing.
		if (value == null) {
			return new String[0];
		}
		// A single value is wrapped in a one-element array, so both forms can be indexed alike.
		return value instanceof String[] ? (String[]) value : new String[] {value.toString()};
	}
}
