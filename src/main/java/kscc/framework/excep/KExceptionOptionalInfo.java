/*
 * Mutable holder for extra message text and replacement parameters that travel with a KException.
 */
package kscc.framework.excep;

public class KExceptionOptionalInfo {
	private String messageAddContent;
	private String[] replaceParams;

	public String getMessageAddContent() {
		return messageAddContent;
	}

	public void setMessageAddContent(String addContent) {
		messageAddContent = addContent;
	}

	/**
	 * Returns the same array reference that was set, not a copy.
	 */
	public String[] getReplaceParams() {
		return replaceParams;
	}

	public void setReplaceParams(String[] param) {
		replaceParams = param;
	}

}
