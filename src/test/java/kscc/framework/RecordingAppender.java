/*
 * Test log4j appender that keeps every event it receives in memory, so tests can check levels and
 * messages either as event objects or as one newline-joined text.
 */
package kscc.framework;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * 테스트용 log4j appender : 받은 로그 이벤트를 보관한다.
 */
public class RecordingAppender extends AppenderSkeleton {

	public final List<LoggingEvent> events = new ArrayList<LoggingEvent>();

	@Override
	protected void append(LoggingEvent event) {
		events.add(event);
	}

	public String text() {
		StringBuilder text = new StringBuilder();
		for (LoggingEvent event : events) {
			// Only the rendered message is used, so level, logger name and any layout are not part
			// of the returned text.
			text.append(event.getRenderedMessage()).append('\n');
		}
		return text.toString();
	}

	@Override
	public void close() {
	}

	@Override
	public boolean requiresLayout() {
		return false;
	}
}
