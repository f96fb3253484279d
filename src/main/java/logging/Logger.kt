package logging

import android.util.Log

/**
 * The app's log: every message goes to the Android log under one tag, at the level the method names.
 */
object Logger {
    private const val TAG = "heat_it"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
