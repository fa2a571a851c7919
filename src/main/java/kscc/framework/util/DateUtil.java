package kscc.framework.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 날짜 관련 유틸
 *
 */
public class DateUtil {

	/**
	 * 현재 시각을 pattern 형식의 문자열로 돌려준다.
	 * @param pattern SimpleDateFormat 패턴 (예: yyyyMMdd)
	 */
	public static String getCurrentDateString(String pattern) {
		// A new formatter per call, because SimpleDateFormat is not thread-safe. Uses the default
		// time zone and locale.
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/**
	 * yyyyMMdd 문자열을 구분자로 나누어 돌려준다. (예: "20240105", "-" → "2024-01-05")
	 * 8자리가 아니면 그대로 돌려준다.
	 */
	public static String getDateFormat(String date, String delimiter) {
		// Only the length is checked, not whether the characters are digits.
		if (date == null || date.length() != 8) {
			return date;
		}
		return date.substring(0, 4) + delimiter + date.substring(4, 6) + delimiter + date.substring(6, 8);
	}
}
