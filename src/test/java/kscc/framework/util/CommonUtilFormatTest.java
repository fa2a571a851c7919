package kscc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonUtilFormatTest {

	@Test
	public void reFormDateUsesTheGivenSeparator() {
		assertEquals("2024-1-5", CommonUtil.ReFormDate("20240105", '-'));
		assertEquals("2024/1/5", CommonUtil.ReFormDate("20240105", '/'));
		assertEquals("2024.1.15", CommonUtil.ReFormDate("20240115", '.'));
		assertEquals("2024년  12월 5일 ", CommonUtil.ReFormDate("20241205", ' '));
		assertEquals("2024-01-05", CommonUtil.ReFormDate("20240105", '-', false));
		assertEquals("", CommonUtil.ReFormDate("2024015", '-'));
	}

	@Test
	public void wonSkipDropsTheLastFourDigitsKeepingTheSign() {
		assertEquals("123", CommonUtil.wonSkip("1234567"));
		assertEquals("-123", CommonUtil.wonSkip("-1234567"));
	}

	@Test
	public void convertMapListToDataBoxOfNullIsEmpty() {
		assertTrue(CommonUtil.ConvertMapListToDataBox(null).isEmpty());
	}
}
