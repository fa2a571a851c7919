/*
 * Builds a push message and checks the JSON layout: a HEADER holding the command, a DATA object
 * with the shared message fields, and a LIST with one object per target.
 */
package kscc.framework.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import kscc.framework.push.vo.PushMessageVO;
import kscc.framework.util.PushDataUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class PushDataUtilTest {

	@Test
	public void messageJsonHasHeaderDataAndTargets() {
		PushDataUtil push = new PushDataUtil();
		push.setDefaultData("APP01", "M001", "title", "hello");
		push.setDetailData("D01", "detail");
		// An empty phone number is expected to leave TELNO out of DATA entirely.
		push.setTelNo("");

		ArrayList<PushMessageVO> targets = new ArrayList<PushMessageVO>();
		PushMessageVO byCno = new PushMessageVO();
		byCno.setCnoKey("C1");
		byCno.setTelNo("01011112222");
		byCno.setMsg("to c1");
		PushMessageVO byTel = new PushMessageVO();
		byTel.setTelNo("01033334444");
		targets.add(byCno);
		targets.add(byTel);
		push.setPushTarget(targets);

		JSONObject json = push.toPushMessageJSON();
		assertEquals("DESIGN_FPMS_DATA", json.getJSONObject("HEADER").getString("CMD"));
		JSONObject data = json.getJSONObject("DATA");
		assertEquals("APP01", data.getString("APPCODE"));
		assertEquals("M001", data.getString("MSGCODE"));
		assertEquals("hello", data.getString("MSG"));
		assertEquals("detail", data.getString("DETAILMSG"));
		assertFalse(data.has("CNOKEY"));
		assertFalse(data.has("TELNO"));

		JSONArray list = json.getJSONArray("LIST");
		assertEquals("C1", list.getJSONObject(0).getString("CNOKEY"));
		// This target has both a key and a phone number, yet only CNOKEY is written, so the key
		// takes precedence over the number.
		assertFalse(list.getJSONObject(0).has("TELNO"));
		assertEquals("to c1", list.getJSONObject(0).getString("MSG"));
		assertEquals("01033334444", list.getJSONObject(1).getString("TELNO"));
		// Fields left unset on a target, such as its message, are left out rather than written as
		// empty.
		assertFalse(list.getJSONObject(1).has("MSG"));

		push.setSimplePush("APP01", "C9", "simple", null, null);
		push.setPushTarget(new ArrayList<PushMessageVO>());
		json = push.toPushMessageJSON();
		assertEquals("C9", json.getJSONObject("DATA").getString("CNOKEY"));
		// With an empty target list the LIST key is absent, and the simple push puts its key
		// directly into DATA.
		assertFalse(json.has("LIST"));
	}
}
