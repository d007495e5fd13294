package example;

import com.draleto.utility.log.Log;

/**
 * Uses each job of Log; the test-scope binding prints every line with its logger name and level.
 */
public class LogExample {
	
	public static void main(String[] args) {
		Log.info("through the shared logger");
		Log.warn("through the shared logger, with an exception", new IllegalStateException("example"));
		Log.info("orders", "through the named logger orders");
		Log.setLoggerName("payments");
		Log.error("through the shared logger, now named payments");
	}
}
