package kscc.framework.util;

/**
 * 문자열 공통 유틸
 *
 */
public class ComStrUtil {

	/**
	 * null 이거나 길이가 0 이면 true
	 */
	public static boolean isEmpty(String str) {
		// A value of only spaces counts as not empty, unlike NullUtil.isNone.
		return str == null || str.length() == 0;
	}

	/**
	 * pattern 에서 '*' 인 위치의 문자를 '*' 로 가린다. (예: "9001011234567", "******-*******")
	 * 그 밖의 위치는 value 의 문자를 그대로 둔다.
	 */
	public static String getMask(String value, String pattern) {
		// If either argument is null, value is returned unchanged.
		if (value == null || pattern == null) {
			return value;
		}
		StringBuilder masked = new StringBuilder(value);
		// The result always has the length of value, and pattern characters other than '*' are not
		// inserted. Example: "9001011234567" with "******-*******" gives "******1******".
		for (int inx = 0; inx < masked.length() && inx < pattern.length(); inx++) {
			if (pattern.charAt(inx) == '*') {
				masked.setCharAt(inx, '*');
			}
		}
		return masked.toString();
	}
}
