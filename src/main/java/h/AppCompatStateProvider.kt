package h

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/** Saves the AppCompat delegate's state under the activity's "androidx:appcompat" key. */
class AppCompatStateProvider(private val activity: ControllerBase) : SavedStateRegistry.SavedStateProvider {
    /**
     * Must be registered under "androidx:appcompat", the key AppCompatContextListener consumes.
     */
    override fun saveState(): Bundle = Bundle().also { activity.delegate.onSaveInstanceState(it) }
}
