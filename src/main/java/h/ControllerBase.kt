package h

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Base of the app's activity: a FragmentActivity hosting an AppCompat delegate (which applies the
 * night mode). The activity installs the delegate itself through [AppCompatStateProvider] and
 * [AppCompatContextListener]; this class keeps the delegate in step with the activity's lifecycle.
 */
open class ControllerBase : FragmentActivity() {
    /**
     * Lazy, so the delegate is created on first use and the same instance then serves every
     * lifecycle callback.
     */
    val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }

    /** Gives access to the activity's saved-state registry. */
    val savedStateRegistryController: SavedStateRegistryOwner get() = this

    /**
     * Each callback runs the activity's own handling first, then forwards to the delegate.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    /**
     * Forwarded so the delegate can follow configuration changes such as the night mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }
}
