/*
 * Stores seven arguments and, when given a composer, passes them to v4.h0_2.Y. Only mask is
 * altered: its lowest bit is set before e0.t_2.h receives it.
 */
package app.ui

import kotlin.jvm.internal.Lambda

// Recomposes the list content with the captured arguments.
class ListContentBlock(
    @JvmField val viewModel: List<*>,
    @JvmField val content: Function1<*, *>,
    @JvmField val modifier: q0.o_2,
    @JvmField val lazyItems: List<*>,
    @JvmField val arrangement: Boolean,
    @JvmField val mask: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), (e0.n_2, Int) -> Unit {
    override fun invoke(composer: e0.n_2, changed: Int) {
        v4.h0_2.Y(viewModel, content, modifier, lazyItems, arrangement, composer, e0.t_2.h(mask or 1), defaults)
    }
}
