/*
 * Calls ComposeHelpers.ActionItem with the stored modifier, enabled flag, prefix and field on
 * every invoke, and ignores the incoming flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda

class ActionItemUpdater(
    val bar: Modifier,
    val enabled: Boolean,
    val prefix: Int,
    val paddingRes: Int,
    val field: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // paddingRes gets its lowest bit set first, so 6 becomes 7 before updateChangedFlags.
        val now = updateChangedFlags(paddingRes or 1)

        ComposeHelpers.ActionItem(
            bar, enabled, prefix, composer,
            now, field
        )
    }
}
