/*
 * Holds a QnPreScreen, thirteen untyped arguments and two flag words, and when invoked with a
 * Composer it calls ExtendedPanel again with exactly those values, so the panel can be re-run on
 * its own.
 */
package app.tracklist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts QnPreScreen.ExtendedPanel with the captured arguments.
class ExtendedPanelWrapper(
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
    val argRef12: Any?,
    val argRef13: Any?,
    val flag1: Int,
    val flag2: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, flags: Int) {
        // The flags passed to invoke are ignored. The stored flag1 goes through updateChangedFlags
        // and then gets its lowest bit set, while flag2 only goes through updateChangedFlags.
        contentRef.ExtendedPanel(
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
            argRef12,
            argRef13,
            p1,
            updateChangedFlags(flag1) or 1,
            updateChangedFlags(flag2)
        )
    }
}
