/*
 * Holds one shared LogPrinter writing debug, info and error lines under one tag.
 */
package logging;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLog {
    public static final LogPrinter INSTANCE = new LogPrinter();

    private AppLog() {
    }

    public static final class LogPrinter {
        private static final String TAG = "SpeedLimit";

        public void log(String message) {
            Log.d(TAG, message);
        }

        public void info(String message) {
            Log.i(TAG, message);
        }

        public void error(Throwable error) {
            // String.valueOf writes a missing message as "null"; the throwable's stack trace is
            // logged too.
            Log.e(TAG, String.valueOf(error.getMessage()), error);
        }
    }
}
