/*
 * Checks that ValidatorUtil.validate returns one ValidatorV per field that breaks
 * @CheckXssCharacters, carrying the field name, the root class text and the message.
 */
package kscc.framework.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kscc.framework.validation.vo.ValidatorV;
import kscc.framework.validation.xss.CheckXssCharacters;

import org.junit.Test;

public class ValidatorUtilTest {

	/**
	 * Both fields are private with no getters, so the checks must read the fields themselves.
	 */
	public static class Board {
		@CheckXssCharacters
		private String title;
		@CheckXssCharacters
		private String content;

		Board(String title, String content) {
			this.title = title;
			this.content = content;
		}
	}

	@Test
	public void oneEntryPerXssViolation() throws Exception {
		List<ValidatorV> result = ValidatorUtil.validate(new Board("<script>", "plain text"));
		assertEquals(1, result.size());
		assertEquals("title", result.get(0).getPropertyPath());
		// The root class is expected in Class.toString form, hence the "class " prefix.
		assertEquals("class " + Board.class.getName(), result.get(0).getRootBeanClass());
		assertEquals("XSS 문자(< > & ' \")는 입력할 수 없습니다.", result.get(0).getInterpolatedMessage());

		// & in one field and ' in the other give two entries.
		assertEquals(2, ValidatorUtil.validate(new Board("a&b", "it's")).size());
		// Null and whitespace-only values are expected to pass.
		assertTrue(ValidatorUtil.validate(new Board(null, " ")).isEmpty());
	}
}
