/*
 * Presents several AppSettings as one: each member reads a derived state that wraps an
 * ArrayReducer2 over the same types, and casts that result to its return type.
 */
package app.layout

import e0.k0_2

/**
 * [AppSettings] combined from several [types]; every value is a derived state
 * computed over all of them.
 */
class LazyType(vararg types: AppSettings) : AppSettings {

    private val strategyMax: k0_2<Any?> = kotlin.jvm.internal.k_2.r(ArrayReducer2(types, 4))
    private val strategySum: k0_2<Any?> = kotlin.jvm.internal.k_2.r(ArrayReducer2(types, 0))
    private val strategyCount: k0_2<Any?> = kotlin.jvm.internal.k_2.r(ArrayReducer2(types, 3))
    private val strategyLiveness: k0_2<Any?> = kotlin.jvm.internal.k_2.r(ArrayReducer2(types, 2))
    private val strategyLiveness2: k0_2<Any?> = kotlin.jvm.internal.k_2.r(ArrayReducer2(types, 1))

    override fun minIntrinsics(): TimerAction = strategySum.value as TimerAction

    override fun maxIntrinsics(): TimerAction = strategyMax.value as TimerAction

    override fun hasFlag(): Boolean = strategyLiveness.value as Boolean

    /**
     * Kind 1 takes the largest weight, so with no types this read throws NoSuchElementException;
     * weights 0.5 and 2.0 give 2.0.
     */
    override fun weight(): Float = (strategyLiveness2.value as Number).toFloat()

    override fun isVisible(): Boolean = strategyCount.value as Boolean
}
