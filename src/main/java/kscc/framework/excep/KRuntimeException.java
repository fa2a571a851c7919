package kscc.framework.excep;

/**
 * 프레임워크 unchecked 예외. 코드는 메시지 앞에 "[code]" 로 붙는다.
 */
public class KRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so callers need not declare it. The message is passed to RuntimeException
	 * unchanged.
	 */
	public KRuntimeException(String message) {
		super(message);
	}
	public KRuntimeException(String message, Throwable rootCause) {
		super(message, rootCause);
	}
}
