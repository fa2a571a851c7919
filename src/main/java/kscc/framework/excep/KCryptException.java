/*
 * Crypto failure exception whose message embeds the given error code and error message after a
 * fixed label.
 */
package kscc.framework.excep;

public class KCryptException extends KException{

	private static final long serialVersionUID = -3532653768316437106L;

	public KCryptException(String errCode, String errMessage) {
		super("암복호화 처리 실패 errCode : " + errCode + ", errMessage : " + errMessage);
	}
	
}
