/*
 * Forwards the captured content, modifier and masks to Components.NodeContent. Both mode branches
 * make the same call, so mode does not change the result.
 */
package app.ui

import components.Components

class ContentLambda(
    val content: lf.i_2,
    val modifier: q0.o_2,
    val flags: Int,
    val changed: Int,
    val mode: Int
) : Function2<e0.n_2, Int, Unit> {
    override fun invoke(p1: e0.n_2, p2: Int) {
        when (mode) {
            0 -> renderContent(p1, p2)
            else -> renderContent(p1, p2)
        }
    }

    // The changed argument is not read; the captured flags are passed on instead.
    fun renderContent(composer: e0.n_2, changed: Int) {
        when (mode) {
            // Setting the low bit before e0.t_2.h turns flags = 0x30 into 0x31.
            0 -> Components.NodeContent(content, modifier, composer, e0.t_2.h(flags or 1), this.changed)
            else -> Components.NodeContent(content, modifier, composer, e0.t_2.h(flags or 1), this.changed)
        }
    }
}
