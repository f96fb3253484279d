/*
 * Builds a composable screen and gives it value-style equality. The g method either skips its body
 * or emits nested layout nodes: an outer box holding a main column, which holds a title column
 * with one resolved text, then a scrollable box with a surface, then a spacer, then bottomContent.
 * The sheet state decides the spacer height and may start a scroll coroutine in a scope taken from
 * a remembered holder. Every layout node goes through the same sequence of policy, locals, key
 * hash and content calls.
 */
package app.galtara

import android.content.Context

import app.common.LazyInitializer
import app.components.SurfaceContent
import app.resources.Strings
import app.theme.Dimens
import app.theme.LocalDimens
import app.ui.DelayedScrollJob
import app.ui.SheetValue

import app.ui.share.j1_2
import app.ui.share.u6_2
import app.ui.share.w6_2
import app.ui.share.x6_2

import e0.e0_2
import e0.n2_2
import e0.r0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import m1.y0_2

import app.survey5.n0_2

import tb.g0_2

import u4.a0_2

import v4.h0_2

import w.x_2
import w.z_2

/**
 * Both constructor properties feed equals, hashCode and toString.
 */
class GaltaRaScreen(
    val otgLink: String?,
    val blinkType: String,
) : p5.a, tf.a {
    /**
     * The same constant for every instance, so it does not tell two screens with different links
     * apart.
     */
    override val key: String = "CLEAN_PLUG_SCREEN"

    override fun a(): w6.i_2 = gb.b_2.D0()

    override fun g(composer: e0.n_2, changed: Int) {
        // The cast throws ClassCastException if a composer of another type is passed.
        val composerImpl = composer as e0.r_2
        composerImpl.Y(340380363)
        // When the low bits of changed (mask 0xe) are all zero, g(this) picks 4 or 2 to OR in;
        // otherwise changed is used as is. Example: changed 0 and g false give dirty 2, and 2 and
        // 0xb is 2, so the body is skipped whenever E() is true; with g true, dirty is 4 and the
        // body runs.
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composerImpl.E()) {
            composerImpl.S()
        } else {
            // Not read here: it is handed to GaltaRaBottomContent, and its initializer runs at
            // most once, under a lock, on first access.
            val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 17))
            // Passed to the title padding, the surface content and the bottom content;
            // verticalSpacingS also sizes the surface shape.
            val horizontalSpacingM = 20f
            val verticalSpacingS = 10f
            val localContext = y0_2.b
            val context = composerImpl.m(localContext) as Context
            val baseModifier = q0.l_2.b
            val fillModifier = androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0f)
            val bottomContent = GaltaRaBottomContent(horizontalSpacingM, verticalSpacingS, context, this, lazyValue)
            composerImpl.X(-1865002303)
            val imageOptionHeight = 60f
            composerImpl.X(749145050)
            val dimens = composerImpl.m(LocalDimens) as Dimens
            composerImpl.s(false)
            val contentPadding = dimens.contentPadding
            val scrollState = androidx.compose.foundation.a.h(composerImpl)
            scrollState.f()
            scrollState.g()
            composerImpl.X(773894976)
            composerImpl.X(-492369756)
            val remembered = composerImpl.N()
            // When N() returns the e0.m_2.e marker, a new holder is built through mc.f_2.f from
            // r0_2.e; any other value is taken as the existing holder, and both are cast to e0_2
            // below.
            val scopeHolder = if (remembered === e0.m_2.e) mc.f_2.f(r0_2.e(composerImpl), composerImpl) else remembered
            composerImpl.s(false)
            val coroutineScope: CoroutineScope = (scopeHolder as e0_2).a
            composerImpl.s(false)
            val bottomSpacerHeight: Float
            if ((r4.s_2.m0(composerImpl).value as SheetValue) == SheetValue.Closed) {
                bottomSpacerHeight = 0f
            } else {
                // Reserve room at the bottom and scroll towards it when little scroll range is left
                val remaining = scrollState.d.h() - scrollState.a_2.h()
                if (remaining < 100) {
                    // A new job starts each time this body runs while the sheet is open and the
                    // gap stays under 100.
                    coroutineScope.launch(block = DelayedScrollJob(scrollState, remaining, null))
                }
                bottomSpacerHeight = 100f
            }
            val boxModifier = androidx.compose.foundation.layout.b_2.e(fillModifier, 1.0f)

            // Outer box
            composerImpl.X(733328855)
            val boxAlignment = q0.a.e
            val boxPolicy = w.p_2.b(boxAlignment, false, composerImpl)
            composerImpl.X(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val nodeFactory = l1.k_2.b
            val boxContent = androidx.compose.ui.layout.a.j(boxModifier)
            // Read once and checked before each of the four nodes; when false, k_2.x() is called
            // first.
            val validApplier = composerImpl.a is e0.e_2
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.a0()
            // O chooses between o(nodeFactory) and l0(); the same branch recurs for the main
            // column, the title column and the scroll box.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = l1.k_2.e
            g0_2.w1(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = l1.k_2.d
            g0_2.w1(composerImpl, boxLocals, setLocals)
            val setKeyHash = l1.k_2.f
            // The key hash is written only when O is set or N() differs from the hash read before
            // this node.
            if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                mc.f_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            a0_2.l(0, boxContent, n2_2(composerImpl), composerImpl, 2058660585)

            // Main column
            composerImpl.X(-483455358)
            val topArrangement = w.j_2.c
            // Children are stacked with topArrangement and aligned by q0.a.o; the title column
            // uses the same arrangement with q0.a.p.
            val columnPolicy = x_2.a(topArrangement, q0.a.o, composerImpl)
            composerImpl.X(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.p()
            val columnContent = androidx.compose.ui.layout.a.j(baseModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            g0_2.w1(composerImpl, columnPolicy, setMeasurePolicy)
            g0_2.w1(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                mc.f_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            a0_2.l(0, columnContent, n2_2(composerImpl), composerImpl, 2058660585)
            val columnScope = z_2.a
            val titleAlignment = q0.a.p
            // Full width, with horizontalSpacingM (20) as the second of four padding floats; 13 is
            // passed through unchanged.
            val titleModifier = androidx.compose.foundation.layout.a.s(androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f),
                0.0f, horizontalSpacingM, 0.0f, 0.0f, 13)

            // Title column
            composerImpl.X(-483455358)
            val titlePolicy = x_2.a(topArrangement, titleAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val titleKeyHash = composerImpl.P
            val titleLocals = composerImpl.p()
            val titleContent = androidx.compose.ui.layout.a.j(titleModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            g0_2.w1(composerImpl, titlePolicy, setMeasurePolicy)
            g0_2.w1(composerImpl, titleLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != titleKeyHash) {
                mc.f_2.t(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
            }
            a0_2.l(0, titleContent, n2_2(composerImpl), composerImpl, 2058660585)
            // The text comes from Strings.galtaRaTitle resolved against a freshly read context,
            // its color from Strings.textPrimary and its last style argument from the x6_2.b
            // local.
            u6_2.b(r4.s_2.L(Strings.galtaRaTitle).a(composerImpl.m(localContext) as Context), null, p7.k_2.W(Strings.textPrimary, composerImpl), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, (composerImpl.m(x6_2.b) as w6_2).a, composerImpl, 0, 0, 65530)
            mc.f_2.v(composerImpl, false, true, false, false)

            // Scrollable box holding the surface
            val scrollModifier = h0_2.v1(androidx.compose.foundation.a.j(a0_2.y(columnScope,
                androidx.compose.foundation.layout.b_2.e(baseModifier, 1.0f), 1.0f), scrollState), scrollState, imageOptionHeight, p7.k_2.W(Strings.scrollbarThumb, composerImpl),
                p7.k_2.W(Strings.scrollbarTrack, composerImpl))
            composerImpl.X(733328855)
            val scrollBoxPolicy = w.p_2.b(boxAlignment, false, composerImpl)
            composerImpl.X(-1323940314)
            val scrollBoxKeyHash = composerImpl.P
            val scrollBoxLocals = composerImpl.p()
            val scrollBoxContent = androidx.compose.ui.layout.a.j(scrollModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.l0()
            }
            g0_2.w1(composerImpl, scrollBoxPolicy, setMeasurePolicy)
            g0_2.w1(composerImpl, scrollBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != scrollBoxKeyHash) {
                mc.f_2.t(scrollBoxKeyHash, composerImpl, scrollBoxKeyHash, setKeyHash)
            }
            a0_2.l(0, scrollBoxContent, n2_2(composerImpl), composerImpl, 2058660585)
            // Sized from verticalSpacingS (10), the same value SurfaceContent receives.
            val shape = y.h_2.a(verticalSpacingS)
            val surfaceColor = p7.k_2.W(Strings.cardBackground, composerImpl)
            // The surface fills its box once contentPadding from LocalDimens is applied and draws
            // SurfaceContent with both spacings; 0.1f, 1769472 and 24 are passed through.
            j1_2.b(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.a.o(baseModifier, contentPadding), 1.0f), shape,
                surfaceColor, null, 0.1f, d5.f_2.S(composerImpl, 479719142, SurfaceContent(this, horizontalSpacingM, verticalSpacingS)), composerImpl, 1769472, 24)
            mc.f_2.v(composerImpl, false, true, false, false)
            // Full-width spacer of bottomSpacerHeight: 0 when the sheet is Closed, 100 otherwise.
            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.e(baseModifier,
                1.0f), bottomSpacerHeight), composerImpl)
            // Invoked after the spacer with changed 0, so it is emitted after every earlier child.
            bottomContent.invoke(composerImpl, 0)
            composerImpl.s(false)
            composerImpl.s(true)
            mc.f_2.v(composerImpl, false, false, false, true)
            a0_2.n(composerImpl, false, false, false)
        }
        // Runs on both branches; when w() returns a scope, its d gets an n0_2 built from the
        // original changed value, not dirty, and this screen.
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = n0_2(changed, 26, this)
        }
    }

    /**
     * Equal only when otgLink (null matching null) and blinkType both match; key is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GaltaRaScreen) {
            return false
        }
        if (otgLink != other.otgLink) {
            return false
        }
        if (blinkType != other.blinkType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null link counts as 0, so a screen with no link and blinkType "a" hashes to 97; equal
        // screens hash alike because both fields feed in.
        val linkHash = (otgLink?.hashCode() ?: 0) * 31
        return blinkType.hashCode() + linkHash
    }

    override fun toString(): String = "GaltaRaScreen(otgLink=$otgLink, blinkType=$blinkType)"
}
