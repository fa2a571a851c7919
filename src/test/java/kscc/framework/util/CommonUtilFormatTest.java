/*
 * Pins the output of CommonUtil's date, number and string formatters, including what each returns
 * for blank, null or malformed input.
 */
package kscc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class CommonUtilFormatTest {

	@Test
	public void reFormDateUsesTheGivenSeparator() {
		// Month and day lose their leading zeros unless the third argument is false, as the
		// 2024-01-05 case shows.
		assertEquals("2024-1-5", CommonUtil.ReFormDate("20240105", '-'));
		assertEquals("2024/1/5", CommonUtil.ReFormDate("20240105", '/'));
		assertEquals("2024.1.15", CommonUtil.ReFormDate("20240115", '.'));
		// A space separator switches to Korean year, month and day units, with the spacing shown.
		assertEquals("2024년  12월 5일 ", CommonUtil.ReFormDate("20241205", ' '));
		assertEquals("2024-01-05", CommonUtil.ReFormDate("20240105", '-', false));
		// A seven-character input is not a full yyyyMMdd date, so the result is an empty string.
		assertEquals("", CommonUtil.ReFormDate("2024015", '-'));
	}

	@Test
	public void wonSkipDropsTheLastFourDigitsKeepingTheSign() {
		// Dropping the last four digits of 1234567 leaves 123, and the minus sign is kept.
		assertEquals("123", CommonUtil.wonSkip("1234567"));
		assertEquals("-123", CommonUtil.wonSkip("-1234567"));
	}

	@Test
	public void convertMapListToDataBoxOfNullIsEmpty() {
		assertTrue(CommonUtil.ConvertMapListToDataBox(null).isEmpty());
	}

	@Test
	public void numbersAreGroupedKeepingSignAndDecimals() {
		assertEquals("-1,234,567", CommonUtil.ReFormNum("-1234567"));
		assertEquals("123", CommonUtil.ReFormNum("123"));
		assertEquals("0", CommonUtil.ReFormNum(null));
		assertEquals("-", CommonUtil.ReFormNum("", "-"));
		assertEquals("-1,234.50", CommonUtil.ReFormNum2("-1234.50"));
		assertEquals("1,234,567.8", CommonUtil.ReFormNumberFormat("1234567.8"));
		assertEquals("12,345", CommonUtil.ReFormNumberFormat("12345"));
		assertEquals(1234, CommonUtil.StringToInteger("1,234"));
		// Commas are stripped before parsing; any other non-digit turns the whole result into 0.
		assertEquals(0, CommonUtil.StringToInteger("12a"));
		assertEquals(0, CommonUtil.StringToInteger("1,2a"));
		// Both inputs are parsed without their commas, 1000 + 2000 = 3000, and the sum is then
		// regrouped.
		assertEquals("3,000", CommonUtil.SumIntegerToString("1,000", "2000"));
	}

	@Test
	public void stringsAndDates() {
		assertEquals("a+b+c", CommonUtil.Replace("a-b-c", "-", "+"));
		assertEquals("abc", CommonUtil.Replace("abc", "", "+"));
		assertEquals("007", CommonUtil.lpad("7", 3, '0'));
		// Epoch zero reads 09:00, so this only holds where formatting uses a zone nine hours ahead
		// of UTC.
		assertEquals("1970-01-01 09:00", CommonUtil.getFormatedDate(new Date(0), "yyyy-MM-dd HH:mm"));
		assertEquals("x", CommonUtil.IsNullBlank("  ", "x"));
		// A whitespace-only string counts as blank, so the default is returned.
		assertEquals(7, CommonUtil.IsNullZero(" ", 7));
	}
}
