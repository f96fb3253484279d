/*
 * Draws through ContentHost.show with the stored state, content, body and modifier, and the kind
 * chooses how the flags are passed. Kind 0 always draws and sets bit 1 on the flags. Any other
 * kind may skip the draw, and it keeps only the flag bits in 0x1ff0.
 */
package compose.ui

import e0.n_2
import e0.r_2

internal class ContentDelegate(
    private val state: ControllerBase,
    private val content: Function4<ControllerBase, Function2<n_2, Int, Unit>, n_2, Int, Unit>,
    private val body: Function2<n_2, Int, Unit>,
    private val modifier: Function0<Any?>,
    private val flags: Int,
    private val kind: Int
) : Function2<n_2, Int, Unit> {

    private fun draw(composer: n_2, changed: Int) {
        when (kind) {
            0 -> ContentHost.show(state, content, body, modifier, composer, flags or 1)
            else -> {
                // When the changed bits under mask 0x0b equal 2 and E() returns true, it calls S()
                // and returns without drawing.
                if ((changed and 0x0b) == 2 && (composer as r_2).E()) {
                    (composer as r_2).S()
                    return
                }

                // The three masks keep bits 4 to 12 of flags, so flags 0x1235 pass as 0x1230.
                ContentHost.show(
                    state, content, body, modifier, composer,
                    ((0x70 and flags) or (0x380 and flags) or (0x1c00 and flags))
                )
            }
        }
    }

    override fun invoke(p1: n_2, p2: Int) = draw(p1, p2)
}
