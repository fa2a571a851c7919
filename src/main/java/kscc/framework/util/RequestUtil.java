/*
 * Wraps a request without overriding any method, so every call goes to the wrapped request; it is
 * the type that ParameterBox and SessionUtil accept.
 */
package kscc.framework.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * HttpServletRequest Wrapper (ParameterBox 생성용)
 *
 */
public class RequestUtil extends HttpServletRequestWrapper {

	public RequestUtil(HttpServletRequest request) {
		super(request);
	}
}
