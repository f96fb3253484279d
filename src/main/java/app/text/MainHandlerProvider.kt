package app.text

import android.os.Handler
import android.os.Looper

/**
 * A function that returns a [Handler] that posts to the main thread.
 */
internal class MainHandlerProvider : () -> Handler {
    /**
     * Each call builds a new Handler bound to the main Looper.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        // A shared instance, since the provider itself holds no state.
        val instance = MainHandlerProvider()
    }
}
