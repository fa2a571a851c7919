package kscc.framework.util;

/**
 * 문자열 관련 유틸
 *
 */
public class StringUtil {

	/**
	 * value 가 null 이면 defaultValue 를 돌려준다.
	 */
	public static String nvl2(String value, String defaultValue) {
		// Only null is replaced; an empty string is returned as it is.
		return value == null ? defaultValue : value;
	}

	/**
	 * value 가 null 이면 "" 를 돌려준다.
	 */
	public static String defaultString(String value) {
		return nvl2(value, "");
	}
}
