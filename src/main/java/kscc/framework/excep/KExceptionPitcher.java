/*
 * Static helpers that log a formatted error and then throw; none of them returns normally. Each
 * family builds its message from LogUtil: getBundleMessage(code) when only a code is given, and
 * toString(code, params) when parameters are given. When a cause is passed, its toString() is
 * appended after a separator. Most variants log through the class logger, while the SystemError
 * variants print to System.err instead. The methods are declared void, so the compiler still
 * treats code after a call as reachable, and callers may need their own return or throw.
 */
package kscc.framework.excep;

import java.util.ResourceBundle;

import kscc.framework.util.LogUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

public class KExceptionPitcher {
	/**
	 * Shared by every logging variant; the SystemError methods bypass it.
	 */
	private static final Logger log = LoggerFactory.getLogger(KExceptionPitcher.class);
	/**
	 * Throws a KsccException with no code: the message is msg, then ' : ', then t.toString(), and
	 * t becomes the cause. cls must not be null, because cls.getName() runs first and would throw
	 * NullPointerException instead of the intended exception.
	 */
	public static void throwKsccExceptionWithoutCode(String msg, Class cls, String method, Throwable t) throws KsccException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, msg + " : " + t));
        throw new KsccException(msg + " : " + t, t);
    }
	/**
	 * Without a cause, the message is msg alone and no cause is attached.
	 */
	public static void throwKsccExceptionWithoutCode(String msg, Class cls, String method) throws KsccException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, msg));
        throw new KsccException(msg);
    }
	/**
	 * The code is passed to KsccException apart from the text, so the thrown message has no
	 * bracketed prefix. For code E001 with bundle text "Not found" and t an IOException "disk",
	 * the message is "Not found : java.io.IOException: disk".
	 */
	public static void throwKsccException(String code, Class cls, String method, Throwable t) throws KsccException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code) + " : " + t));
        throw new KsccException(code, LogUtil.getBundleMessage(code) + " : " + t, t);
    }
	/**
	 * params fill the message through LogUtil.toString instead of getBundleMessage.
	 */
	public static void throwKsccException(String code, String[] params, Class cls, String method, Throwable t) throws KsccException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params) + " : " + t));
        throw new KsccException(code, LogUtil.toString(code, params) + " : " + t, t);
    }
	/**
	 * Without a cause, the bundle text alone becomes the message.
	 */
	public static void throwKsccException(String code, Class cls, String method) throws KsccException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code)));
        throw new KsccException(code, LogUtil.getBundleMessage(code));
    }
	public static void throwKsccException(String code, String[] params, Class cls, String method) throws KsccException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
        throw new KsccException(code, LogUtil.toString(code, params));
    }
	/**
	 * Builds the same message and exception as throwKsccException, but writes the log line to
	 * standard error rather than the logger, so it does not depend on the logger configuration.
	 */
	public static void throwKsccExceptionSystemError(String code, Class cls, String method, Throwable t) throws KsccException {
        System.err.println(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code) + " : " + t));
        throw new KsccException(code, LogUtil.getBundleMessage(code) + " : " + t, t);
    }
	public static void throwKsccExceptionSystemError(String code, String[] params, Class cls, String method, Throwable t) throws KsccException {
        System.err.println(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params) + " : " + t));
        throw new KsccException(code, LogUtil.toString(code, params) + " : " + t, t);
    }
	public static void throwKsccExceptionSystemError(String code, Class cls, String method) throws KsccException {
        System.err.println(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code)));
        throw new KsccException(code, LogUtil.getBundleMessage(code));
    }
	public static void throwKsccExceptionSystemError(String code, String[] params, Class cls, String method) throws KsccException {
        System.err.println(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
        throw new KsccException(code, LogUtil.toString(code, params));
    }
	/**
	 * Throws the unchecked KRuntimeException, so callers need no throws clause. The code is folded
	 * into the message as a bracketed prefix, giving "[E001]Not found : java.io.IOException: disk"
	 * for the example above.
	 */
	public static void throwRuntimeException(String code, Class cls, String method, Throwable t) throws KRuntimeException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code) + " : " + t));
        throw new KRuntimeException("[" + code + "]" + LogUtil.getBundleMessage(code) + " : " + t, t);
    }
	/**
	 * With params, the thrown message joins the cause with ':' and no spaces, while the log line
	 * keeps ' : '.
	 */
	public static void throwRuntimeException(String code, String[] params, Class cls, String method, Throwable t) throws KRuntimeException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params) + " : " + t));
        throw new KRuntimeException("[" + code + "]" + LogUtil.toString(code, params) + ":" + t, t);
    }
	public static void throwRuntimeException(String code, Class cls, String method) throws KRuntimeException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code)));
        throw new KRuntimeException("[" + code + "]" + LogUtil.getBundleMessage(code));
    }
	public static void throwRuntimeException(String code, String[] params, Class cls, String method) throws KRuntimeException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
        throw new KRuntimeException("[" + code + "]" + LogUtil.toString(code, params));
    }
	/**
	 * Standard-error counterpart of throwRuntimeException; messages and causes are built the same
	 * way.
	 */
	public static void throwRuntimeExceptionSystemError(String code, Class cls, String method, Throwable t) throws KRuntimeException {
        System.err.println(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code) + " : " + t));
        throw new KRuntimeException("[" + code + "]" + LogUtil.getBundleMessage(code) + " : " + t, t);
    }
	public static void throwRuntimeExceptionSystemError
                (String code, String[] params, Class cls, String method, Throwable t) throws KRuntimeException {
        System.err.println(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params) + " : " + t));
        throw new KRuntimeException("[" + code + "]" + LogUtil.toString(code, params) + ":" + t, t);
    }
	public static void throwRuntimeExceptionSystemError(String code, Class cls, String method) throws KRuntimeException {
        System.err.println(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code)));
        throw new KRuntimeException("[" + code + "]" + LogUtil.getBundleMessage(code));
    }
	public static void throwRuntimeExceptionSystemError(String code, String[] params, Class cls, String method) throws KRuntimeException {
        System.err.println(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
        throw new KRuntimeException("[" + code + "]" + LogUtil.toString(code, params));
    }
	/**
	 * Wraps e in org.xml.sax.SAXException for parser callbacks, with the bracketed code prefix and
	 * ':' before e.
	 */
	public static void throwSAXException(String code, Class cls, String method, Exception e) throws org.xml.sax.SAXException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code) + " : " + e));
        throw new org.xml.sax.SAXException("[" + code + "]" + LogUtil.getBundleMessage(code) + ":" + e, e);
    }
	public static void throwSAXException(String code, String[] params, Class cls, String method, Exception e) throws org.xml.sax.SAXException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params) + " : " + e));
        throw new org.xml.sax.SAXException("[" + code + "]" + LogUtil.toString(code, params) + ":" + e, e);
    }
	public static void throwSAXException(String code, Class cls, String method) throws org.xml.sax.SAXException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code)));
        throw new org.xml.sax.SAXException("[" + code + "]" + LogUtil.getBundleMessage(code));
    }
	public static void throwSAXException(String code, String[] params, Class cls, String method) throws org.xml.sax.SAXException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
        throw new org.xml.sax.SAXException("[" + code + "]" + LogUtil.toString(code, params));
    }
	/**
	 * The Locator supplies the public id, system id, line and column recorded on the
	 * SAXParseException, and e is kept as its cause.
	 */
	public static void throwSAXParseException(String code, Locator loc, Class cls, String method, Exception e) throws SAXParseException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code) + " : " + e));
        throw new SAXParseException("[" + code + "]" + LogUtil.getBundleMessage(code) + ":" + e, loc, e);
    }
	public static void throwSAXParseException
                (String code, String[] params, Locator loc, Class cls, String method, Exception e) throws SAXParseException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params) + " : " + e));
        throw new SAXParseException("[" + code + "]" + LogUtil.toString(code, params) + ":" + e, loc, e);
    }
	public static void throwSAXParseException
                (String code, Locator loc, Class cls, String method) throws SAXParseException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code)));
        throw new SAXParseException("[" + code + "]" + LogUtil.getBundleMessage(code), loc);
    }
	public static void throwSAXParseException
                (String code, String[] params, Locator loc, Class cls, String method) throws SAXParseException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
        throw new SAXParseException("[" + code + "]" + LogUtil.toString(code, params), loc);
    }
	/**
	 * Checked IOException form with the same "[code]text:cause" layout and e kept as the cause.
	 */
	public static void throwIOException(String code, Class cls, String method, Exception e) throws java.io.IOException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.getBundleMessage(code) + " : " + e));
        throw new java.io.IOException("[" + code + "]" + LogUtil.getBundleMessage(code) + ":" + e, e);
    }
	public static void throwIOException(String code, String[] params, Class cls, String method, Exception e) throws java.io.IOException {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params) + " : " + e));
        throw new java.io.IOException("[" + code + "]" + LogUtil.toString(code, params) + ":" + e, e);
    }
	/**
	 * Takes a single String of parameters rather than an array, and throws the unchecked
	 * IllegalArgumentException, so it declares no throws clause.
	 */
	public static void throwIllegalArgumentException(String code, String params, Class cls, String method) {
        log.error(LogUtil.toDefaultLogForm(cls.getName(), method, code, LogUtil.toString(code, params)));
		throw new IllegalArgumentException("[" + code + "]" + LogUtil.toString(code, params));
    }
    /**
     * Package-private; loads the ResourceBundle named by this class's fully qualified name and
     * discards it. It completes only if such a bundle is found, and otherwise throws
     * MissingResourceException.
     */
    static void DO_NOT_TRY_THIS_AT_HOME() {
        ResourceBundle.getBundle(KExceptionPitcher.class.getName());
    }
}
