/*
 * Business-level subclass of KException. Every constructor only forwards its arguments, including
 * the optional KExceptionOptionalInfo, to the matching KException constructor.
 */
package kscc.framework.excep;

public class KBizException extends KException {
	private static final long serialVersionUID = 1L;
	
	public KBizException() {
		super();
	}
	public KBizException(String message) {
		super(message);
	}
	public KBizException(String message, Throwable rootCause) {
		super(message, rootCause);
	}
	public KBizException(Throwable rootCause) {
		super(rootCause);
	}
	/**
	 * extraInfo carries extra message text and replacement parameters.
	 */
	public KBizException(String message, KExceptionOptionalInfo extraInfo) {
		super(message, extraInfo);
	}
	public KBizException(String message, KExceptionOptionalInfo extraInfo, Throwable rootCause) {
		super(message, extraInfo, rootCause);
	}
}
