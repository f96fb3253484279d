/*
 * Holds the arguments of a deferred call and, when given a composer, forwards them to one p7.k_2
 * function chosen by invokeId. lazyItems is stored as Any and cast to the type the chosen function
 * needs only at call time, so each constructor must be paired with an id whose branch expects that
 * type.
 */
package app.ui

import kotlin.jvm.internal.Lambda

// Recomposes one of several content functions, picked by invokeId.
class ComposeCallBlock : Lambda<Unit>, (e0.n_2, Int) -> Unit {
    @JvmField
    val invokeId: Int

    @JvmField
    val lazyItems: Any
    @JvmField
    val viewModel: q0.o_2
    @JvmField
    val content: Int
    @JvmField
    val arrangement: Int

    constructor(
        lazyItems: lf.a,
        viewModel: q0.o_2,
        content: Int,
        arrangement: Int,
        invokeId: Int
    ) : super(2) {
        this.invokeId = invokeId
        this.lazyItems = lazyItems
        this.viewModel = viewModel
        this.content = content
        this.arrangement = arrangement
    }

    override fun invoke(composer: e0.n_2, changed: Int) {
        when (invokeId) {
            // Only this branch sets the low bit on arrangement and passes content as a plain
            // argument; every other branch swaps the two roles. For example, 6 or 1 gives 7, while
            // 7 stays 7.
            0 -> p7.k_2.k(viewModel, content, lazyItems as () -> Unit, composer, e0.t_2.h(arrangement or 1))
            // If lazyItems has another runtime type, ClassCastException is thrown here, not in the
            // constructor.
            1 -> p7.k_2.q(lazyItems as lf.b_2, viewModel, composer, e0.t_2.h(content or 1), arrangement)
            2 -> p7.k_2.r(lazyItems as lf.c_2, viewModel, composer, e0.t_2.h(content or 1), arrangement)
            3 -> p7.k_2.t(lazyItems as lf.g_2, viewModel, composer, e0.t_2.h(content or 1), arrangement)
            4 -> p7.k_2.v(lazyItems as lf.m_2, viewModel, composer, e0.t_2.h(content or 1), arrangement)
            5 -> p7.k_2.x(lazyItems as lf.s_2, viewModel, composer, e0.t_2.h(content or 1), arrangement)
            6 -> p7.k_2.y(lazyItems as lf.t_2, viewModel, composer, e0.t_2.h(content or 1), arrangement)
            7 -> p7.k_2.z(lazyItems as lf.y_2, viewModel, composer, e0.t_2.h(content or 1), arrangement)
            else -> p7.k_2.c(viewModel, lazyItems as Map<*, *>, composer, e0.t_2.h(content or 1), arrangement)
        }
    }

    constructor(viewModel: q0.o_2, content: Int, lazyItems: () -> Unit, arrangement: Int) : super(2) {
        this.invokeId = 0
        this.viewModel = viewModel
        this.content = content
        this.lazyItems = lazyItems
        this.arrangement = arrangement
    }

    /**
     * Sets invokeId to 8, which matches no numbered branch, so invoke takes the else branch and
     * casts lazyItems to Map.
     */
    constructor(viewModel: q0.o_2, lazyItems: Map<*, *>, content: Int, arrangement: Int) : super(2) {
        this.invokeId = 8
        this.viewModel = viewModel
        this.lazyItems = lazyItems
        this.content = content
        this.arrangement = arrangement
    }
}
