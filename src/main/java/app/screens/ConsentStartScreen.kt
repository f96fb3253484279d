package app.screens

import android.content.Context
import app.content.ConsentCardContent
import app.event.TreatmentStateMachine
import app.state.LocalThemeSettings
import app.state.ThemeSettings
import app.galtara.ComposeBlockLambda
import app.ui.KeyboardScrollLauncher
import app.ui.KeyboardState
import app.ui.share.j1_2
import app.ui.share.u6_2
import app.ui.share.w6_2
import app.ui.share.x6_2
import e0.n2_2
import kotlinx.coroutines.launch
import survey.event.AppResources

/**
 * Consent start screen: title, scrollable consent card, a spacer that grows when the keyboard
 * opens, then the service-driven content.
 */
object ConsentStartScreen : p5.a, tf.a {

    override val key: String
        get() = "Q0_CONSENT_START"

    override fun a(): w6.i_2 {
        return gb.b_2.D0()
    }

    override fun g(composer: e0.n_2, changed: Int) {
        val composerImpl = composer as e0.r_2
        composerImpl.Y(-57751335)
        // Skips the body when this object is unchanged and the composer allows skipping; the
        // restart scope is still registered afterwards.
        if (((if ((changed and 0xe) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed) and 0xb) == 2 && composerImpl.E()) {
            composerImpl.S()
        } else {
            // Service lookup is synchronized and deferred until the content first uses it.
            val service = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceProvider(this, 0))
            val context = composerImpl.m(m1.y0_2.b) as Context
            val modifier = q0.l_2.b
            val fillWidth = androidx.compose.foundation.layout.b_2.d(modifier, 1.0f)
            val scrollbarWidth = 20f
            val content = ServiceContentLambda(context, service, 1)
            composerImpl.X(-1865002303)
            composerImpl.X(749145050)
            val localTheme = LocalThemeSettings
            val theme = composerImpl.m(localTheme) as ThemeSettings
            composerImpl.s(false)
            val cardPadding = theme.cardPadding
            val scrollState = androidx.compose.foundation.a.h(composerImpl)
            scrollState.f()
            scrollState.g()
            composerImpl.X(773894976)
            composerImpl.X(-492369756)
            val cachedScope = composerImpl.N()
            // The coroutine scope is remembered so keyboard scroll launches share one scope tied
            // to this composition.
            val scopeHolder = if (cachedScope == e0.m_2.e) mc.f_2.f(e0.r0_2.e(composerImpl), composerImpl) else cachedScope
            composerImpl.s(false)
            val coroutineScope = (scopeHolder as e0.e0_2).a
            composerImpl.s(false)
            val spacerHeight: Float
            // With the keyboard closed no extra space is reserved, so the spacer collapses to 0.
            if (r4.s_2.m0(composerImpl).value == KeyboardState.Closed) {
                spacerHeight = 0f
            } else {
                // Keyboard is open: scroll further down when less than 100 px remain
                val remaining = scrollState.d.h() - scrollState.a_2.h()
                if (remaining < 100) {
                    coroutineScope.launch(block = KeyboardScrollLauncher(scrollState, remaining))
                }
                // Keyboard open always reserves 100 so the lower content can be scrolled above it.
                spacerHeight = 100f
            }
            val fullModifier = androidx.compose.foundation.layout.b_2.e(fillWidth, 1.0f)
            composerImpl.X(733328855)
            val topStart = q0.a.e
            val boxPolicy = w.p_2.b(topStart, false, composerImpl)
            composerImpl.X(-1323940314)
            val boxKey = composerImpl.P
            val boxLocalMap = composerImpl.p()
            val nodeConstructor = l1.k_2.b
            val boxMaterialized = androidx.compose.ui.layout.a.j(fullModifier)
            // Applier type is checked once and reused for all three nested layouts below.
            val validApplier = composerImpl.a is e0.e_2
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.a0()
            // Inserting creates a new node; otherwise the existing node is reused and only its
            // properties are updated.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = l1.k_2.e
            tb.g0_2.w1(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = l1.k_2.d
            tb.g0_2.w1(composerImpl, boxLocalMap, setLocalMap)
            val setCompositeKey = l1.k_2.f
            // Composite key is written only on insert or when it differs from the stored one.
            if (composerImpl.O || composerImpl.N() != boxKey) {
                mc.f_2.t(boxKey, composerImpl, boxKey, setCompositeKey)
            }
            u4.a0_2.l(0, boxMaterialized, n2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.X(-483455358)
            val columnPolicy = w.x_2.a(w.j_2.c, q0.a.o, composerImpl)
            composerImpl.X(-1323940314)
            val columnKey = composerImpl.P
            val columnLocalMap = composerImpl.p()
            val columnMaterialized = androidx.compose.ui.layout.a.j(modifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            tb.g0_2.w1(composerImpl, columnPolicy, setMeasurePolicy)
            tb.g0_2.w1(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != columnKey) {
                mc.f_2.t(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            u4.a0_2.l(0, columnMaterialized, n2_2(composerImpl), composerImpl, 2058660585)
            val columnScope = w.z_2.a
            val title = r4.s_2.L(AppResources.consentStartTitle).a(context)
            val titleColor = p7.k_2.W(AppResources.consentTitleColor, composerImpl)
            val textStyle = (composerImpl.m(x6_2.b) as w6_2).a
            val textModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
            composerImpl.X(749145050)
            val textTheme = composerImpl.m(localTheme) as ThemeSettings
            composerImpl.s(false)
            u6_2.b(
                title, androidx.compose.foundation.layout.a.o(textModifier, textTheme.textPadding), titleColor, 0L, null,
                null, null, 0L, null, d2.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65016
            )
            val scrollModifier = v4.h0_2.v1(
                androidx.compose.foundation.a.j(
                    u4.a0_2.y(columnScope, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), 1.0f),
                    scrollState
                ),
                scrollState,
                scrollbarWidth,
                p7.k_2.W(AppResources.scrollbarThumbColor, composerImpl),
                p7.k_2.W(AppResources.scrollbarTrackColor, composerImpl)
            )
            composerImpl.X(733328855)
            val scrollBoxPolicy = w.p_2.b(topStart, false, composerImpl)
            composerImpl.X(-1323940314)
            val scrollBoxKey = composerImpl.P
            val scrollBoxLocalMap = composerImpl.p()
            val scrollBoxMaterialized = androidx.compose.ui.layout.a.j(scrollModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            tb.g0_2.w1(composerImpl, scrollBoxPolicy, setMeasurePolicy)
            tb.g0_2.w1(composerImpl, scrollBoxLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != scrollBoxKey) {
                mc.f_2.t(scrollBoxKey, composerImpl, scrollBoxKey, setCompositeKey)
            }
            u4.a0_2.l(0, scrollBoxMaterialized, n2_2(composerImpl), composerImpl, 2058660585)
            val cardShape = y.h_2.a(10)
            val cardColor = p7.k_2.W(AppResources.consentCardColor, composerImpl)
            // Card uses 10 rounded corners and the theme's card padding, filling the width.
            j1_2.b(
                androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.a.o(modifier, cardPadding), 1.0f),
                cardShape,
                cardColor,
                null,
                0.1f,
                d5.f_2.S(composerImpl, 479719142, ConsentCardContent(context, 5)),
                composerImpl,
                1769472,
                24
            )
            // Closes the scroll box, which must happen before the spacer is added to the outer
            // column.
            mc.f_2.v(composerImpl, false, true, false, false)
            androidx.compose.foundation.layout.a.b(
                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), spacerHeight),
                composerImpl
            )
            // Service content is placed after the spacer, inside the column.
            content.invoke(composerImpl, 0)
            // These end calls close the column and outer box in reverse order of opening; they
            // must stay balanced with the starts above.
            composerImpl.s(false)
            composerImpl.s(true)
            mc.f_2.v(composerImpl, false, false, false, true)
            u4.a0_2.n(composerImpl, false, false, false)
        }
        val restartScope = composerImpl.w()
        if (restartScope != null) {
            restartScope.d = ComposeBlockLambda(changed, 9, this)
        }
    }
}
