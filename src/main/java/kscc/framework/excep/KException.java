/*
 * Checked base exception that adds an optional KExceptionOptionalInfo to the usual message and
 * cause constructors; only the two constructors that take it set extraInfo, otherwise it stays
 * null.
 */
package kscc.framework.excep;

/**
 * 프레임워크 checked 예외의 최상위 클래스. 메시지에 덧붙일 정보(KExceptionOptionalInfo)를 함께 보관한다.
 */
public class KException extends Exception {
	private static final long serialVersionUID = 1L;

	private KExceptionOptionalInfo extraInfo;

	public KException() {
		super();
	}
	public KException(String message) {
		super(message);
	}
	public KException(String message, Throwable rootCause) {
		super(message, rootCause);
	}
	public KException(Throwable rootCause) {
		super(rootCause);
	}
	public KException(String message, KExceptionOptionalInfo extraInfo) {
		super(message);
		this.extraInfo = extraInfo;
	}
	public KException(String message, KExceptionOptionalInfo extraInfo, Throwable rootCause) {
		super(message, rootCause);
		this.extraInfo = extraInfo;
	}
}
