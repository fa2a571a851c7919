/*
 * Exercises TokenUtil's list of "value,timestamp" entries. A token is accepted once, then
 * consumed, and entries older than thirty minutes are refused. removeExpiredToken caps the list at
 * the newest hundred, and removeUuid drops entries from the front by a configured count. A request
 * is bound to the thread before each test and unbound after it.
 */
package kscc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class TokenUtilTest {

	private TokenUtil tokenUtil = new TokenUtil();

	private MockHttpServletRequest request = new MockHttpServletRequest();

	@Before
	public void bindRequest() {
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
	}

	@After
	public void unbindRequest() {
		RequestContextHolder.resetRequestAttributes();
	}

	/**
	 * Returns now minus the given minutes in the yyyyMMddHHmmss form that entries carry after the
	 * comma; the 60000L literal makes the product a long.
	 */
	private static String minutesAgo(int minutes) {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() - minutes * 60000L));
	}

	@Test
	public void tokenIsAcceptedOnceAndExpiresAfterThirtyMinutes() {
		// 31 and 29 minutes sit on either side of the thirty-minute limit.
		tokenUtil.getTokenList().add("old," + minutesAgo(31));
		tokenUtil.getTokenList().add("recent," + minutesAgo(29));
		// setUuid returns the whole entry, and only the part before the comma is the token value.
		String fresh = tokenUtil.setUuid().split(",")[0];

		assertFalse(tokenUtil.isValid("old"));
		assertTrue(tokenUtil.isValid(fresh));
		// A second check of the same token fails because the first successful check consumed it.
		assertFalse(tokenUtil.isValid(fresh));
		assertTrue(tokenUtil.isValid("recent"));
		assertFalse(tokenUtil.isValid("unknown"));
	}

	@Test
	public void makeTokenOpensTheSessionAndPutsTheTokenOnTheRequest() {
		tokenUtil.makeToken(request);
		// makeToken is expected to put the token value in the request attribute kscc.token.value.
		assertTrue(tokenUtil.isValid((String) request.getAttribute("kscc.token.value")));
	}

	@Test
	public void capKeepsTheNewestHundred() {
		ArrayList<String> tokens = new ArrayList<String>();
		String now = minutesAgo(0);
		// All 120 entries are stamped now, so none expire and only the cap removes any.
		for (int inx = 0; inx < 120; inx++) {
			tokens.add("t" + inx + "," + now);
		}
		tokenUtil.setTokenList(tokens);
		tokenUtil.removeExpiredToken();
		assertEquals(100, tokenUtil.getTokenList().size());
		// The 20 oldest entries, t0 to t19, are dropped, leaving t20 first.
		assertEquals("t20," + now, tokenUtil.getTokenList().get(0));
	}

	@Test
	public void removeUuidDropsTheFirstLimitCountEntries() {
		// Replacing the property service with a lambda sets the limit count to 2 without any
		// configuration.
		tokenUtil.propertiesService = name -> "token.limit.count".equals(name) ? "2" : null;
		tokenUtil.setTokenList(new ArrayList<String>(Arrays.asList("a", "b", "c", "d")));
		tokenUtil.removeUuid();
		assertEquals(Arrays.asList("c", "d"), tokenUtil.getTokenList());
		tokenUtil.getTokenList().remove("d");
		// Only "c" is left, fewer than the limit of 2, and removeUuid is expected to empty the
		// list rather than fail.
		tokenUtil.removeUuid();
		assertTrue(tokenUtil.getTokenList().isEmpty());
	}
}
