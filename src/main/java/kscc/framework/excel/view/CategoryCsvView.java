/*
 * Renders a list of beans as CSV by reflection: each element becomes one row, and each field
 * declared by the element's runtime class becomes one column, with getFieldValue supplying each
 * cell. It also sets a Content-Disposition header whose file name encoding depends on the browser.
 * The base name comes from the constructor, else from the ExcelTable annotation on the first
 * element's class, else DEFAULT_FILENAME. Once chosen, the name stays in the fileName field for
 * later renders of the same instance.
 */
package kscc.framework.excel.view;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kscc.framework.excel.AbstractCsvView;
import kscc.framework.excel.ExcelTable;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CategoryCsvView<T> extends AbstractCsvView {
	
	private static final Logger log = LoggerFactory.getLogger(CategoryCsvView.class);
	
	private static String DEFAULT_FILENAME = "DefaultExcel";
	
	private static final String EXTENSION = ".csv";
	
	private static final String ENCODING = "UTF-8";
	
	/**
	 * Rows to write; a null or empty list makes buildExcelDocument return without writing any rows
	 * or headers.
	 */
	private List<T> dataList;
	
	/**
	 * Base name without the extension; a blank value is resolved on the first render.
	 */
	private String fileName;

	public CategoryCsvView(List<T> dataList) {
		this.dataList = dataList;
	}
	
	public CategoryCsvView(List<T> dataList, String fileName) {
		this.dataList = dataList;
		this.fileName = fileName;
	}

	@Override
	protected void buildExcelDocument(Map<String, Object> model,HttpServletRequest req, HttpServletResponse resp) throws Exception { 
		
		// A request with no User-Agent header is treated as an unknown browser.
		String sUserAgent = StringUtils.defaultString(req.getHeader("User-Agent"));
		
		if (dataList == null || dataList.isEmpty()) {
			logger.info("ExcelView.buildExcelDocument model is empty");
			return;
		}

		try {
			
			if (StringUtils.isBlank(fileName)) {
				fileName = DEFAULT_FILENAME;
				// Only the first element's class is checked for the annotation, so a list mixing
				// several classes takes its name from whichever class comes first.
				Class<?> dataCls = dataList.get(0).getClass();
				ExcelTable excelTable = dataCls.getAnnotation(ExcelTable.class);
				if(excelTable != null) {
					fileName = excelTable.fileName();
				}
			}
			
			for(T data : dataList) {
	            
	            Class<?> dataClass = data.getClass();
	            // getDeclaredFields leaves out inherited fields, and the JVM does not guarantee
	            // their order, so column order follows whatever the runtime class reports.
	            Field[] fields = dataClass.getDeclaredFields();
	            
	            int columnIndex = 0;
	            String[] row = new String[fields.length];
	            for (Field field : fields) {
	                Object fieldValue = getFieldValue(data, field);
					// A null field becomes a single space, so a bean with name "A" and qty null
					// yields the row ["A", " "].
					String textValue = " ";
					if (fieldValue != null)
						textValue = fieldValue.toString();
					row[columnIndex] = textValue;
					columnIndex++;
	            }
	            
	            this.setText(row);
            }
			
			// the file name in Content-Disposition is encoded differently per browser
			if (sUserAgent.indexOf("MSIE 5.5") != -1) { 
					
				// MSIE 5.5 gets only filename= with a trailing semicolon and no attachment
				// disposition type.
				resp.setHeader("Content-Disposition", new StringBuilder()
						.append("filename=").append("\"")
						.append(encodeURLEncoding(fileName))
						.append(EXTENSION).append("\"")
						.append(";")
						.toString());
				
			} else {
				
				boolean isFirefox = (sUserAgent.toLowerCase().indexOf("firefox") != -1);
					
		        if (isFirefox) {
		        	
					// Firefox receives an encoded-word of the form =?UTF-8?Q?...?=, with .csv
					// placed after the closing ?= inside the quotes.
					resp.setHeader("Content-Disposition", new StringBuilder()
							.append("attachment; filename=")
							.append("\"")
							.append("=?").append(ENCODING)
							.append("?Q?").append(encodeQuotedPrintable(fileName))
							.append("?=").append(EXTENSION).append("\"")
							.append(";")
							.toString());
			        
		        } else { 
		        	
					resp.setHeader("Content-Disposition", new StringBuilder()
							.append("attachment; filename=")
							.append("\"")
							.append(encodeURLEncoding(fileName).replaceAll("\\+", " "))
							.append(EXTENSION).append("\"")
							.toString());
		        }
	        }			
		} catch (Exception e) {
			logger.error("ExcelView.buildExcelDocument error!", e);
			// The exception is rethrown unchanged after logging, so the caller still sees the
			// failure.
			throw e;
		}
		
	}
	
    /**
     * Reads one field reflectively. A null value comes back as null, and the caller maps it to a
     * space. Any reflective failure is logged and yields the single-space default, so one bad
     * field does not abort the row.
     */
    private static <T> Object getFieldValue(T obj, Field field) {
        Object fieldValue = " ";
        try {
            // Needed because getDeclaredFields includes private fields, which field.get would
            // otherwise reject with IllegalAccessException.
            field.setAccessible(true); 
            fieldValue = field.get(obj);
            if(fieldValue == null){
            	return fieldValue;
            }
            
        } catch (Exception e) {
            log.error("CSV 동적 필드값을 가져오는데 에러가 발생하였습니다.", e);
        }
        return fieldValue;
    }


}
