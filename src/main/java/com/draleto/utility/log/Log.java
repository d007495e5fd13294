/*
 * Routes messages at info, debug, warn and error levels to SLF4J, either through one shared logger
 * in a static field or through a logger looked up by name on each call. The shared logger starts
 * named after this class, and setLoggerName replaces it for all later calls that take no logger
 * name.
 */
package com.draleto.utility.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Log {
	
	/**
	 * Used by every overload without a loggerName parameter.
	 */
	public static Logger logger = LoggerFactory.getLogger(Log.class.getName());
	
	public static void setLoggerName(String loggerName) {
		logger = LoggerFactory.getLogger(loggerName);
	}
	
	public static void info(String log){
		try {
			logger.info(log);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void debug(String log) {
		try {
			logger.debug(log);
		} catch(Exception e) {
			throw e;
		}
	}
	
	/**
	 * Passing the exception as SLF4J's throwable argument logs its stack trace with the message.
	 */
	public static void debug(String log, Exception ex) {
		try {
			logger.debug(log, ex);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void error(String log) {
		try {
			logger.error(log);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void error(String log, Exception ex) {
		
		try {
			logger.error(log, ex);
		} catch(Exception e) {
			throw e;
		}
	}
	
	
	/**
	 * Asks the factory for the named logger on every call and leaves the shared field unchanged.
	 */
	public static void info(String loggerName, String log){
		try {
			LoggerFactory.getLogger(loggerName).info(log);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void debug(String loggerName, String log) {
		try {
			LoggerFactory.getLogger(loggerName).debug(log);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void debug(String loggerName, String log, Exception ex) {
		try {
			LoggerFactory.getLogger(loggerName).debug(log, ex);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void error(String loggerName, String log) {
		try {
			LoggerFactory.getLogger(loggerName).error(log);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void error(String loggerName, String log, Exception ex) {
		try {
			LoggerFactory.getLogger(loggerName).error(log, ex);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void warn(String log) {
		try {
			logger.warn(log);
		} catch(Exception e) {
			throw e;
		}
	}
	
	public static void warn(String loggerName, String log) {
		try {
			LoggerFactory.getLogger(loggerName).warn(log);
		} catch(Exception e) {
			throw e;
		}
	}
	
	
	public static void warn(String log, Exception ex) {
		try {
			logger.warn(log, ex);
		} catch(Exception e) {
			throw e;
		}
	}
	
	/**
	 * Same per-call lookup as the other named overloads, at warn level with the stack trace.
	 */
	public static void warn(String loggerName, String log, Exception ex) {
		try {
			LoggerFactory.getLogger(loggerName).warn(log, ex);
		} catch(Exception e) {
			throw e;
		}
	}
}
