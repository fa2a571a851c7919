/*
 * Builds an .xls download for a Spring view. The base file name is the constructor value, else the
 * ExcelTable annotation on the first element's class, else DEFAULT_FILENAME.
 * CategoryExcelViewUtil.export then fills the supplied workbook, and an attachment header is set.
 * Spring's AbstractExcelView creates the workbook and writes it to the response after this method
 * returns.
 */
package kscc.framework.excel.view;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kscc.framework.excel.ExcelTable;
import kscc.framework.excel.util.CategoryExcelViewUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.view.document.AbstractExcelView;

public class CategoryExcelView<T> extends AbstractExcelView {
	private static final Logger log = LoggerFactory.getLogger(CategoryExcelView.class);

	private static String DEFAULT_FILENAME = "DefaultExcel";

	private List<T> dataList;
	
	private String fileName;

	public CategoryExcelView(List<T> dataList) {
		this.dataList = dataList;
	}
	
	public CategoryExcelView(List<T> dataList, String fileName) {
		this.dataList = dataList;
		this.fileName = fileName;
	}

	@SuppressWarnings("rawtypes")
	protected void buildExcelDocument(Map model, HSSFWorkbook wb, HttpServletRequest req, HttpServletResponse resp) throws Exception { 
		// A null or empty list returns before the workbook is filled or any header is set.
		if (dataList == null || dataList.isEmpty()) {
			logger.info("ExcelView.buildExcelDocument model is empty");
			return;
		}

		try {
			// A name resolved here stays in the field for later renders of the same view instance.
			if (StringUtils.isBlank(fileName)) {
				fileName = DEFAULT_FILENAME;
				Class<?> dataCls = dataList.get(0).getClass();
				ExcelTable excelTable = dataCls.getAnnotation(ExcelTable.class);
				if(excelTable != null) {
					fileName = excelTable.fileName();
				}
			}
			
			CategoryExcelViewUtil.export(fileName, dataList, wb);

			// URLEncoder.encode turns spaces into '+', so a name "Sales Report" becomes
			// filename="Sales+Report.xls".
			String rtn = new StringBuilder()
					.append("filename=")
					.append("\"").append(URLEncoder.encode(fileName,"UTF-8"))
					.append(".xls").append("\"")
					.toString();
			
			resp.setHeader("Content-disposition",new StringBuilder().append("attachment;").append(rtn).toString());
			
		} catch (Exception e) {
			logger.error("ExcelView.buildExcelDocument error!", e);
			throw e;
		}
		
	}

}
