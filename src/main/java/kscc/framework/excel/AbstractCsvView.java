/*
 * Writes a CSV download as a Spring view. renderMergedOutputModel clears the row buffer and lets
 * the subclass add rows with setText and set headers in buildExcelDocument. It then joins fields
 * with commas and rows with CRLF, quoting fields where needed, encodes the text as UTF-8 and sends
 * it through a temporary byte stream. encodeURLEncoding and encodeQuotedPrintable help subclasses
 * encode file names for headers.
 */
package kscc.framework.excel;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.view.AbstractView;

/**
 * CSV 다운로드 View. 하위 클래스가 buildExcelDocument 에서 setText 로 행을 추가하고 헤더를 설정하면,
 * 그 행들을 CSV(RFC 4180, UTF-8)로 응답에 쓴다.
 */
public abstract class AbstractCsvView extends AbstractView {

	private static final String CONTENT_TYPE = "text/csv; charset=UTF-8";

	private static final String CHARSET = "UTF-8";

	/**
	 * Filled only between the reset in renderMergedOutputModel and the write, so setText has
	 * effect only during buildExcelDocument.
	 */
	private List<String[]> rows = new ArrayList<String[]>();

	public AbstractCsvView() {
		setContentType(CONTENT_TYPE);
	}

	/**
	 * Returning true makes AbstractView's prepareResponse add the cache headers it uses for
	 * download content.
	 */
	@Override
	protected boolean generatesDownloadContent() {
		return true;
	}

	@Override
	protected final void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Fresh list per render, so rows from an earlier render of the same view instance are not
		// written again.
		rows = new ArrayList<String[]>();
		response.setContentType(getContentType());
		buildExcelDocument(model, request, response);

		StringBuilder csv = new StringBuilder();
		for (String[] row : rows) {
			for (int inx = 0; inx < row.length; inx++) {
				if (inx > 0) {
					csv.append(',');
				}
				csv.append(quote(row[inx]));
			}
			csv.append("\r\n");
		}
		ByteArrayOutputStream baos = createTemporaryOutputStream();
		// No byte-order mark is written; the body is the plain UTF-8 bytes.
		baos.write(csv.toString().getBytes(CHARSET));
		// writeToResponse sets the content length from the stream and writes it out.
		writeToResponse(response, baos);
	}

	/**
	 * 행을 만들고 응답 헤더를 설정한다.
	 */
	protected abstract void buildExcelDocument(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) throws Exception;

	/**
	 * CSV 한 행을 추가한다.
	 */
	protected void setText(String[] row) {
		rows.add(row);
	}

	protected String encodeURLEncoding(String value) throws UnsupportedEncodingException {
		return URLEncoder.encode(value, CHARSET);
	}

	/**
	 * UTF-8 바이트마다 =XX 로 인코딩한다. (RFC 2047 Q-encoding)
	 */
	protected String encodeQuotedPrintable(String value) throws UnsupportedEncodingException {
		StringBuilder encoded = new StringBuilder();
		for (byte b : value.getBytes(CHARSET)) {
			// b & 0xFF turns the signed byte into 0..255 before formatting. Every byte is encoded,
			// ASCII too: "a" becomes "=61".
			encoded.append('=').append(String.format("%02X", b & 0xFF));
		}
		return encoded.toString();
	}

	private static String quote(String value) {
		if (value == null) {
			return "";
		}
		// A field is quoted only if it holds a comma, quote, CR or LF; inner quotes are doubled,
		// so a,"b" becomes "a,""b""". A null field is written as empty.
		if (value.indexOf(',') == -1 && value.indexOf('"') == -1 && value.indexOf('\n') == -1 && value.indexOf('\r') == -1) {
			return value;
		}
		return "\"" + value.replace("\"", "\"\"") + "\"";
	}
}
