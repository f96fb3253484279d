package app.layout

import e0.n_2
import e0.t_2

/**
 * Recomposition entry that calls [LayoutProvider.provide] again with the captured
 * arguments, with bit 1 of [changed] set.
 */
internal class ComposableWrapper(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val content: (n_2, Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (n_2, Int) -> Unit {

    /**
     * ORing bit 1 into changed marks the call as a forced update; the other flags and defaultMask
     * are passed on unchanged.
     */
    override fun invoke(composer: n_2, i: Int) { LayoutProvider.provide(firstFlag, secondFlag, content, composer, t_2.h(changed or 1), defaultMask) }
}
