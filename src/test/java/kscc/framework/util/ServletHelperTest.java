/*
 * Checks the request, response and session helpers of CommonUtil and KSessionUtil against Spring
 * mock servlet objects. Browser type is read from an agent header, and the client IP comes from
 * proxy headers in a fixed priority order. Redirects come back as an inline script. Session calls
 * go through the request bound to the current thread, so that test binds a request before any
 * KSessionUtil call and resets the binding in finally, keeping it from leaking into later tests.
 */
package kscc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import kscc.framework.session.SessionV;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class ServletHelperTest {

	/**
	 * Builds a request with a single header, so each browser case varies only the header name and
	 * its value.
	 */
	private static MockHttpServletRequest agent(String header, String value) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader(header, value);
		return request;
	}

	@Test
	public void browserTypeComesFromTheUserAgent() {
		assertEquals("android", CommonUtil.GetBrowserType(agent("User-Agent", "Mozilla/5.0 (Linux; Android 13)")));
		assertEquals("iphone", CommonUtil.GetBrowserType(agent("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0)")));
		// The header name here is HTTP_USER_AGENT rather than User-Agent, and an iPad string is
		// expected to map to "ipod".
		assertEquals("ipod", CommonUtil.GetBrowserType(agent("HTTP_USER_AGENT", "Mozilla/5.0 (iPad; CPU OS 17_0)")));
		assertEquals("unsupport", CommonUtil.GetBrowserType(agent("User-Agent", "Mozilla/5.0 (Windows NT 10.0)")));
		// With no agent header at all, the result is still "unsupport" rather than an exception.
		assertEquals("unsupport", CommonUtil.GetBrowserType(new MockHttpServletRequest()));
	}

	@Test
	public void clientIpPrefersProxyHeaders() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRemoteAddr("10.0.0.9");
		assertEquals("10.0.0.9", CommonUtil.getClientIp(request));
		request.addHeader("X-Forwarded-For", "203.0.113.3");
		assertEquals("203.0.113.3", CommonUtil.getClientIp(request));
		request.addHeader("WL-Proxy-Client-IP", "203.0.113.2");
		assertEquals("203.0.113.2", CommonUtil.getClientIp(request));
		request.addHeader("Proxy-Client-IP", "203.0.113.1");
		assertEquals("203.0.113.1", CommonUtil.getClientIp(request));
	}

	@Test
	public void redirectAndMessageAreWritten() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Insertion order is kept, so the query string can be expected exactly as page=2&q=kim.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("page", "2");
		params.put("q", "kim");
		CommonUtil.sendRedirectGET(response, "저장되었습니다.", "/list", params);
		String script = response.getContentAsString();
		assertTrue(script.startsWith("<script type='text/javascript'>"));
		assertTrue(script.contains("alert('저장되었습니다.');"));
		// The Java literal holds one backslash, so the script is expected to carry the slash
		// escaped as \/.
		assertTrue(script.contains("parent.window.location.href = '\\/list?page=2&q=kim'"));
		assertEquals("no-cache", response.getHeader("pragma"));

		response = new MockHttpServletResponse();
		// An empty message must leave out the alert call, and null params must give a URL with no
		// query part.
		CommonUtil.sendRedirectGET(response, "", "/home", null);
		assertTrue(!response.getContentAsString().contains("alert("));
		assertTrue(response.getContentAsString().contains("window.location.href = '\\/home'"));

		response = new MockHttpServletResponse();
		// Re-putting q keeps its position after page. The expected value a%26b+c is form encoding,
		// with & as %26 and space as +, and the apostrophe in the message must be
		// backslash-escaped inside the single-quoted string.
		params.put("q", "a&b c");
		CommonUtil.sendRedirectGET(response, "It's saved", "/list", params);
		assertTrue(response.getContentAsString().contains("alert('It\\'s saved');"));
		assertTrue(response.getContentAsString().contains("'\\/list?page=2&q=a%26b+c'"));

		response = new MockHttpServletResponse();
		CommonUtil.sendMessage(response, "{\"result\":\"S\"}");
		// The text is expected to be written unchanged; trim tolerates a trailing line break.
		assertEquals("{\"result\":\"S\"}", response.getContentAsString().trim());
		// Spaces are stripped so that "text/html; charset=utf-8" also matches.
		assertEquals("text/html;charset=utf-8", response.getContentType().replace(" ", ""));
	}

	@Test
	public void sessionAttributesOnTheRequestThread() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// KSessionUtil reaches the session through RequestContextHolder, so its calls need this
		// binding first.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
		try {
			SessionV sessionV = new SessionV();
			sessionV.setUserId("kim");
			KSessionUtil.setAttribute("sessionV", sessionV);
			// The value stored through KSessionUtil must appear on this mock request's own
			// session.
			assertEquals("kim", ((SessionV) request.getSession().getAttribute("sessionV")).getUserId());
			assertEquals("kim", ((SessionV) KSessionUtil.getAttribute("sessionV")).getUserId());
			assertEquals(request.getSession().getId(), KSessionUtil.getSessionId());
			KSessionUtil.removeAttribute("sessionV");
			// After removal the lookup is expected to return null rather than throw.
			assertEquals(null, KSessionUtil.getAttribute("sessionV"));
		} finally {
			RequestContextHolder.resetRequestAttributes();
		}
	}
}
