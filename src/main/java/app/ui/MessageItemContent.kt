/*
 * Keeps all MessageItem arguments and three flag words so the call can be replayed; only the
 * composer varies from one replay to the next.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.event.TreatmentStateMachine
import kotlin.Function2
import kotlin.Unit

// Restart block that recomposes MessageItem with the captured arguments.
class MessageItemContent(
    val updatedSettings1: String,
    val updatedSettings2: String,
    val sizeMetrics: String,
    val sizeCategory: String,
    val layoutOrientation: String,
    val startImageRes: Int,
    val applicationStyle: String,
    val feedbackMessageUrl: Boolean,
    val dateCapturedText: String,
    val deprecationMessage: Boolean,
    val title: TreatmentStateMachine?,
    val updatedSettings7: Int,
    val updatedSettings8: Int,
    val updatedSettings9: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored: updatedSettings7 gets bit 0 set, so 0x20 becomes 0x21, before
     * updateChangedFlags; updatedSettings8 goes through updateChangedFlags unmodified, and
     * updatedSettings9 is passed raw.
     */
    override fun invoke(p1: Composer, p2: Int) {
        MessageItem(updatedSettings1, updatedSettings2, sizeMetrics, sizeCategory, layoutOrientation, startImageRes, applicationStyle, feedbackMessageUrl, dateCapturedText, deprecationMessage, title, p1, updateChangedFlags(updatedSettings7 or 1), updateChangedFlags(updatedSettings8), updatedSettings9)
    }
}
