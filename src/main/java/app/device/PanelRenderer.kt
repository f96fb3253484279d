/*
 * Forwards the dialog machine and both booleans to p7.k_2.a, passing the stored flags ORed with 1
 * through e0.t_2.h; the received changed value is not used.
 */
package app.device

import androidx.compose.runtime.Composer
import app.event.TreatmentStateMachine

internal class PanelRenderer(
    private val dialog: TreatmentStateMachine,
    private val expanded: Boolean,
    private val dismissible: Boolean,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val stamped = e0.t_2.h(flags or 1)
        p7.k_2.a(dialog, expanded, dismissible, composer, stamped)
    }
}
