/*
 * Keeps four edges in states created with p3_2.a, so the getters return the latest written value;
 * VisibilityState resets its pending edges by writing these states directly.
 */
package app.layout

import e0.n1_2
import e0.p3_2

/**
 * [TimerAction] whose four edges are held in observable states.
 */
class Insets(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
) : TimerAction {

    /**
     * Each edge starts at its constructor argument.
     */
    val bottomState: n1_2<Int> = kotlin.jvm.internal.k_2.K(bottom, p3_2.a)
    val topState: n1_2<Int> = kotlin.jvm.internal.k_2.K(top, p3_2.a)
    val leftState: n1_2<Int> = kotlin.jvm.internal.k_2.K(left, p3_2.a)
    val rightState: n1_2<Int> = kotlin.jvm.internal.k_2.K(right, p3_2.a)

    override fun getBottom(): Int = bottomState.value
    override fun getTop(): Int = topState.value
    override fun getLeft(): Int = leftState.value
    override fun getRight(): Int = rightState.value
}
