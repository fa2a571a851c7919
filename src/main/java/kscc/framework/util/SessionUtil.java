/*
 * Reads session attributes without creating a session. The session is taken once with
 * getSession(false), and the lookups fall back to an empty enumeration or null when none existed
 * at construction.
 */
package kscc.framework.util;

import java.util.Collections;
import java.util.Enumeration;

import javax.servlet.http.HttpSession;

/**
 * 요청의 세션 속성 조회 유틸. 세션이 없으면 속성도 없다.
 *
 */
public class SessionUtil {

	private HttpSession session;

	public SessionUtil(RequestUtil request) {
		// Taken once; a session created later in the same request is not seen by this object.
		this.session = request.getSession(false);
	}

	public Enumeration<String> getAttributeNames() {
		return session == null ? Collections.<String>emptyEnumeration() : session.getAttributeNames();
	}

	public Object getAttribute(String key) {
		return session == null ? null : session.getAttribute(key);
	}
}
