/*
 * Attaches a recording appender to the logger named after HttpHelper and checks that its stat call
 * logs at the custom STAT level under that name.
 */
package kscc.framework.log;

import static org.junit.Assert.assertEquals;

import kscc.framework.RecordingAppender;
import kscc.framework.util.HttpHelper;

import org.apache.log4j.Logger;
import org.junit.Test;

public class LogObjectTest {

	@Test
	public void subclassLogsUnderItsOwnNameAtStatLevel() {
		RecordingAppender appender = new RecordingAppender();
		Logger logger = Logger.getLogger(HttpHelper.class.getName());
		logger.addAppender(appender);
		try {
			HttpHelper helper = new HttpHelper();
			helper.stat("elapsed 12ms");
			helper.debug("hidden below WARN");
			// Only the stat event is recorded, so the logger's effective level must let STAT
			// through but not DEBUG.
			assertEquals(1, appender.events.size());
			assertEquals(LogLevel.STAT, appender.events.get(0).getLevel());
			assertEquals("STAT", appender.events.get(0).getLevel().toString());
			assertEquals("elapsed 12ms", appender.events.get(0).getRenderedMessage());
		} finally {
			// Removing the appender in finally stops it from collecting events in later tests.
			logger.removeAppender(appender);
		}
	}
}
