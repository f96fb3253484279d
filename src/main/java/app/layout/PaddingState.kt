/*
 * Computes each side of a padding as a stored base value plus, while that side's enabled flag is
 * set, the matching edge of insets converted by density.i0. Top and bottom map directly, while c
 * and d choose the start or end states by layout direction.
 */
package app.layout

import e0.n1_2
import e0.p3_2
import w.u0_2

/**
 * [u0_2] padding built from [insets]: each side is its own padding plus, while
 * that side's flag is set, the matching inset converted with [density].
 */
class PaddingState(insets: AppSettings, private val density: f2.c_2) : u0_2 {

    private val insets: TimerAction = insets

    /**
     * Flags start false and bases at 0, so every side is 0 until these states are written.
     */
    val startEnabled: n1_2<Boolean> = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    val topEnabled: n1_2<Boolean> = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    val endEnabled: n1_2<Boolean> = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    val bottomEnabled: n1_2<Boolean> = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    val startPadding: n1_2<f2.f_2> = kotlin.jvm.internal.k_2.K(f2.f_2(0f), p3_2.a)
    val topPadding: n1_2<f2.f_2> = kotlin.jvm.internal.k_2.K(f2.f_2(0f), p3_2.a)
    val endPadding: n1_2<f2.f_2> = kotlin.jvm.internal.k_2.K(f2.f_2(0f), p3_2.a)
    val bottomPadding: n1_2<f2.f_2> = kotlin.jvm.internal.k_2.K(f2.f_2(0f), p3_2.a)

    override fun a(): Float {
        val base = bottomPadding.value.e
        // Example: a bottom base of 4, bottomEnabled true and a bottom inset of 10 give 4 plus
        // density.i0(10).
        val extra = if (bottomEnabled.value) density.i0(insets.getBottom()) else 0f
        return base + extra
    }

    override fun b(): Float {
        val base = topPadding.value.e
        val extra = if (topEnabled.value) density.i0(insets.getTop()) else 0f
        return base + extra
    }

    override fun c(layoutDirection: f2.m_2): Float {
        val ordinal = layoutDirection.ordinal
        // Any ordinal other than 0 or 1 throws before any state is read.
        if (ordinal != 0 && ordinal != 1) throw y3.u_2()
        // Ordinal 0 reads start here and end in d, and ordinal 1 swaps them, yet c always adds the
        // left inset and d the right.
        val base = if (ordinal == 0) startPadding.value.e else endPadding.value.e
        val extra = if (ordinal == 0) {
            if (startEnabled.value) density.i0(insets.getLeft()) else 0f
        } else {
            if (endEnabled.value) density.i0(insets.getLeft()) else 0f
        }
        return base + extra
    }

    override fun d(layoutDirection: f2.m_2): Float {
        val ordinal = layoutDirection.ordinal
        if (ordinal != 0 && ordinal != 1) throw y3.u_2()
        val base = if (ordinal == 0) endPadding.value.e else startPadding.value.e
        val extra = if (ordinal == 0) {
            if (endEnabled.value) density.i0(insets.getRight()) else 0f
        } else {
            if (startEnabled.value) density.i0(insets.getRight()) else 0f
        }
        return base + extra
    }
}
