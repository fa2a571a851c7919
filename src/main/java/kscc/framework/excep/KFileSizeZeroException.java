/*
 * KFileUploadException subtype with no state of its own. Every constructor forwards to
 * KFileUploadException, so it is also a KsccException.
 */
package kscc.framework.excep;

public class KFileSizeZeroException extends KFileUploadException {

	private static final long serialVersionUID = -2058666815639139510L;
	
	public KFileSizeZeroException() { super(); }
	public KFileSizeZeroException(String message, String obtainMessage) {
		super(message, obtainMessage);
	}
	
	public KFileSizeZeroException(String message, String obtainMessage, Throwable causativeException) {
		super(message, obtainMessage, causativeException);
	}

}
