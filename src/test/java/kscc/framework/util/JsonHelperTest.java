/*
 * Checks the JSON helpers in CommonUtil and the custom Jackson mapper. It covers parsing a JSON
 * object into nested ParameterBoxes, turning bean lists and maps into JSON arrays and DataBoxes,
 * and wrapping serialized objects in a root name.
 */
package kscc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kscc.framework.menu.MenuListV;
import kscc.framework.objectMapper.CustomJacksonObjectMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;

public class JsonHelperTest {

	@Test
	@SuppressWarnings("unchecked")
	public void jsonStringBecomesNestedParameterBoxes() throws Exception {
		ParameterBox box = CommonUtil.parseJSONStringToHahsMap(
				"{\"name\":\"kim\",\"age\":30,\"id\":12345678901,\"used\":true,\"rate\":1.5,\"addr\":{\"city\":\"Seoul\"},\"items\":[{\"id\":\"a\"}],\"tags\":[\"x\",\"y\"]}");
		assertEquals("kim", box.get("name"));
		// Numbers and booleans come back as strings, including a long that is beyond int range.
		assertEquals("30", box.get("age"));
		assertEquals("1.5", box.get("rate"));
		assertEquals("12345678901", box.get("id"));
		assertEquals("true", box.get("used"));
		assertEquals("Seoul", ((ParameterBox) box.get("addr")).get("city"));
		// A nested object becomes a ParameterBox, and an array of objects becomes a list of them.
		assertEquals("a", ((List<ParameterBox>) box.get("items")).get(0).get("id"));
		List<ParameterBox> tags = (List<ParameterBox>) box.get("tags");
		// Array elements that are not objects are each wrapped in a box under the key "key".
		assertEquals("y", tags.get(1).get("key"));

		// &quot; entities are turned back into quotes before parsing.
		assertEquals("b", CommonUtil.parseJSONStringToHahsMap("{&quot;a&quot;:&quot;b&quot;}").get("a"));
	}

	@Test(expected = JSONException.class)
	public void nonJsonStringIsRefused() throws Exception {
		// A top-level array is refused with a JSONException.
		CommonUtil.parseJSONStringToHahsMap("[\"a\"]");
	}

	@Test
	public void listsAndMapsConvert() {
		MenuListV menu = new MenuListV();
		menu.setMenuId("M1");
		ArrayList<MenuListV> list = new ArrayList<MenuListV>();
		list.add(menu);
		JSONArray array = CommonUtil.ArrayList2JSONArray(list);
		assertEquals(1, array.length());
		// Bean properties become JSON fields named after the property; a null list gives an empty
		// array.
		assertEquals("M1", array.getJSONObject(0).getString("menuId"));
		assertEquals(0, CommonUtil.ArrayList2JSONArray(null).length());

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("a", 1);
		DataBox box = CommonUtil.ConvertMapToDataBox(map);
		assertEquals(1, box.get("a"));
		assertTrue(CommonUtil.ConvertMapToDataBox(null).isEmpty());
	}

	public static class Item {
		public String name;
		public String memo;
	}

	@Test
	public void jacksonMapperWrapsTheRoot() throws Exception {
		CustomJacksonObjectMapper mapper = new CustomJacksonObjectMapper();
		Item item = new Item();
		item.name = "a";
		// The output is wrapped in an object named after the simple class name, and the null memo
		// field is left out.
		assertEquals("{\"Item\":{\"name\":\"a\"}}", mapper.writeValueAsString(item));
		// Reading expects the same wrapper around the fields.
		assertEquals("b", mapper.readValue("{\"Item\":{\"name\":\"b\"}}", Item.class).name);
	}
}
