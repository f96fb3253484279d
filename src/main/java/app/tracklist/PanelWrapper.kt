/*
 * Holds a QnPreScreen, eleven untyped arguments and two flag words, and on invoke passes them back
 * into Panel with the Composer it receives.
 */
package app.tracklist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts QnPreScreen.Panel with the captured arguments.
class PanelWrapper(
    val contentRef: QnPreScreen,
    val argRef1: Any?,
    val argRef2: Any?,
    val argRef3: Any?,
    val argRef4: Any?,
    val argRef5: Any?,
    val argRef6: Any?,
    val argRef7: Any?,
    val argRef8: Any?,
    val argRef9: Any?,
    val argRef10: Any?,
    val argRef11: Any?,
    val flag1: Int,
    val flag2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, flags: Int) {
        // Only flag1 gets its lowest bit set. The flags passed to invoke are not used, so the
        // stored words decide what Panel sees.
        contentRef.Panel(
            argRef1,
            argRef2,
            argRef3,
            argRef4,
            argRef5,
            argRef6,
            argRef7,
            argRef8,
            argRef9,
            argRef10,
            argRef11,
            p1,
            updateChangedFlags(flag1) or 1,
            updateChangedFlags(flag2)
        )
    }
}
