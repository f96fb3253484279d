/*
 * Passes its captured fields to ConsentStyle.Option with composer p1, ignoring p2. Elevation with
 * its low bit set, through e0.t_2.h, goes in the flag position; for elevation = 4 that is 5.
 */
package app.ui

import app.tracklist.ConsentStyle

class OptionLambda(
    val label: String,
    val modifier: q0.o_2,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val tint: Int,
    val showBadge: Boolean,
    val selected: Boolean,
    val loading: Boolean,
    val elevation: Int,
    val scale: Int
) : Function2<e0.n_2, Int, Unit> {
    override fun invoke(p1: e0.n_2, p2: Int) {
        ConsentStyle.Option(
            label,
            modifier,
            onClick,
            enabled,
            tint,
            showBadge,
            selected,
            loading,
            p1,
            e0.t_2.h(elevation or 1),
            scale
        )
    }
}
