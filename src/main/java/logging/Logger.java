package logging;

import android.util.Log;

/**
 * The app's log: every message goes to logcat under the tag "heat_it". The Logger argument some
 * callers pass is the shared instance (INSTANCE, also reachable as LOG).
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    /**
     * LOG and INSTANCE are the same object, so either may be passed where a Logger is asked for.
     */
    public static final Logger LOG = INSTANCE;
    private static final String TAG = "heat_it";

    private Logger() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    // the Throwable may be null; the int only tells this form from debug(String) (always 6)
    public static void debug(String message, Throwable throwable, int unused) {
        Log.d(TAG, message, throwable);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    /**
     * log writes at info level, the same as info.
     */
    public static void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * This is the same tag and level as log(String). The int only tells the overloads apart, as
     * with debug.
     */
    public static void log(String message, Throwable throwable, int unused) {
        Log.i(TAG, message, throwable);
    }

    /**
     * Output is the same whichever Logger is passed.
     */
    public static void log(Logger logger, String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(Logger logger, String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(Logger logger, String message) {
        Log.e(TAG, message);
    }
}
