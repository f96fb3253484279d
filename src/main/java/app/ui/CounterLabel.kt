/*
 * Shows one numbered entry as a row: a leading spacer, a running number with prefix, then the text
 * built from the p1 node. Both strings are built with the paragraph style of the w6_2 from x6_2.b.
 * The number comes from a counter shared by reference, and each invoke advances it.
 */
package app.ui

import app.ui.share.w6_2
import app.ui.share.x6_2
import components.Components
import kotlin.jvm.internal.Ref

class CounterLabel(
    val modifier: q0.o_2,
    val counter: Ref.ObjectRef<Int>,
    val prefix: String
) : Function3<lf.r_2, e0.n_2, Int, Unit> {
    override fun invoke(p1: lf.r_2, p2: e0.n_2, p3: Int) {
        val composer = p2 as e0.r_2
        composer.X(1210263946)
        val contentBuilder = s1.c_2()
        val localTypography: e0.n3_2 = x6_2.b
        // Field a of that style is pushed first and closed by d(). g() then yields the finished
        // content text.
        contentBuilder.f((composer.m(localTypography) as w6_2).i.a)
        Components.appendNode(contentBuilder, p1, composer.m(c0.r0_2.a) as c0.p0_2)
        contentBuilder.d()
        val contentText = contentBuilder.g()
        composer.s(false)
        composer.X(1210270586)
        val numberBuilder = s1.c_2()
        numberBuilder.f((composer.m(localTypography) as w6_2).i.a)
        // The counter is read and then incremented on every invoke, including repeat invokes of
        // the same entry. With element 3 and prefix ".", the text is "3. " and the counter becomes
        // 4.
        val intRef = counter
        val appendInlineContent = numberBuilder
        val element = intRef.element
        intRef.element = element + 1
        appendInlineContent.b(element.toString() + prefix + " ")
        appendInlineContent.d()
        val numberText = appendInlineContent.g()
        composer.s(false)

        // Row holding the number followed by the item text
        val rowModifier = modifier
        composer.X(693286680)
        val measurePolicy = w.b1_2.a(w.j_2.a, q0.a.l, composer)
        composer.X(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.p()
        val constructor = l1.k_2.b
        val materialized = androidx.compose.ui.layout.a.j(rowModifier)
        // This applier check is read directly from composer.a, which ActionCardContent instead
        // checks once and stores.
        if (composer.a !is e0.e_2) {
            // fails when the composer has no usable applier
            kotlin.jvm.internal.k_2.x()
            throw NullPointerException()
        }
        composer.a0()
        if (composer.O) {
            composer.o(constructor)
        } else {
            composer.l0()
        }
        tb.g0_2.w1(composer, measurePolicy, l1.k_2.e)
        tb.g0_2.w1(composer, localMap, l1.k_2.d)
        val setCompositeKeyHash = l1.k_2.f
        if (composer.O || !jb.b_2.i(composer.N(), compositeKeyHash)) {
            mc.f_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        u4.a0_2.l(0, materialized, e0.n2_2(composer), composer, 2058660585)
        // A fixed 8f spacer from q0.l_2.b comes before the number, so the number never touches the
        // row's start.
        androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.b_2.l(q0.l_2.b, 8f), composer)
        // Both texts receive rowModifier, the same modifier the row itself was built with.
        Components.StyledText(numberText, (composer.m(localTypography) as w6_2).i, rowModifier, composer, 0, 0)
        Components.StyledText(contentText, (composer.m(localTypography) as w6_2).i, rowModifier, composer, 0, 0)
        mc.f_2.v(composer, false, true, false, false)
    }
}
