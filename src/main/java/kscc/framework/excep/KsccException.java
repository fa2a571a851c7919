/*
 * Adds an error code to KException; getCode returns null unless a constructor taking a code was
 * used.
 */
package kscc.framework.excep;

/**
 * 오류 코드(번들 키)와 번들 메시지를 함께 가지는 예외.
 */
public class KsccException extends KException {
	private static final long serialVersionUID = 1L;

	private String code;

	public KsccException() {
		super();
	}
	/**
	 * The single String here is the message, not the code; use the two-String form to set a code.
	 */
	public KsccException(String message) {
		super(message);
	}
	public KsccException(String message, Throwable rootCause) {
		super(message, rootCause);
	}
	public KsccException(String code, String message) {
		super(message);
		this.code = code;
	}
	public KsccException(String code, String message, Throwable rootCause) {
		super(message, rootCause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
