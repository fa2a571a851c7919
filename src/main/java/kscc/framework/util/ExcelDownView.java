package kscc.framework.util;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.web.servlet.view.document.AbstractExcelView;

/**
 * 엑셀출력 View
 *
 */
@SuppressWarnings("unused")
public class ExcelDownView extends AbstractExcelView {

	private Log logger = LogFactory.getLog(getClass().getName());

	/**
	 * 엑셀 파일 생성
	 * @param model 파라미터정보
	 * @param workbook 엑셀 workbook
	 * @param request
	 * @param response
	 */
	@SuppressWarnings({ "rawtypes", "null" })
	@Override
	protected void buildExcelDocument(Map<String, Object> model, HSSFWorkbook workbook, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Only the Content-Disposition header uses this URL-encoded name (spaces as %20). The sheet
		// names read the raw model value again. A missing "excelName" throws NullPointerException
		// here.
		String excelName = URLEncoder.encode(model.get("excelName").toString(), "UTF-8").replace("+", "%20"); //파일명
		String excelType = (String) model.get("excelType"); //출력 타입
		String[] titleArr = (String[]) model.get("title"); //첫 헤더
		// Every branch except AD01, PUSH and the default one reads subTitleArr.length. A null
		// subTitle in those branches throws NullPointerException.
		String[] subTitleArr = (String[]) model.get("subTitle"); //두번째 헤더(없을 시 null)
		String[] columnArr = (String[]) model.get("excelColumn"); //Bean FieldName
		String column0Type = StringUtil.nvl2((String) model.get("excelColumn0Type"), "STRING"); //첫번째 컬럼 타입(STRING or DATE)

		List list = (List) model.get("excelList"); //엑셀 List 데이터
		int listSize = list.size();
		// Rows per sheet. This stays under the 65,536-row limit of the .xls format that HSSF
		// writes, with room left for the header and total rows.
		int maxRow = 50000;
		// Sheet count is the ceiling of rows over maxRow, for example 120,000 rows give 3 sheets
		// of 50,000, 50,000 and 20,000. An empty list still gets one sheet, so the header is
		// always written.
		int workSheetSize = (listSize > 0) ? (int) Math.ceil((double) listSize / (double) maxRow) : 1; //시트 갯수 계산

		HSSFSheet[] worksheet = new HSSFSheet[workSheetSize];
		HSSFRow[] row = new HSSFRow[workSheetSize];

		// listCnt is shared by every sheet loop, so each sheet carries on from the list item where
		// the previous sheet stopped.
		int listCnt = 0;
		if ("STATISTICS01".equals(excelType)) { //통계관리 엑셀생성
			for (int sheetNum = 0; sheetNum < workSheetSize; sheetNum++) {
				int rowIdx = 0; // 시트상의 행
				// create a new sheet
				worksheet[sheetNum] = workbook.createSheet(model.get("excelName").toString() + sheetNum);
				// header 스타일
				Font font = worksheet[sheetNum].getWorkbook().createFont();
				font.setBoldweight(Font.BOLDWEIGHT_BOLD); //글씨 bold
				HSSFCellStyle headerCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				headerCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				headerCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				headerCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				headerCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				headerCellStyle.setFillForegroundColor(HSSFColor.PALE_BLUE.index); //배경색 연한 파란색
				headerCellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND); //배경패턴 설정
				headerCellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER); //가로정렬 가운데
				headerCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데
				headerCellStyle.setFont(font); //폰트 설정 (bold)

				// body 첫번째 컬럼 스타일
				HSSFCellStyle bodyCell0Style = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCell0Style.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCell0Style.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCell0Style.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCell0Style.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCell0Style.setAlignment(HSSFCellStyle.ALIGN_CENTER); // 가로정렬 가운데
				bodyCell0Style.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				// body cell 컬럼 스타일 (중앙, 우측정렬)
				HSSFCellStyle bodyCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCellStyle.setAlignment(HSSFCellStyle.ALIGN_RIGHT); // 가로정렬 오른쪽 지정
				bodyCellStyle.setDataFormat((short) 3); //숫자 천단위 콤마 (#,##0)
				bodyCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);
				row[sheetNum].setHeight((short) 300);

				int idx = 0;
				// The first and last titles take one column each, and every title in between takes
				// two. For example, 4 titles land in columns 0, 1-2, 3-4 and 5. The extra blank
				// cell is styled so the border still shows after the merge.
				for (int i = 0; i < titleArr.length; i++) {
					worksheet[sheetNum].setColumnWidth(idx, 2500);
					HSSFCell cell = row[sheetNum].createCell(idx);
					cell.setCellValue(titleArr[i]);
					cell.setCellStyle(headerCellStyle);
					if (i != 0 && i != titleArr.length - 1) {
						idx++;
						row[sheetNum].createCell(idx).setCellStyle(headerCellStyle); //head merge를 위한 cell 생성
					}
					idx++;
				}
				row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);
				row[sheetNum].setHeight((short) 300);
				worksheet[sheetNum].setColumnWidth(0, 2500);
				// Sub-titles start at column 1 because column 0 is covered by the first title
				// merged across both header rows.
				idx = 1;
				for (int i = 0; i < subTitleArr.length; i++) {
					worksheet[sheetNum].setColumnWidth(idx, 2500);
					HSSFCell cell = row[sheetNum].createCell(idx);
					cell.setCellValue(subTitleArr[i]);
					cell.setCellStyle(headerCellStyle);
					idx++;
				}
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 1, 0, 0)); //첫번째 head merge (제목 영역)
				// Each pair of sub-title columns (1-2, 3-4, ...) is joined under one row-0 title.
				// This fits only when the titles and sub-titles match the two-column layout built
				// above.
				for (int i = 1; i < subTitleArr.length; i += 2) {
					worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 0, i, i + 1)); //두번째 head merge (status JOIN column)
				}
				// The last column index equals subTitleArr.length. For example, 4 sub-titles in
				// columns 1-4 put the total column at 5.
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 1, subTitleArr.length, subTitleArr.length)); //두번째 head merge (합계 column)

				/* -- 합계 ROW 생성 START -- */
				if (sheetNum == 0 && listSize > 0) { //합계는 시트1에서만 생성
					row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);

					Object totObj = list.get(0);
					Class totClazz = totObj.getClass();

					HSSFCell cell0 = row[sheetNum].createCell(0);
					cell0.setCellStyle(bodyCell0Style);
					cell0.setCellValue("합계");

					// Each pair of fields k and k+1 is added into cell k only. For example, values
					// 3 and 5 give 8 in column 1, and column 2 is left without a cell and merged
					// away below. Non-integer text makes Long.parseLong throw
					// NumberFormatException, and a null field throws NullPointerException.
					for (int k = 1; k < columnArr.length - 1; k += 2) {
						Field field = totClazz.getDeclaredField(columnArr[k]); //리플렉션으로 필드 조회
						Field field1 = totClazz.getDeclaredField(columnArr[k + 1]);
						field.setAccessible(true);
						field1.setAccessible(true);

						HSSFCell cell = row[sheetNum].createCell(k);
						cell.setCellStyle(bodyCellStyle);
						cell.setCellValue(Long.parseLong(field.get(totObj).toString()) + Long.parseLong(field1.get(totObj).toString()));
					}

					// The last column has no pair, so its value is copied as it is.
					Field field = totClazz.getDeclaredField(columnArr[columnArr.length - 1]);
					field.setAccessible(true);
					HSSFCell cell = row[sheetNum].createCell(columnArr.length - 1);
					cell.setCellStyle(bodyCellStyle);
					cell.setCellValue(Long.parseLong(field.get(totObj).toString()));
				}
				/* -- 합계 ROW 생성 END -- */

				/* -- 데이터 ROW 생성 START -- */
				int i = 0;
				// The listSize > 0 check keeps an empty list from reaching list.get. The i <
				// maxRow check ends this sheet so the next one continues from listCnt.
				while (i < maxRow && !(listCnt == listSize) && listSize > 0) { //ROWNUM 생성 (50000개 까지, 전체 데이터 클때까지, 데이터 있을 때만)
					row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);

					Object obj = list.get(listCnt);
					Class clazz = obj.getClass();

					for (int j = 0; j < columnArr.length; j++) { //COLUMN 생성
						Field field = clazz.getDeclaredField(columnArr[j]);
						field.setAccessible(true);

						// Column 0 is stored as text. All other columns must hold whole numbers,
						// because Long.parseLong accepts nothing else.
						if (j == 0) { //첫번째 컬럼
							HSSFCell cell0 = row[sheetNum].createCell(j);
							cell0.setCellStyle(bodyCell0Style);
							// In DATE mode the first field must be a String, because the cast
							// would fail otherwise. Formatting is done by DateUtil.getDateFormat
							// with "-".
							if ("DATE".equals(column0Type)) {
								cell0.setCellValue(DateUtil.getDateFormat((String) field.get(obj), "-"));
							} else {
								cell0.setCellValue((String) field.get(obj));
							}
						} else {
							HSSFCell cell = row[sheetNum].createCell(j);
							cell.setCellStyle(bodyCellStyle);
							cell.setCellValue(Long.parseLong(field.get(obj).toString())); //숫자 long type
						}
					}
					listCnt++;
					i++;
				}
				/* -- 데이터 ROW 생성 END -- */

				if (sheetNum == 0 && listSize > 0) { //합계 head merge (제목 영역, 합계 영역) - 시트1에만 적용
					worksheet[sheetNum].addMergedRegion(new CellRangeAddress(2, 3, 0, 0));
					for (int i1 = 1; i1 < subTitleArr.length; i1 += 2) {
						worksheet[sheetNum].addMergedRegion(new CellRangeAddress(2, 2, i1, i1 + 1));
					}
					worksheet[sheetNum].addMergedRegion(new CellRangeAddress(2, 3, subTitleArr.length, subTitleArr.length));
				}
			}
		} else if ("CALSTA01".equals(excelType)) {
			for (int sheetNum = 0; sheetNum < workSheetSize; sheetNum++) {
				int rowIdx = 0; // 시트상의 행
				// create a new sheet
				worksheet[sheetNum] = workbook.createSheet(model.get("excelName").toString() + sheetNum);
				// header 스타일
				Font font = worksheet[sheetNum].getWorkbook().createFont();
				font.setBoldweight(Font.BOLDWEIGHT_BOLD); //글씨 bold
				HSSFCellStyle headerCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				headerCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				headerCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				headerCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				headerCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				headerCellStyle.setFillForegroundColor(HSSFColor.PALE_BLUE.index); //배경색 연한 파란색
				headerCellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND); //배경패턴 설정
				headerCellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER); //가로정렬 가운데
				headerCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데
				headerCellStyle.setFont(font); //폰트 설정 (bold)

				// body 첫번째 컬럼 스타일
				HSSFCellStyle bodyCell0Style = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCell0Style.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCell0Style.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCell0Style.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCell0Style.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCell0Style.setAlignment(HSSFCellStyle.ALIGN_CENTER); // 가로정렬 가운데
				bodyCell0Style.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				// body cell 컬럼 스타일 (중앙, 우측정렬)
				HSSFCellStyle bodyCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCellStyle.setAlignment(HSSFCellStyle.ALIGN_RIGHT); // 가로정렬 오른쪽 지정
				bodyCellStyle.setDataFormat((short) 3); //숫자 천단위 콤마 (#,##0)
				bodyCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);
				row[sheetNum].setHeight((short) 300);

				int idx = 0;
				for (int i = 0; i < titleArr.length; i++) {
					worksheet[sheetNum].setColumnWidth(idx, 2500);
					HSSFCell cell = row[sheetNum].createCell(idx);
					cell.setCellValue(titleArr[i]);
					cell.setCellStyle(headerCellStyle);
					// Titles 0 and 1 take one column each, and each later title takes two.
					// Sub-titles therefore start at column 2.
					if (i != 0 && i != 1) {
						idx++;
						row[sheetNum].createCell(idx).setCellStyle(headerCellStyle); //head merge를 위한 cell 생성
					}
					idx++;
				}
				row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);
				row[sheetNum].setHeight((short) 300);
				worksheet[sheetNum].setColumnWidth(0, 2500);
				idx = 2;
				for (int i = 0; i < subTitleArr.length; i++) {
					worksheet[sheetNum].setColumnWidth(idx, 2500);
					HSSFCell cell = row[sheetNum].createCell(idx);
					cell.setCellValue(subTitleArr[i]);
					cell.setCellStyle(headerCellStyle);
					idx++;
				}
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 1, 0, 0)); //첫번째 head merge (제목 영역)
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 1, 1, 1)); //첫번째 head merge (제목 영역)
				// These three merges are fixed at columns 2-7, so this layout expects exactly
				// three paired titles after the first two.
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 0, 2, 3)); //두번째 head merge
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 0, 4, 5)); //두번째 head merge
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 0, 6, 7)); //두번째 head merge

				/* -- 데이터 ROW 생성 START -- */
				int i = 0;
				while (i < maxRow && !(listCnt == listSize) && listSize > 0) { //ROWNUM 생성 (50000개 까지, 전체 데이터 클때까지, 데이터 있을 때만)
					row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);

					Object obj = list.get(listCnt);
					Class clazz = obj.getClass();
					for (int j = 0; j < columnArr.length; j++) { //COLUMN 생성
						Field field = clazz.getDeclaredField(columnArr[j]);
						field.setAccessible(true);

						// All columns here, numeric ones too, are written as String, so every
						// field must be a String or null. Only the style differs.
						if (j <= 1) { //첫번째, 두번째 컬럼
							HSSFCell cell0 = row[sheetNum].createCell(j);
							cell0.setCellStyle(bodyCell0Style);
							cell0.setCellValue((String) field.get(obj));
						} else {
							HSSFCell cell = row[sheetNum].createCell(j);
							cell.setCellStyle(bodyCellStyle);
							cell.setCellValue((String) field.get(obj));
						}
					}
					listCnt++;
					i++;
				}
				/* -- 데이터 ROW 생성 END -- */
			}
		} else if ("AD01".equals(excelType)){ //일반 엑셀 생성
			for (int sheetNum = 0; sheetNum < workSheetSize; sheetNum++) {
				worksheet[sheetNum] = workbook.createSheet(model.get("excelName").toString() + sheetNum);
				Font font = worksheet[sheetNum].getWorkbook().createFont();
				font.setBoldweight(Font.BOLDWEIGHT_BOLD); //글씨 bold

				HSSFCellStyle headerCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				headerCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				headerCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				headerCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				headerCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				headerCellStyle.setFillForegroundColor(HSSFColor.PALE_BLUE.index); //배경색 연한 파란색
				headerCellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND); //배경패턴 설정
				headerCellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER); //가로정렬 가운데
				headerCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데
				headerCellStyle.setFont(font); //폰트 설정 (bold)

				// body 첫번째 컬럼 스타일
				HSSFCellStyle bodyCell0Style = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCell0Style.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCell0Style.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCell0Style.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCell0Style.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCell0Style.setAlignment(HSSFCellStyle.ALIGN_CENTER); // 가로정렬 가운데
				bodyCell0Style.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				// body cell 컬럼 스타일 (중앙, 우측정렬)
				HSSFCellStyle bodyCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCellStyle.setAlignment(HSSFCellStyle.ALIGN_RIGHT); // 가로정렬 오른쪽 지정
				bodyCellStyle.setDataFormat((short) 3); //숫자 천단위
				bodyCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				// body cell 컬럼 스타일 (중앙, 우측정렬)
				HSSFCellStyle bodyCell1Style = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCell1Style.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCell1Style.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCell1Style.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCell1Style.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCell1Style.setAlignment(HSSFCellStyle.ALIGN_RIGHT); // 가로정렬 오른쪽 지정
				bodyCell1Style.setDataFormat(HSSFDataFormat.getBuiltinFormat("#,##0.00")); //숫자 천단위 소수점
				bodyCell1Style.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				row[sheetNum] = worksheet[sheetNum].createRow(0);
				row[sheetNum].setHeight((short) 300);

				for (int i = 0; i < titleArr.length; i++) { //TITLE 생성
					worksheet[sheetNum].setColumnWidth(i, 5000);
					HSSFCell cell = row[sheetNum].createCell(i);
					cell.setCellValue(titleArr[i]);
					cell.setCellStyle(headerCellStyle);
				}

				try {
					// body
					int i = 0;
					while (i < maxRow && !(listCnt == listSize)) { //ROWNUM 생성 (50000개 까지, 전체 데이터 클때까지)
						// Data rows start at row 1, directly below the single title row.
						row[sheetNum] = worksheet[sheetNum].createRow(i + 1);

						Object obj = list.get(listCnt);
						Class clazz = obj.getClass();

						try {
							for (int j = 0; j < columnArr.length; j++) { //COLUMN 생성
								Field field = clazz.getDeclaredField(columnArr[j]);
								field.setAccessible(true);

								// String.valueOf turns a null field into "null", and the check
								// below clears that to an empty cell.
								String fieldStr = StringUtil.defaultString(String.valueOf(field.get(obj)));

								if ("null".equals(fieldStr)) {
									fieldStr = fieldStr.replace("null", "");
								}

								// NumberUtils.isNumber also accepts forms such as hex or
								// exponents, and Long.parseLong may then throw. That exception is
								// caught below and ends the row early.
								if (!"".equals(fieldStr) && NumberUtils.isNumber(fieldStr)) {

									HSSFCell cell = row[sheetNum].createCell(j);

									// ID, phone and card number columns stay text even when
									// numeric, so leading zeros and long digit strings are not
									// lost to number conversion.
									if ("frcId".equals(columnArr[j])) {
										cell.setCellStyle(bodyCell0Style);
										cell.setCellValue(fieldStr);
									} else if ("telNo".equals(columnArr[j]) || "tgtTelNo".equals(columnArr[j]) || "giftTelNo".equals(columnArr[j])) {
										cell.setCellStyle(bodyCell0Style);
										cell.setCellValue(fieldStr);
									} else if ("cardNo".equals(columnArr[j]) || "tgtMbrId".equals(columnArr[j]) || "giftMbrId".equals(columnArr[j])) {
										cell.setCellStyle(bodyCell0Style);
										cell.setCellValue(fieldStr);
									} else {

										// A dot after the first character marks a decimal. Such
										// values use the two-decimal style, and all others are
										// parsed as long.
										if (fieldStr.indexOf(".") > 0){

											cell.setCellStyle(bodyCell1Style);
											cell.setCellValue(Double.parseDouble(fieldStr));

										} else {
											cell.setCellStyle(bodyCellStyle);
											cell.setCellValue(Long.parseLong(fieldStr)); //숫자 long type
										}
									}
								} else {
									HSSFCell cell = row[sheetNum].createCell(j);
									cell.setCellStyle(bodyCell0Style);
									cell.setCellValue(fieldStr);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						listCnt++;
						i++;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if ("PUSH".equals(excelType)){ //일반 엑셀 생성
			for (int sheetNum = 0; sheetNum < workSheetSize; sheetNum++) {
				// The header style here sets only bold and centering, with no borders.
				worksheet[sheetNum] = workbook.createSheet(model.get("excelName").toString() + "_WorkSheet_" + sheetNum); // create a new sheet
				Font font = worksheet[sheetNum].getWorkbook().createFont();
				font.setBoldweight(Font.BOLDWEIGHT_BOLD);
				HSSFCellStyle headerCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				headerCellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
				headerCellStyle.setFont(font);
				row[sheetNum] = worksheet[sheetNum].createRow(0); // create a new row
				row[sheetNum].setHeight((short) 300);

				for (int i = 0; i < titleArr.length; i++) { // TITLE 생성
					worksheet[sheetNum].setColumnWidth(i, 5000);
					HSSFCell cell = row[sheetNum].createCell(i);
					cell.setCellValue(titleArr[i]);
					cell.setCellStyle(headerCellStyle);
				}
				// body
				int i = 0;
				while (i < maxRow && !(listCnt == listSize)) {
					row[sheetNum] = worksheet[sheetNum].createRow(i + 1);

					Object obj = list.get(listCnt);
					Class clazz = obj.getClass();

					for (int j = 0; j < columnArr.length; j++) {
						Field field = clazz.getDeclaredField(columnArr[j]);
						field.setAccessible(true);
						// Every field is cast to String, so a non-String field throws
						// ClassCastException.
						row[sheetNum].createCell(j).setCellValue((String) field.get(obj));
					}
					listCnt++;
					i++;
				}
			}
		} else if ("AFLTCARD01".equals(excelType)) { //제휴카드 발급현황 엑셀

			for (int sheetNum = 0; sheetNum < workSheetSize; sheetNum++) {
				int rowIdx = 0; // 시트상의 행

				worksheet[sheetNum] = workbook.createSheet(model.get("excelName").toString() + sheetNum);

				Font font = worksheet[sheetNum].getWorkbook().createFont();
				font.setBoldweight(Font.BOLDWEIGHT_BOLD); //글씨 bold

				HSSFCellStyle headerCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				headerCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				headerCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				headerCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				headerCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				headerCellStyle.setFillForegroundColor(HSSFColor.PALE_BLUE.index); //배경색 연한 파란색
				headerCellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND); //배경패턴 설정
				headerCellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER); //가로정렬 가운데
				headerCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데
				headerCellStyle.setFont(font); //폰트 설정 (bold)

				// body 첫번째 컬럼 스타일
				HSSFCellStyle bodyCell0Style = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCell0Style.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCell0Style.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCell0Style.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCell0Style.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCell0Style.setAlignment(HSSFCellStyle.ALIGN_CENTER); // 가로정렬 가운데
				bodyCell0Style.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				// body cell 컬럼 스타일 (중앙, 우측정렬)
				HSSFCellStyle bodyCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCellStyle.setAlignment(HSSFCellStyle.ALIGN_RIGHT); // 가로정렬 오른쪽 지정
				bodyCellStyle.setDataFormat((short) 3); //숫자 천단위 콤마 (#,##0)
				bodyCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데

				row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);
				row[sheetNum].setHeight((short) 300);

				int idx = 0;
				for (int i = 0; i < titleArr.length; i++) {
					worksheet[sheetNum].setColumnWidth(idx, 2500);
					HSSFCell cell = row[sheetNum].createCell(idx);
					cell.setCellValue(titleArr[i]);
					cell.setCellStyle(headerCellStyle);
					idx++;
				}

				row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);
				idx = 0;
				for (int i = 0; i < subTitleArr.length; i++) {
					worksheet[sheetNum].setColumnWidth(idx, 2500);
					HSSFCell cell = row[sheetNum].createCell(idx);
					cell.setCellValue(subTitleArr[i]);
					cell.setCellStyle(headerCellStyle);
					idx++;
				}
				// This layout is fixed at 14 columns (0-13), and the title and sub-title arrays
				// must fit these ranges.
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 1, 0, 0)); //첫번째 head merge (제목 영역)
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 1, 1, 1)); //첫번째 head merge (제목 영역)
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 0, 2, 4)); //두번째 head merge
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 1, 5, 5)); //첫번째 head merge (제목 영역)
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 0, 6, 8)); //두번째 head merge
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 0, 9, 10)); //두번째 head merge
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 0, 11, 12)); //두번째 head merge
				worksheet[sheetNum].addMergedRegion(new CellRangeAddress(0, 1, 13, 13)); //두번째 head merge (제목 영역)

				/* -- 합계 ROW 생성 START -- */
				if (sheetNum == 0 && listSize > 0) { //합계는 시트1에서만 생성
					row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);

					Object totObj = list.get(0);
					Class totClazz = totObj.getClass();

					HSSFCell cell0 = row[sheetNum].createCell(0);
					cell0.setCellStyle(bodyCell0Style);
					cell0.setCellValue("합계");

					HSSFCell cell1 = row[sheetNum].createCell(1);
					cell1.setCellStyle(bodyCell0Style);
					cell1.setCellValue("");


					// Columns 5, 9 and 11 get an empty styled cell in the total row. All other
					// columns from 2 on are parsed as float from list item 0.
					for (int k = 2; k < (columnArr.length); k++) {
						if (k == 5 || k == 9 || k == 11) {

							HSSFCell cell = row[sheetNum].createCell(k);
							cell.setCellStyle(bodyCellStyle);

						} else {

							Field field = totClazz.getDeclaredField(columnArr[k]);
							field.setAccessible(true);

							HSSFCell cell = row[sheetNum].createCell(k);
							cell.setCellStyle(bodyCellStyle);
							cell.setCellValue(Float.parseFloat(field.get(totObj).toString()));
						}
					}

				}
				/* -- 합계 ROW 생성 END -- */
				if (sheetNum == 0) listCnt++;

				/* -- 데이터 ROW 생성 START -- */
				int i = (sheetNum == 0) ? 1 : 0;
				// listCnt is advanced once, before the first sheet's loop, so list item 0 is used only
				// for the total row. The first sheet then holds 49,999 data rows and each later sheet
				// 50,000, carrying on from the item where the previous sheet stopped.
				while (i < maxRow && !(listCnt == listSize) && listSize > 0) { //ROWNUM 생성 (50000개 까지, 전체 데이터 클때까지, 데이터 있을 때만)
					row[sheetNum] = worksheet[sheetNum].createRow(rowIdx++);

					Object obj = list.get(listCnt);
					Class clazz = obj.getClass();
					for (int j = 0; j < columnArr.length; j++) { //COLUMN 생성
						Field field = clazz.getDeclaredField(columnArr[j]);
						field.setAccessible(true);

						// Columns 0, 1 and 11 are written as text. Every other column must parse
						// as a float.
						if (j == 0) { //첫번째 컬럼
							HSSFCell cell0 = row[sheetNum].createCell(j);
							cell0.setCellStyle(bodyCell0Style);
							cell0.setCellValue((String) field.get(obj));
						} else if (j == 1) {
							HSSFCell cell0 = row[sheetNum].createCell(j);
							cell0.setCellStyle(bodyCell0Style);
							cell0.setCellValue((String) field.get(obj));
						} else if (j == 11) {
							HSSFCell cell0 = row[sheetNum].createCell(j);
							cell0.setCellStyle(bodyCell0Style);
							cell0.setCellValue((String) field.get(obj));
						} else {
							HSSFCell cell = row[sheetNum].createCell(j);
							cell.setCellStyle(bodyCellStyle);
							cell.setCellValue(Float.parseFloat(field.get(obj).toString())); //숫자형식
						}
					}
					listCnt++;
					i++;
				}
				/* -- 데이터 ROW 생성 END -- */
			}
		} else { //위 대상과 매칭이 없을 시 일반 엑셀 생성
			for (int sheetNum = 0; sheetNum < workSheetSize; sheetNum++) {
				worksheet[sheetNum] = workbook.createSheet(model.get("excelName").toString() + sheetNum);
				Font font = worksheet[sheetNum].getWorkbook().createFont();
				font.setBoldweight(Font.BOLDWEIGHT_BOLD); //글씨 bold

				HSSFCellStyle headerCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				headerCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				headerCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				headerCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				headerCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				headerCellStyle.setFillForegroundColor(HSSFColor.PALE_BLUE.index); //배경색 연한 파란색
				headerCellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND); //배경패턴 설정
				headerCellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER); //가로정렬 가운데
				headerCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데
				headerCellStyle.setFont(font); //폰트 설정 (bold)

				HSSFCellStyle bodyCellStyle = worksheet[sheetNum].getWorkbook().createCellStyle();
				bodyCellStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN); //테두리 왼쪽
				bodyCellStyle.setBorderTop(HSSFCellStyle.BORDER_THIN); //테두리 TOP
				bodyCellStyle.setBorderRight(HSSFCellStyle.BORDER_THIN); //테두리 오른쪽
				bodyCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //테두리 아래
				bodyCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER); //세로정렬 가운데
				row[sheetNum] = worksheet[sheetNum].createRow(0);
				row[sheetNum].setHeight((short) 300);

				for (int i = 0; i < titleArr.length; i++) { //TITLE 생성
					worksheet[sheetNum].setColumnWidth(i, 5000);
					HSSFCell cell = row[sheetNum].createCell(i);
					cell.setCellValue(titleArr[i]);
					cell.setCellStyle(headerCellStyle);
				}

				// body
				int i = 0;
				// The default layout writes every field as a String under a single title row, with
				// no number formatting.
				while (i < maxRow && !(listCnt == listSize)) { //ROWNUM 생성 (50000개 까지, 전체 데이터 클때까지)
					row[sheetNum] = worksheet[sheetNum].createRow(i + 1);

					Object obj = list.get(listCnt);
					Class clazz = obj.getClass();

					for (int j = 0; j < columnArr.length; j++) { //COLUMN 생성
						Field field = clazz.getDeclaredField(columnArr[j]);
						field.setAccessible(true);
						HSSFCell cell = row[sheetNum].createCell(j);
						cell.setCellStyle(bodyCellStyle);
						cell.setCellValue((String) field.get(obj));
					}
					listCnt++;
					i++;
				}
			}
		}
		// The file name is URL-encoded UTF-8, so non-ASCII names can travel in the header, and
		// filename* declares that encoding. The .xls extension matches the HSSF workbook format.
		response.setHeader("Content-Disposition", "attachment; filename=" + excelName + ".xls; filename*=UTF-8''" + excelName + ".xls");

	}

	/**
	 * Sets six fixed column widths, then adds only the header row. buildTitle is not called from
	 * here.
	 */
	public void buildReport(HSSFSheet worksheet,int startRowIndex, int startColIndex){
			/**
			 * cell width setting
			 */
			worksheet.setColumnWidth(0,5000 );
			worksheet.setColumnWidth(1,5000 );
			worksheet.setColumnWidth(2,5000 );
			worksheet.setColumnWidth(3,5000 );
			worksheet.setColumnWidth(4,5000 );
			worksheet.setColumnWidth(5,5000 );
			buildHeaders(worksheet,startRowIndex,startColIndex);
	}

	public void buildTitle(HSSFSheet worksheet,int startRowIndex, int startColIndex){

		Font fontTitle=worksheet.getWorkbook().createFont();
		fontTitle.setBoldweight(Font.BOLDWEIGHT_BOLD);
		// Font height is in 1/20 point units, so 14 * 20 gives 14 pt.
		fontTitle.setFontHeight((short)(14 * 20));
		HSSFCellStyle cellStyleTitle =worksheet.getWorkbook().createCellStyle();
		cellStyleTitle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		cellStyleTitle.setWrapText(true);
		cellStyleTitle.setFont(fontTitle);

		HSSFRow rowTitle=worksheet.createRow((short)startRowIndex);
		//row title (Sales Report)
		rowTitle.setHeight((short)500);
		HSSFCell cellTitle=rowTitle.createCell(startColIndex);
		cellTitle.setCellValue("Sales Report");
		cellTitle.setCellStyle(cellStyleTitle);
		//row title (Sales Report) -- merge
		worksheet.addMergedRegion(new CellRangeAddress(
				0,//first row (0-based)
				0,//last row (0-based)
				0,//first column (0-based)
				5 //last column (0-based)
		));
		//report datetime infomation
		HSSFRow dateTitle=worksheet.createRow((short)startRowIndex+1);
		HSSFCell cellDate=dateTitle.createCell(startColIndex);
		cellDate.setCellValue("This report was generated at "+new Date());

	}
	/**
	 * Creates a styled header row but adds no cells. The style is not applied to anything here.
	 */
	public void buildHeaders(HSSFSheet worksheet, int startRowIndex, int startColIndex) {

		Font font=worksheet.getWorkbook().createFont();
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
		HSSFCellStyle headerCellStyle =worksheet.getWorkbook().createCellStyle();
		headerCellStyle.setFillBackgroundColor(HSSFColor.GREY_25_PERCENT.index);
		// With FINE_DOTS, the background colour set above shows between the dots of the pattern.
		headerCellStyle.setFillPattern(HSSFCellStyle.FINE_DOTS);
		headerCellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		headerCellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
		headerCellStyle.setWrapText(true);
		headerCellStyle.setFont(font);
		headerCellStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN); //set border style
		HSSFRow rowHeader=worksheet.createRow((short)startRowIndex);
		rowHeader.setHeight((short)500);

	}
}
