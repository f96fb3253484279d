/*
 * Replays one r4.s_2.w call with the stored width, height, selection flag and machine, passing
 * flags ORed with 1 through e0.t_2.h, without any early-return check.
 */
package app.device

import androidx.compose.runtime.Composer
import app.event.TreatmentStateMachine

internal class SizedContentRenderer(
    private val width: Float,
    private val height: Float,
    private val selected: Boolean,
    private val onSelect: TreatmentStateMachine,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        r4.s_2.w(width, height, selected, onSelect, composer, e0.t_2.h(flags or 1))
    }
}
