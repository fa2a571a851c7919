/*
 * Gives subclasses log4j logging from debug through fatal, plus the custom STAT level, all through
 * one Logger created on first use. The logger name is fixed at construction and defaults to the
 * runtime class name. The Logger field is transient, so after deserialization it is null, and the
 * next logging call rebuilds it from loggerName.
 */
package kscc.framework.log;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * <h2>로그정의 클래스</h2>
 */
public class LogObject implements Serializable {
    private static final long serialVersionUID = 5893778342634174233L;
    private transient Logger logger;
    protected final String loggerName;

    protected LogObject() {
        // getClass() returns the concrete subclass, so each subclass logs under its own class
        // name.
        this.loggerName = getClass().getName();
    }

    protected LogObject(String loggerName) {
        this.loggerName = loggerName;
    }

    
    /**
     * Every logging method calls this first. log4j returns the same Logger for the same name, so
     * repeated or concurrent first calls end with one instance.
     */
    private void initLogger() {
        if (logger == null)
            logger = Logger.getLogger(loggerName);
    }

    protected boolean isDebugEnabled() {
        initLogger();
        return logger.isDebugEnabled();
    }

    
    protected void debug(String message) {
        initLogger();
        logger.debug(message);
    }

    protected void debug(String message, Throwable t) {
        initLogger();
        logger.debug(message, t);
    }

    
    protected void info(String message) {
        initLogger();
        logger.info(message);
    }

    protected void info(String message, Throwable t) {
        initLogger();
        logger.info(message, t);
    }

    
    protected void warn(String message) {
        initLogger();
        logger.warn(message);
    }

    
    protected void warn(String message, Throwable t) {
        initLogger();
        logger.warn(message, t);
    }

    
    protected void error(String message) {
        initLogger();
        logger.error(message);
    }

    protected void error(String message, Throwable t) {
        initLogger();
        logger.error(message, t);
    }

    
    protected void fatal(String message) {
        initLogger();
        logger.fatal(message);
    }

    protected void fatal(String message, Throwable t) {
        initLogger();
        logger.fatal(message, t);
    }

    protected void stat(String message) {
        initLogger();
        // Logger has no stat method, so this goes through log(Level, ...). STAT's value is above
        // FATAL's, so it passes any threshold up to FATAL.
        logger.log(LogLevel.STAT, message);
    }

    protected void stat(String message, Throwable t) {
        initLogger();
        logger.log(LogLevel.STAT, message, t);
    }
}
