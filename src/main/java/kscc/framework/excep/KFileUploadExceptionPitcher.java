/*
 * Static helpers that log an upload error and throw one of the KFileUploadException family,
 * building the text from LogUtil as KExceptionPitcher does. They use the bundle message for a
 * code, the parameter-filled message when params are given, and ' : ' plus the cause's toString()
 * when a cause is passed. Each call always throws, passing the code as the exception's first
 * argument and the text as the second.
 */
package kscc.framework.excep;

import kscc.framework.util.LogUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KFileUploadExceptionPitcher {
	/**
	 * The logger is keyed on KExceptionPitcher, so these entries appear under that class's log
	 * category.
	 */
	private static final Logger log = LoggerFactory.getLogger(KExceptionPitcher.class);
	public static void throwKFileUploadException(String code, Class cls, String method, Throwable t) throws KFileUploadException {
		log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code) + " : " + t));
		throw new KFileUploadException(code, LogUtil.getBundleMessage(code) + " : " + t, t);
	}

	public static void throwKFileUploadException(String code, String[] params, Class cls, String method, Throwable t) throws KFileUploadException {
		log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params) + " : " + t));
		throw new KFileUploadException(code, LogUtil.toString(code, params) + " : " + t, t);
	}

	public static void throwKFileUploadException(String code, Class cls, String method) throws KFileUploadException {
		log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code)));
		throw new KFileUploadException(code, LogUtil.getBundleMessage(code));
	}

	public static void throwKFileUploadException(String code, String[] params, Class cls, String method) throws KFileUploadException {
		log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
		throw new KFileUploadException(code, LogUtil.toString(code, params));
	}
	
	/**
	 * The policy and zero-size exceptions have only the params form, with no cause attached.
	 */
	public static void throwKFilePolicyException(String code, String[] params, Class cls, String method) throws KFilePolicyException {
		log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
		throw new KFilePolicyException(code, LogUtil.toString(code, params));
	}
	
	public static void throwKFileSizeZeroException(String code, String[] params, Class cls, String method) throws KFileSizeZeroException  {
		log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
		throw new KFileSizeZeroException(code, LogUtil.toString(code, params));
	}
	
}
