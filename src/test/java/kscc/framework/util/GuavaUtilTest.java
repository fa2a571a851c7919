/*
 * Exercises GuavaUtil's helpers on small inputs: ordering with nulls, removal of duplicates and
 * nulls, joining and splitting, character filtering, case conversion, byte array boxing and moving
 * a file. The temporary folder rule gives the file move its own directory and deletes it after the
 * test.
 */
package kscc.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.google.common.collect.Lists;

public class GuavaUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void helpersDoWhatTheirCommentsSay() throws Exception {
		// Natural order with nulls first, then reversed, puts the largest value first and null
		// last, so [3, null, 1] becomes [3, 1, null].
		assertEquals(Arrays.asList(3, 1, null), GuavaUtil.nullsFirstReverse(new ArrayList<Integer>(Arrays.asList(3, null, 1))));
		assertEquals(Arrays.asList(null, 1, 3), GuavaUtil.nullsFirst(new ArrayList<Integer>(Arrays.asList(3, null, 1))));
		assertEquals(Arrays.asList(1, 3, null), GuavaUtil.nullsLast(new ArrayList<Integer>(Arrays.asList(3, null, 1))));
		assertEquals(Arrays.asList(1, 2, 3), GuavaUtil.orderingList(new ArrayList<Integer>(Arrays.asList(3, 2, 1))));
		assertEquals(1, GuavaUtil.orderingMin(Arrays.asList(3, 1, 2)));
		assertEquals(3, GuavaUtil.orderingMax(Arrays.asList(3, 1, 2)));
		// The first occurrence of each value is kept, in its original order.
		assertEquals(Arrays.asList(1, 2), GuavaUtil.removeDupList(Arrays.asList(1, 2, 1)));
		// This helper and the split helper below are copied into lists before comparing.
		assertEquals(Arrays.asList("a", "b"), Lists.newArrayList(GuavaUtil.removeNullInList(Arrays.asList("a", null, "b"))));
		assertEquals(Arrays.asList("1", "2"), GuavaUtil.transferToString(Arrays.asList(1, 2)));

		// Null elements are skipped instead of making the join fail.
		assertEquals("1, 3", GuavaUtil.skipNullsAndJoiner(", ", Arrays.asList(1, null, 3)));
		// Leading and repeated spaces would yield empty strings, which are dropped.
		assertEquals(Arrays.asList("foo", "bar"), Lists.newArrayList(GuavaUtil.omitEmptyStringsAndSplit(" ", "   foo  bar")));
		assertEquals("12", GuavaUtil.leaveNumber("a1b2"));
		assertEquals("a-b", GuavaUtil.removeWhiteSpaceAndCollapse("  a   b ", '-'));
		// Each digit is replaced by the delimiter on its own, so two digits give two marks.
		assertEquals("a##", GuavaUtil.convertNumberWithDelimiter("a12", "#"));
		// Uppercase letters and the hyphen are dropped, leaving only lowercase letters and digits.
		assertEquals("a1c", GuavaUtil.leaveLowAlphaAndNumber("aB1-c"));
		assertEquals("abCd", GuavaUtil.caseFormatLowerHyphenToLowerCamel("ab-cd"));
		assertEquals("abCd", GuavaUtil.caseFormatLowerUnderscoreToLowerCamel("ab_cd"));
		assertEquals("AbCd", GuavaUtil.caseFormatUpperUnderscoreToLowerCamel("AB_CD"));

		byte[] bytes = {1, 2, 3};
		// Boxing to an object array and unboxing back must give the same bytes.
		assertArrayEquals(bytes, GuavaUtil.convertObjectArrayToByteArray(GuavaUtil.convertByteArrayToObjectArray(bytes)));

		File source = folder.newFile("a.txt");
		File target = new File(folder.getRoot(), "b.txt");
		GuavaUtil.move(source, target);
		assertFalse(source.exists());
		assertEquals(true, target.exists());
	}
}
