package kscc.framework.util;

/**
 * null 관련 유틸
 *
 */
public class NullUtil {

	/**
	 * null 이거나 공백뿐인 문자열이면 true
	 */
	public static boolean isNone(String value) {
		// trim() removes only characters up to U+0020, so tabs and newlines count as blank but
		// U+3000 does not.
		return value == null || value.trim().length() == 0;
	}
}
