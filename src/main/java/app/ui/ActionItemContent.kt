/*
 * Emits one action item inside a constraint layout scope: after an optional skip check, it
 * produces in order a top element, a box with the center texts, a tinted circle image, a box with
 * the info texts, a box with the bottom text, a row holding an optional gear and label, and a
 * final element sized from n8.d_2. All seven refs come from one layoutScope.c() call before any
 * element is emitted. Each element is bound to its ref by j2.q_2.a, using either a
 * ConstraintBlocks instance or a constraint lambda kept across passes through N() and rebuilt when
 * g() reports a changed ref.
 */
package app.ui

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.ui.share.u6_2
import app.ui.share.w6_2
import app.ui.share.x6_2
import kotlin.jvm.internal.Lambda

// Lays out the top content, the central circle, the info and bottom texts and the settings row inside a constraint layout.
class ActionItemContent(
    @JvmField val layoutScope: j2.q_2,
    action: mb.a<xa.x_2>,
    @JvmField val showTopContent: e0.g1_2<Boolean>,
    @JvmField val topValue: Int,
    @JvmField val topText: String,
    @JvmField val topModel: o8.o3_2,
    @JvmField val changedFlags: Int,
    @JvmField val longValueState: e0.g1_2<Long?>,
    model: l_2,
    @JvmField val showSettings: Boolean,
    @JvmField val centerTitle: String?,
    @JvmField val context: Context,
    @JvmField val centerText: String,
    @JvmField val centerFlags: Int,
    @JvmField val infoTitle: String,
    @JvmField val infoText: String,
    @JvmField val infoFlags: Int,
    @JvmField val bottomText: String,
    @JvmField val bottomFlags: Int
) : Lambda<xa.x_2>(2), mb.o_2<e0.n_2, Int, xa.x_2> {

    /**
     * Returns xa.x_2.a on every path, and composer is only ever used through casts to e0.r_2, so
     * any other e0.n_2 implementation makes the call throw a ClassCastException.
     */
    override fun invoke(composer: e0.n_2, changed: Int): xa.x_2 {
        // E() is consulted only when (changed and 0xb) is exactly 2, and if it also returns true,
        // S() is the only call and nothing is emitted; for changed = 6, 6 and 0xb is 2 and 2 xor 2
        // is 0, so E() decides, while changed = 3 gives 1 and the body always runs.
        if (((changed and 0xb) xor 2) == 0 && (composer as e0.r_2).E()) {
            (composer as e0.r_2).S()
        } else {
            val scope = layoutScope
            scope.d()
            val composerImpl = composer as e0.r_2
            composerImpl.X(-2124624248)
            // scope.d() runs before this, and every ref is taken here before any element exists,
            // which lets the row near the end constrain itself to spacerRef although that element
            // is emitted after it.
            val refs = scope.c()
            val topRef = refs.p()
            val circleRef = refs.q()
            val centerRef = refs.r()
            val infoRef = refs.s()
            val bottomRef = refs.t()
            val spacerRef = refs.u()
            val rowRef = refs.v()
            val booleanValue = showTopContent.value
            // Every modifier chain below starts again from this base value, so sizes and
            // constraint bindings of one element never carry over to another.
            val modifier = q0.l_2.b
            // Both branches bind an element to topRef, and BLOCK_1 and BLOCK_2 run the same
            // constraint body, so elements anchored to topRef find it whether or not the top
            // content is shown.
            if (booleanValue) {
                composerImpl.X(-2124511812)
                val topModifier = j2.q_2.a(
                    androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.b_2.e(modifier, 0.75f), 5f
                    ), topRef, ConstraintBlocks.BLOCK_1
                )
                val flags = changedFlags
                // Bits 13-15 of changedFlags move to bits 4-6 and bits 10-12 move to bits 7-9,
                // with 0x1000 always set; changedFlags = 0xE000 gives 0x70 or 0x1000 = 0x1070.
                p7.k_2.H(
                    topModifier, topValue, topText, topModel, composerImpl,
                    ((flags shr 9) and 0x70) or 0x1000 or ((flags shr 3) and 0x380)
                )
                composerImpl.s(false)
            } else {
                composerImpl.X(-2124035063)
                androidx.compose.foundation.layout.a.b(
                    j2.q_2.a(androidx.compose.foundation.layout.b_2.g(modifier, 5f), topRef, ConstraintBlocks.BLOCK_2),
                    composerImpl
                )
                composerImpl.s(false)
            }

            // Box holding the central texts
            val centerFill = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
            composerImpl.X(1178421053)
            // Uses or rather than ||, so g() runs for both circleRef and topRef on every pass; the
            // lambda from a0.i_2.m is rebuilt when either reports a change or N() yields the
            // e0.m_2.e object, otherwise the stored one is reused.
            val centerRefsChanged = composerImpl.g(circleRef) or composerImpl.g(topRef)
            val centerRemembered = composerImpl.N()
            // Shared marker for all four constraint lookups; a stored value counts as missing only
            // when it is this exact object, compared by identity.
            val empty = e0.m_2.e
            @Suppress("UNCHECKED_CAST")
            val centerConstraints = (if (centerRefsChanged || centerRemembered === empty)
                a0.i_2.m(circleRef, topRef, 9, composerImpl) else centerRemembered) as mb.l_2<j2.h_2, xa.x_2>
            composerImpl.s(false)
            val centerModifier = j2.q_2.a(centerFill, centerRef, centerConstraints)
            composerImpl.X(733328855)
            val alignment = q0.a.e
            val centerPolicy = w.p_2.b(alignment, false, composerImpl)
            composerImpl.X(-1323940314)
            val centerKeyHash = composerImpl.P
            val centerLocals = composerImpl.p()
            // The constructor and the three setters fetched below are read once and reused by all
            // four containers, each repeating the same sequence of a0(), o(constructor) or l0()
            // depending on O, then the w1 and t calls.
            val constructor = l1.k_2.b
            val centerContent = androidx.compose.ui.layout.a.j(centerModifier)
            // Computed once for all four containers; when composerImpl.a is not an e0.e_2, k_2.x()
            // is called before each of them.
            val hasApplier = composerImpl.a is e0.e_2
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = l1.k_2.e
            tb.g0_2.w1(composerImpl, centerPolicy, setMeasurePolicy)
            val setLocals = l1.k_2.d
            tb.g0_2.w1(composerImpl, centerLocals, setLocals)
            val setKeyHash = l1.k_2.f
            // The key hash is written only when O is true or N() differs from the P value read
            // before this container.
            if (composerImpl.O || composerImpl.N() != centerKeyHash) {
                mc.f_2.t(centerKeyHash, composerImpl, centerKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, centerContent, e0.n2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.X(43674921)
            val centerFillSize = androidx.compose.foundation.layout.b_2.d(modifier, 1.0f)
            // The fallback string, resolved with the constructor context, is used only when
            // centerTitle is null; an empty centerTitle is passed through as is.
            val title = centerTitle ?: r4.s_2.L(f8.d_2.L3).a(context)
            // Keeps bits 4-6 of centerFlags and always sets bits 1-2; centerFlags = 0x35 gives
            // 0x30 or 6 = 0x36.
            p7.k_2.J(centerFillSize, centerText, 2131165495, title, composerImpl, (centerFlags and 0x70) or 6)
            mc.f_2.v(composerImpl, false, false, true, false)
            composerImpl.s(false)

            // Central circle image tinted with the theme color
            val painter = g1.s_2.U(2131165409, composerImpl)
            val tint = p7.k_2.W(f8.d_2.n, composerImpl)
            val filter: ColorFilter
            // Both branches use the same tint and mode value 5; below API 29 a platform
            // PorterDuffColorFilter is built, so a.t must yield its color int and a.v its
            // PorterDuff.Mode.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = w0.n_2.a_2.a(tint, 5)
            } else {
                val color = androidx.compose.ui.graphics.a.t(tint)
                val mode = androidx.compose.ui.graphics.a.v(5)
                filter = PorterDuffColorFilter(color, mode)
            }
            val colorFilter = w0.m_2(tint, 5, filter)
            val fit = j1.i_2.c
            androidx.compose.foundation.a.b(
                painter, "Central circle on which the action is put",
                j2.q_2.a(androidx.compose.foundation.layout.b_2.e(modifier, 0.75f), circleRef, ConstraintBlocks.BLOCK_3),
                null, fit, 0.0f, colorFilter, composerImpl, 24632, 40
            )

            // Box holding the info texts
            composerImpl.X(1178449228)
            // Unlike the center box, this lookup depends on circleRef alone, so only a change to
            // it or a missing stored value rebuilds the lambda from a0.i_2.l.
            val circleChanged = composerImpl.g(circleRef)
            var infoRemembered = composerImpl.N()
            if (circleChanged || infoRemembered === empty) {
                infoRemembered = a0.i_2.l(circleRef, 11, composerImpl)
            }
            @Suppress("UNCHECKED_CAST")
            val infoConstraints = infoRemembered as mb.l_2<j2.h_2, xa.x_2>
            composerImpl.s(false)
            val infoModifier = j2.q_2.a(modifier, infoRef, infoConstraints)
            composerImpl.X(733328855)
            val infoPolicy = w.p_2.b(alignment, false, composerImpl)
            composerImpl.X(-1323940314)
            val infoKeyHash = composerImpl.P
            val infoLocals = composerImpl.p()
            val infoContent = androidx.compose.ui.layout.a.j(infoModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.l0()
            }
            tb.g0_2.w1(composerImpl, infoPolicy, setMeasurePolicy)
            tb.g0_2.w1(composerImpl, infoLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != infoKeyHash) {
                mc.f_2.t(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, infoContent, e0.n2_2(composerImpl), composerImpl, 2058660585)
            longValueState.value
            composerImpl.X(44059042)
            val infoFillSize = androidx.compose.foundation.layout.b_2.d(modifier, 1.0f)
            val flags = infoFlags
            // Bits 16-18 of infoFlags move to bits 4-6 and bits 22-24 move to bits 7-9, with bits
            // 1-2 always set; infoFlags = 0x70000 gives 0x70 or 6 = 0x76.
            r4.s_2.s(
                infoFillSize, infoTitle, infoText, composerImpl,
                ((flags shr 12) and 0x70) or 6 or ((flags shr 15) and 0x380)
            )
            mc.f_2.v(composerImpl, false, false, true, false)
            composerImpl.s(false)

            // Box holding the bottom text
            val bottomFill = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
            composerImpl.X(1178463493)
            // Both circleRef and rowRef are checked every pass because of or, and the lambda from
            // a0.i_2.m is rebuilt when either changes or nothing is stored.
            val bottomRefsChanged = composerImpl.g(circleRef) or composerImpl.g(rowRef)
            val bottomRemembered = composerImpl.N()
            @Suppress("UNCHECKED_CAST")
            val bottomConstraints = (if (bottomRefsChanged || bottomRemembered === empty)
                a0.i_2.m(circleRef, rowRef, 10, composerImpl) else bottomRemembered) as mb.l_2<j2.h_2, xa.x_2>
            composerImpl.s(false)
            val bottomModifier = j2.q_2.a(bottomFill, bottomRef, bottomConstraints)
            composerImpl.X(733328855)
            val bottomPolicy = w.p_2.b(alignment, false, composerImpl)
            composerImpl.X(-1323940314)
            val bottomKeyHash = composerImpl.P
            val bottomLocals = composerImpl.p()
            val bottomContent = androidx.compose.ui.layout.a.j(bottomModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.l0()
            }
            tb.g0_2.w1(composerImpl, bottomPolicy, setMeasurePolicy)
            tb.g0_2.w1(composerImpl, bottomLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != bottomKeyHash) {
                mc.f_2.t(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, bottomContent, e0.n2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.X(44245693)
            val bottomFillSize = androidx.compose.foundation.layout.b_2.d(modifier, 1.0f)
            // Bits 13-15 of bottomFlags move to bits 4-6 and bits 1-2 are always set; bottomFlags
            // = 0x2000 gives 0x10 or 6 = 0x16.
            val bottomTextFlags = ((bottomFlags shr 9) and 0x70) or 6
            p7.k_2.F(bottomFillSize, bottomText, composerImpl, bottomTextFlags)
            mc.f_2.v(composerImpl, false, false, true, false)
            composerImpl.s(false)

            // Row with the optional settings hint
            val verticalAlignment = q0.a.m
            val rowBase = androidx.compose.foundation.layout.a.o(
                androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)), 6f
            )
            composerImpl.X(1178481467)
            // The row is anchored to spacerRef alone, so its lambda from a0.i_2.l is rebuilt only
            // when g() reports spacerRef changed or nothing is stored.
            val spacerChanged = composerImpl.g(spacerRef)
            val rowRemembered = composerImpl.N()
            @Suppress("UNCHECKED_CAST")
            val rowConstraints = (if (spacerChanged || rowRemembered === empty)
                a0.i_2.l(spacerRef, 12, composerImpl) else rowRemembered) as mb.l_2<j2.h_2, xa.x_2>
            composerImpl.s(false)
            val rowModifier = j2.q_2.a(rowBase, rowRef, rowConstraints)
            composerImpl.X(693286680)
            val rowPolicy = w.b1_2.a(w.j_2.a, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.l0()
            }
            tb.g0_2.w1(composerImpl, rowPolicy, setMeasurePolicy)
            tb.g0_2.w1(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                mc.f_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, rowContent, e0.n2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.X(1215081764)
            // With showSettings false the row is still emitted and constrained, but holds no
            // children.
            if (showSettings) {
                val gear = g1.s_2.U(2131165326, composerImpl)
                val gearScale = j1.i_2.b
                androidx.compose.foundation.a.b(
                    gear, "Gear to indicate settings",
                    androidx.compose.foundation.layout.b_2.g(modifier, 20f), null, gearScale, 0.0f, null,
                    composerImpl, 25016, 104
                )
                // The label's Context comes from composerImpl.m(m1.y0_2.b), not from the
                // constructor context used for the center title fallback.
                val settingsLabel = r4.s_2.L(f8.d_2.E3).a(composerImpl.m(m1.y0_2.b) as Context)
                val labelColor = p7.k_2.W(f8.d_2.q, composerImpl)
                val textStyle = (composerImpl.m(x6_2.b) as w6_2).i
                u6_2.b(
                    settingsLabel,
                    androidx.compose.foundation.layout.a.s(u4.a0_2.x(modifier, 1.0f), 5f, 0.0f, 0.0f, 0.0f, 14),
                    labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 0, 0, 65528
                )
            }
            mc.f_2.v(composerImpl, false, false, true, false)
            composerImpl.s(false)
            composerImpl.X(749145050)
            // The last element's size follows the c field of this n8.d_2 rather than a fixed
            // number like the 5f and 20f used above.
            val dimensions = composerImpl.m(n8.c_2.b) as n8.d_2
            composerImpl.s(false)
            // Bound with BLOCK_0, whose body calls U0 with scope.g, scope.c.e, 0.0f and 6; this is
            // the element the row refers to through spacerRef.
            androidx.compose.foundation.layout.a.b(
                j2.q_2.a(androidx.compose.foundation.layout.b_2.g(modifier, dimensions.c), spacerRef, ConstraintBlocks.BLOCK_0),
                composerImpl
            )
            composerImpl.s(false)
        }
        return xa.x_2.a
    }
}
