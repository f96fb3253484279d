package effect

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import registry.ListenerRegistry

/**
 * The disposal of the effects [app.navigation.state.ActionLambda] starts, chosen by [kind]: 4 takes
 * the [second] listeners out of the [first] registry, 5 removes the [second] layout listener from
 * the [first] view's tree observer.
 */
class DisposeHandle(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        // Any kind other than 4 is taken as the layout-listener removal. first must then be a View
        // and second the listener.
        when (kind) {
            4 -> (first as ListenerRegistry).remove(second as List<*>)
            else -> (first as View).viewTreeObserver.removeOnGlobalLayoutListener(second as ViewTreeObserver.OnGlobalLayoutListener)
        }
    }
}
