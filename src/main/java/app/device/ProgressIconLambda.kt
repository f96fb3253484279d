/*
 * Emits a Box holding a background drawn with contentColor and a Row that holds a sized element
 * and a painted image chosen by childMode and tinted with a p7.k_2.W value. Box and Row go through
 * the same steps in the same order: start a group, obtain a policy, create or reuse the node,
 * write policy, local map and key hash, then start the content.
 */
package app.device

import android.graphics.PorterDuffColorFilter
import android.os.Build
import e0.n2_2
import e0.r1_2

class ProgressIconLambda(
    @JvmField val contentColor: Long,
    @JvmField val progressSize: kotlin.jvm.internal.x_2,
    @JvmField val progressStrokeWidth: Float,
    @JvmField val childMode: Boolean
) : kotlin.jvm.internal.m_2(2), mb.o_2 {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as e0.n_2
        // If obj2 masked by 0xb equals 2 and E() is true, only S() is called and nothing is
        // emitted; e.g. 0x2 and 0x6 both mask to 2, 0x3 to 3.
        if (((obj2 as Number).toInt() and 0xb) == 2 && (composer as e0.r_2).E()) {
            (composer as e0.r_2).S()
        } else {
            val center = q0.a.i
            val composerImpl = composer as e0.r_2
            // Box
            composerImpl.X(733328855)
            val modifier = q0.l_2.b
            val boxPolicy = w.p_2.b(center, false, composerImpl)
            composerImpl.X(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocalMap: r1_2 = composerImpl.p()
            val nodeFactory = l1.k_2.b
            val boxContent = androidx.compose.ui.layout.a.j(modifier)
            // hasApplier is computed once and checked again before the Row; when composerImpl.a is
            // not an e0.e_2 the method calls k_2.x() and throws NullPointerException.
            val hasApplier = composerImpl.a is e0.e_2
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.a0()
            // composerImpl.O picks between creating a node from nodeFactory and l0(); the same
            // flag also forces the key hash write below.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = l1.k_2.e
            tb.g0_2.w1(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = l1.k_2.d
            tb.g0_2.w1(composerImpl, boxLocalMap, setLocalMap)
            val setKeyHash = l1.k_2.f
            if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                mc.f_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, boxContent, n2_2(composerImpl), composerImpl, 2058660585)
            val fillModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.e(modifier, 1.0f),
                1.0f)
            composerImpl.X(418304648)
            val color = contentColor
            val colorChanged = composerImpl.f(color)
            var drawBackground = composerImpl.N()
            // A new draw lambda is built and stored with i0 when f(color) reports a change or N()
            // returns e0.m_2.e, so the same lambda is reused while contentColor is unchanged.
            if (colorChanged || drawBackground === e0.m_2.e) {
                drawBackground = z.c_2(11, color)
                composerImpl.i0(drawBackground)
            }
            val onDraw = drawBackground as mb.l_2
            composerImpl.s(false)
            androidx.compose.foundation.a.a(fillModifier, onDraw, composerImpl, 6)
            // Row
            composerImpl.X(693286680)
            val rowPolicy = w.b1_2.a(w.j_2.a, q0.a.l, composerImpl)
            composerImpl.X(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap: r1_2 = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a.j(modifier)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            tb.g0_2.w1(composerImpl, rowPolicy, setMeasurePolicy)
            tb.g0_2.w1(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                mc.f_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, rowContent, n2_2(composerImpl), composerImpl, 2058660585)
            val size = progressSize.e
            val strokeWidth = progressStrokeWidth
            // The element's size is (size − 2 × strokeWidth) × 0.3; e.g. size 40 and stroke 4 give
            // 9.6.
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.b_2.l(modifier, (size - strokeWidth - strokeWidth) * 0.3f),
                composerImpl)
            val painter = g1.s_2.U(if (childMode) 2131165437 else 2131165436, composerImpl)
            val tint = p7.k_2.W(f8.d_2.k, composerImpl)
            // Both paths use the tint and 5: on API 29 and above the inner filter comes from
            // w0.n_2.a_2.a, below that a PorterDuffColorFilter is built from the converted tint
            // and mode.
            val colorFilter = w0.m_2(tint, 5,
                if (Build.VERSION.SDK_INT >= 29) w0.n_2.a_2.a(tint, 5)
                else PorterDuffColorFilter(androidx.compose.ui.graphics.a.t(tint),
                    androidx.compose.ui.graphics.a.v(5)))
            val contentScale = j1.i_2.a
            androidx.compose.foundation.a.b(painter, null,
                androidx.compose.foundation.layout.b_2.c(androidx.compose.ui.draw.a.i(modifier, 180.0f), 0.6f), null, contentScale,
                0.0f, colorFilter, composerImpl, 25016, 40)
            // Two identical mc.f_2.v calls end the Row and then the Box, in reverse of the order
            // they were started.
            mc.f_2.v(composerImpl, false, true, false, false)
            mc.f_2.v(composerImpl, false, true, false, false)
        }
        return xa.x_2.a
    }
}
