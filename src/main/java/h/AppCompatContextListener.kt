package h

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/** Creates the AppCompat delegate once the activity has its context, with the state saved before. */
class AppCompatContextListener(private val activity: ControllerBase) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val delegate = activity.delegate
        // The view factory has to be installed before the delegate's onCreate.
        delegate.installViewFactory()
        // The result is null on a fresh start. Consuming removes the bundle, so a second call gets
        // null.
        delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
    }
}
