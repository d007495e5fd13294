/*
 * Checks that the static Log facade sends each message to the right SLF4J logger at the right
 * level. A ListAppender is attached to the Logback root logger before each test and detached
 * after, so events from any logger land in one list, which events() flattens into strings for
 * comparison. Log.logger is static state shared by all tests, so a test that changes it must
 * restore it.
 */
package com.draleto.utility.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

class LogTest {
	
	private static final String SHARED = "com.draleto.utility.log.Log";
	private final Exception ex = new Exception("boom");
	private final ListAppender<ILoggingEvent> appender = new ListAppender<>();
	private final Logger root = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
	
	@BeforeEach
	void attach() {
		// An unstarted Logback appender discards events, so it is started before it is attached.
		appender.start();
		root.addAppender(appender);
	}
	
	@AfterEach
	void detach() {
		// Detaching keeps appenders from earlier test instances from piling up on the shared root
		// logger.
		root.detachAppender(appender);
	}
	
	/** Each event the binding received as "logger LEVEL message exception-message". */
	private List<String> events() {
		// For example, Log.warn("w", ex) renders as "com.draleto.utility.log.Log WARN w boom", and
		// "-" marks an event with no exception.
		return appender.list.stream().map(e -> e.getLoggerName() + " " + e.getLevel() + " " + e.getFormattedMessage() + " "
				+ (e.getThrowableProxy() == null ? "-" : e.getThrowableProxy().getMessage())).toList();
	}
	
	@Test
	void sharedLoggerLogsEachLevelWithAndWithoutException() {
		Log.info("i");
		Log.debug("d");
		Log.debug("d", ex);
		Log.warn("w");
		Log.warn("w", ex);
		Log.error("e");
		Log.error("e", ex);
		assertEquals(List.of(SHARED + " INFO i -", SHARED + " DEBUG d -", SHARED + " DEBUG d boom", SHARED + " WARN w -",
				SHARED + " WARN w boom", SHARED + " ERROR e -", SHARED + " ERROR e boom"), events());
	}
	
	@Test
	void namedLoggerFormsLogToThatLoggerAndLeaveSharedOne() {
		Log.info("a", "i");
		Log.debug("a", "d");
		Log.debug("a", "d", ex);
		Log.warn("a", "w");
		Log.warn("a", "w", ex);
		Log.error("a", "e");
		Log.error("a", "e", ex);
		assertEquals(List.of("a INFO i -", "a DEBUG d -", "a DEBUG d boom", "a WARN w -", "a WARN w boom", "a ERROR e -",
				"a ERROR e boom"), events());
		// The named forms must leave the shared logger in place.
		assertEquals(SHARED, Log.logger.getName());
	}
	
	@Test
	void setLoggerNameSwapsSharedLoggerForLaterCalls() {
		org.slf4j.Logger before = Log.logger;
		try {
			Log.setLoggerName("swapped");
			Log.info("i");
			Log.error("e", ex);
			assertEquals(List.of("swapped INFO i -", "swapped ERROR e boom"), events());
		} finally {
			// This runs in finally so that later tests still see the shared name even if an
			// assertion fails.
			Log.logger = before;
		}
	}
	
	@Test
	void backendExceptionReachesCaller() {
		// A null logger name must surface to the caller as IllegalArgumentException rather than be
		// swallowed.
		assertThrows(IllegalArgumentException.class, () -> Log.info(null, "x"));
	}
}
