/*
 * KFileUploadException subtype with no state of its own. Its constructors only forward message,
 * obtainMessage and cause, so any KFileUploadException handler also catches it.
 */
package kscc.framework.excep;

public class KFilePolicyException extends KFileUploadException {

	private static final long serialVersionUID = 4604764863822930553L;

	public KFilePolicyException() { super(); }
	public KFilePolicyException(String message, String obtainMessage) {
		super(message, obtainMessage);
	}
	
	public KFilePolicyException(String message, String obtainMessage, Throwable causativeException) {
		super(message, obtainMessage, causativeException);
	}
	
}
