/*
 * Checks how a ParameterBox is filled from a request through RequestUtil. Parameters, request
 * attributes and session attributes are merged into one map, with lookups and required-key checks
 * on top of it.
 */
package kscc.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ParameterBoxTest {

	@Test
	public void mergesParametersAttributesAndSessionAttributes() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("name", "kim");
		request.addParameter("tags", new String[] {"a", "b"});
		request.addParameter("mode", "param");
		request.setAttribute("mode", "attribute");
		request.getSession().setAttribute("userId", "u1");

		ParameterBox box = new ParameterBox(new RequestUtil(request));

		assertEquals("kim", box.getParameter("name"));
		// A parameter with several values is kept as the whole String array.
		assertArrayEquals(new String[] {"a", "b"}, (String[]) box.get("tags"));
		// The request attribute wins over the parameter of the same name.
		assertEquals("attribute", box.getProperty("mode"));
		assertEquals("u1", box.getProperty("userId"));
		// A missing key gives an empty string, not null.
		assertEquals("", box.getProperty("none"));
		// Only the keys with no value are returned, here just id.
		assertEquals(Arrays.asList("id"), box.checkRequiredParamKeys(request, new String[] {"name", "id"}));
		assertTrue(CommonUtil.isValidated(new String[] {"name", "userId"}, box));
		box.put("name", "");
		// An empty value fails validation just as a missing key does.
		assertFalse(CommonUtil.isValidated(new String[] {"name"}, box));
		assertFalse(CommonUtil.isValidated(new String[] {"id"}, box));
	}

	@Test
	public void requestWithoutSessionGivesOnlyParameters() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("name", "kim");
		ParameterBox box = new ParameterBox(new RequestUtil(request));
		// Building the box must not create a session, so the map holds only the one parameter.
		assertEquals(1, box.size());
		assertEquals(null, request.getSession(false));
	}

	@Test
	public void parameterDecodeMapKeepsTheLastValue() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("tags", new String[] {"a", "b"});
		request.addParameter("name", "kim");
		Map<String, String> map = CommonUtil.getParameterDecodeMap(request);
		// For a parameter with several values, only the last one is kept.
		assertEquals("b", map.get("tags"));
		assertEquals("kim", map.get("name"));
	}
}
