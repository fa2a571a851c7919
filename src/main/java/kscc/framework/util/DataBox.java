package kscc.framework.util;

import java.util.HashMap;

/**
 * Map 데이터를 키 그대로 담는 Box
 *
 */
public class DataBox extends HashMap<Object, Object> {

	/**
	 * Keys are stored as given with no normalising; null keys and values are allowed, as in
	 * HashMap.
	 */
	private static final long serialVersionUID = 1L;
}
