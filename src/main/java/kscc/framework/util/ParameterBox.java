/*
 * Flattens a request into one map: parameters first, then request attributes, then session
 * attributes, so a later source overwrites an earlier value under the same key. The getters turn
 * the stored object into a String and differ only in what a missing key yields.
 */
package kscc.framework.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class ParameterBox extends HashMap<String, Object> implements Serializable {

	private String serviceNo;

	private SessionUtil session;

	public ParameterBox() {
		super();
	}

	public ParameterBox(RequestUtil request) throws Exception {
		serviceNo = null;

		String key = null;
		Enumeration e = request.getParameterNames();
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			// A parameter with several values is stored as its String[] array and one with a
			// single value as a plain String, so getProperty on a multi-valued key returns the
			// array's toString, not its values.
			if (request.getParameterValues(key).length > 1)
				put(key, request.getParameterValues(key));
			else {
				put(key, request.getParameter(key));
			}
		}

		e = request.getAttributeNames();
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			put(key, request.getAttribute(key));
		}

		session = new SessionUtil(request);
		e = session.getAttributeNames();
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			put(key, session.getAttribute(key));
		}

	}

	public String getProperty(String key) {
		Object k = get(key);
		// A missing key gives "" here, null from getPropertyByPassNull and getParameter, and the
		// caller's default from the two-argument overload.
		return (k == null) ? "" : k.toString();
	}
	
	public String getPropertyByPassNull(String key) {
		Object k = get(key);
		return (k == null) ? null : k.toString();
	}

	public String getProperty(String key, String defaultValue) {
		Object k = get(key);
		return (k == null) ? defaultValue : k.toString();
	}

	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	public String getServiceNo() {
		return this.serviceNo;
	}

	public String getParameter(String key) {
		return  getPropertyByPassNull(key);
	}

	public String getCommand() {
		return getParameter("CMD");
	}

	public String getToken() {
		return getParameter("TOKEN");
	}

	public SessionUtil getSessionUtil() {
		return this.session != null ? this.session : null;
	}
	
	/**
	 * 필수 파라미터 검증
	 * @param request
	 * @param data      검증 필요한 필수 파라미터 키
	 * @return request 에 값이 없는 파라미터 키 리스트 반환
	 */
	public ArrayList<String> checkRequiredParamKeys(HttpServletRequest request,String[] data){
		// Checks the given servlet request, not this map, and counts an empty value as present,
		// since getParameter returns null only for an absent parameter.
		ArrayList<String> requiredKeys = new ArrayList<String>();
		for (String key:data) {
			if(request.getParameter(key) == null){
				requiredKeys.add(key);
			}
		}
		return requiredKeys;
	}
}
