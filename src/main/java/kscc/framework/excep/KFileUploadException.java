/*
 * KsccException subtype and common parent of KFilePolicyException and KFileSizeZeroException; its
 * constructors forward message, obtainMessage and cause unchanged.
 */
package kscc.framework.excep;

public class KFileUploadException extends KsccException {
	private static final long serialVersionUID = 1L;
	
	public KFileUploadException() { super(); }
	public KFileUploadException(String message, String obtainMessage) {
		super(message, obtainMessage);
	}
	
	public KFileUploadException(String message, String obtainMessage, Throwable causativeException) {
		super(message, obtainMessage, causativeException);
	}
	
}
