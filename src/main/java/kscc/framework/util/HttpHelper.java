package kscc.framework.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import kscc.framework.log.LogObject;

/**
 * HttpURLConnection 을 이용한 http 요청 처리 Http(push_url,json)
 *
 */
public class HttpHelper extends LogObject {
	private static final long serialVersionUID = -4876543770250605968L;
	private String host;
	private int connectTimeout;
	private int readTimeout;

	private static final String CHAR_SET = "UTF-8";
	private static final int DEFAULT_CONNECT_TIMEOUT = 5000;   // 5 sec
	private static final int DEFAULT_READ_TIMEOUT = 5000;      // 5 sec

	/**
	 * @param host
	 * @param connectTimeout
	 * @param readTimeout
	 */
	public HttpHelper(String host, int connectTimeout, int readTimeout) {
		// Timeouts are in milliseconds, and 0 means wait with no limit.
		super();
		this.host = host;
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	/**
	 * @param host
	 */
	public HttpHelper(String host) {
		this(host, DEFAULT_CONNECT_TIMEOUT, DEFAULT_READ_TIMEOUT);
	}

	/**
	 * @param connectTimeout
	 * @param readTimeout
	 */
	public HttpHelper(int connectTimeout, int readTimeout) {
		// host stays null here, so send(String json) would open a null URL; callers must use an
		// overload that takes a host.
		super();
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	/**
	 * 기본 시간 셋팅
	 */
	public HttpHelper() {
		super();
		this.connectTimeout = DEFAULT_CONNECT_TIMEOUT;
		this.readTimeout = DEFAULT_READ_TIMEOUT;
	}

	/**
	 * @param json
	 * @return
	 * @throws Exception
	 */
	public String send(String json) throws Exception {
		// Posts the body form-encoded as data=<urlencoded json> to the configured host.
		return send(host, "data", json, "POST");
	}

	/**
	 * @param host
	 * @param json
	 * @return
	 * @throws Exception
	 */
	public String send(String host, String json) throws Exception {
		return send(host, json, "POST");
	}


	/**
	 * @param host
	 * @param json
	 * @param method
	 * @return
	 * @throws Exception
	 */
	public String send(String host, String json, String method) throws Exception {
		return send(host, "data", json, method);
	}
	/**
	 * @param host
	 * @param dataParamKey 비어 있으면 json 을 그대로 application/json 으로 전송
	 * @param json
	 * @param method
	 * @return
	 * @throws Exception
	 */
	public String send(String host, String dataParamKey, String json, String method) throws Exception {
		URL url = null;
		HttpURLConnection httpURLConnection = null;
		OutputStream outputStream = null;
		BufferedReader in = null;
		String response = null;
		StringBuffer res;
		String inputLine;
		try {
			/**
			 * request json 까지 logging
			 */
			info("push_url = " + host + ", json = " + json);
			/**
			 * URL Connection Set
			 */
			url = new URL(host);
			httpURLConnection = (HttpURLConnection) url.openConnection();
			httpURLConnection.setConnectTimeout(this.connectTimeout);
			httpURLConnection.setReadTimeout(this.readTimeout);
			httpURLConnection.setDoInput(true);
			httpURLConnection.setDoOutput(true);
			httpURLConnection.setRequestMethod(method);

			// The encoded form is overwritten when no key is given, so the JSON body is then sent
			// raw.
			String data = URLEncoder.encode(json, CHAR_SET);
			/**
			 * 요청 데이터 형식 처리
			 */
			if (dataParamKey == null || "".equals(dataParamKey)) { // header setting
				httpURLConnection.setRequestProperty("Content-Type", "application/json");
				data = json;
			} else {
				data = dataParamKey + "=" + data;
			}

			/**
			 * Request 전송
			 */
			outputStream = httpURLConnection.getOutputStream();
			// The body is always sent as UTF-8 bytes, whatever the Content-Type says.
			outputStream.write(data.getBytes(CHAR_SET));
			outputStream.flush();

			/**
			 * 전송후 응답 처리
			 */
			in = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), CHAR_SET));

			res = new StringBuffer();

			// readLine drops the line breaks, so a multi-line response comes back joined into one
			// line.
			while ((inputLine = in.readLine()) != null) {
				res.append(inputLine);
			}
			response = res.toString();
			return response;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the streams and the connection on success and after an IOException alike.
			if (outputStream != null) outputStream.close();
			if (in != null) in.close();
			if (httpURLConnection != null) httpURLConnection.disconnect();
		}
		// After a caught MalformedURLException or IOException this returns null; an HTTP error
		// status shows up as an IOException from getInputStream.
		return response;
	}
}
