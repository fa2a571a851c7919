/*
 * Static helpers read, set and remove session-scope attributes and read the session id through
 * Spring's RequestContextHolder, so callers pass no request object.
 */
package kscc.framework.util;

import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

@Component
public class KSessionUtil {

	/**
	 * Outside a thread bound to a request getRequestAttributes() returns null, so each of these
	 * calls then throws NullPointerException.
	 */
	public static Object getAttribute(String key) throws Exception {
		return RequestContextHolder.getRequestAttributes().getAttribute(key, RequestAttributes.SCOPE_SESSION);
	}

	public static void setAttribute(String key, Object val) throws Exception {
		RequestContextHolder.getRequestAttributes().setAttribute(key, val, RequestAttributes.SCOPE_SESSION);
	}

	public static void removeAttribute(String key) throws Exception {
		RequestContextHolder.getRequestAttributes().removeAttribute(key, RequestAttributes.SCOPE_SESSION);
	}

	public static String getSessionId() throws Exception{
		return		RequestContextHolder.getRequestAttributes().getSessionId();
	}

}
