/*
 * Draws an action card inside the constraint layout scope held in model. The pieces are a header
 * or header spacer, a title box, a tinted central circle, a ring box with its own inner constraint
 * layout, an empty footer box, a settings row and a bottom spacer. Each piece is tied to one of
 * seven refs from model.c(). The constraint lambdas place the title against circleRef and
 * headerRef, the footer against circleRef and settingsRef, the ring against circleRef, and the
 * settings row against bottomRef. The ring box passes its items, flags, action, list state and
 * selection state to RingContent, which runs under an inner measurer and scope remembered here.
 */
package app.ui

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.ui.share.u6_2
import app.ui.share.w6_2
import app.ui.share.x6_2
import components.Components
import resources.Res
import theme.DimensionLocals
import theme.Dimensions
import app.event.TreatmentStateMachine

/**
 * Invoked with p1 cast to e0.r_2 and an int mask p2. Most inputs are read-only fields fixed at
 * construction. expanded and countState are holders read through value on each invoke, so those
 * two follow their current state.
 */
class ActionCardContent(
    val model: j2.q_2,
    onClick: () -> Unit,
    val expanded: e0.g1_2<Boolean>,
    val size: Int,
    val title: String,
    val badgeIcon: TreatmentStateMachine,
    val changed: Int,
    val countState: e0.g1_2<Long?>,
    action: ActionLambda,
    val showGear: Boolean,
    val subtitle: String?,
    val context: Context,
    val label: String,
    val labelMax: Int,
    val flags: Int,
    val items: List<*>,
    val maxItems: Int,
    val enabled: Boolean,
    val sizeFlags: Int,
    val themeContext: Context,
    val checked: Boolean,
    val trailingIcon: TreatmentStateMachine,
    val description: String
) : Function2<e0.n_2, Int, Unit> {
    // onClick is accepted but not kept; the ring content receives this action instead
    val onAction: () -> Unit = action

    /**
     * The mask test is zero only when (p2 and 11) equals exactly 2. For p2 = 2 or 6 it gives 0 and
     * the decision falls to E(). For p2 = 3 it gives 3 xor 2 = 1, so the card always renders. The
     * skipping path calls S() instead.
     */
    override fun invoke(p1: e0.n_2, p2: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if ((p2 and 11 xor 2) != 0 || !(p1 as e0.r_2).E()) {
            val scope = model
            // d() is called on model before c() supplies the refs, and that order is kept here.
            scope.d()
            val composer = p1 as e0.r_2
            composer.X(-2124624248)
            // titleRef, ringRef and footerRef each bind exactly one child. circleRef, headerRef,
            // settingsRef and bottomRef also serve as anchors inside other children's constraints.
            val refs = scope.c()
            val headerRef = refs.p()
            val circleRef = refs.q()
            val titleRef = refs.r()
            val ringRef = refs.s()
            val footerRef = refs.t()
            val bottomRef = refs.u()
            val settingsRef = refs.v()
            val isExpanded = expanded.value
            val modifierCompanion = q0.l_2.b
            val changedFlags = changed
            // Both branches bind headerRef, so the title constraints that name headerRef always
            // have a child to attach to. Expanded shows ActionHeader at width fraction 0.75;
            // collapsed shows only a spacer.
            if (isExpanded) {
                composer.X(-2124511812)
                // Bits 13 to 15 of changed move to bits 4 to 6, bits 10 to 12 move to bits 7 to 9,
                // and 0x1000 is always set. For changed = 0x2400 this gives 0x10 or 0x1000 or 0x80
                // = 0x1090.
                Components.ActionHeader(
                    j2.q_2.a(
                        androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.b_2.e(modifierCompanion, 0.75f), 5f
                        ), headerRef, ConstrainLambda.header
                    ),
                    size, title, badgeIcon, composer,
                    changedFlags shr 9 and 0x70 or 0x1000 or (changedFlags shr 3 and 0x380)
                )
                composer.s(false)
            } else {
                composer.X(-2124035063)
                androidx.compose.foundation.layout.a.b(
                    j2.q_2.a(
                        androidx.compose.foundation.layout.b_2.g(modifierCompanion, 5f), headerRef,
                        ConstrainLambda.headerSpacer
                    ), composer
                )
                composer.s(false)
            }

            // Title box
            val fullWidth = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 1.0f)
            composer.X(1178421053)
            // The title constraints are rebuilt when g reports either anchor ref as changed, or
            // when the slot still holds the empty marker. Otherwise the stored lambda is reused.
            val titleChanged = composer.g(circleRef) or composer.g(headerRef)
            val rememberedTitle = composer.N()
            // This marker is compared by identity throughout invoke, for constraint lambdas, state
            // holders, the measurer and the inner scope.
            val empty = e0.m_2.e
            val titleConstraints = (if (titleChanged || rememberedTitle === empty) {
                a0.i_2.m(circleRef, headerRef, 6, composer)
            } else {
                rememberedTitle
            }) as (Any?) -> Unit
            composer.s(false)
            val titleModifier = j2.q_2.a(fullWidth, titleRef, titleConstraints)
            composer.X(733328855)
            val center = q0.a.e
            val titleBoxPolicy = w.p_2.b(center, false, composer)
            composer.X(-1323940314)
            val titleKeyHash = composer.P
            val titleLocals = composer.p()
            val constructor = l1.k_2.b
            val titleMaterialized = androidx.compose.ui.layout.a.j(titleModifier)
            // The ring, footer and settings boxes test this stored result rather than reading
            // composer.a again. On failure, k_2.x() runs and a NullPointerException is thrown.
            val validApplier = composer.a is e0.e_2
            if (!validApplier) {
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
            val setMeasurePolicy = l1.k_2.e
            tb.g0_2.w1(composer, titleBoxPolicy, setMeasurePolicy)
            val setLocals = l1.k_2.d
            tb.g0_2.w1(composer, titleLocals, setLocals)
            val setKeyHash = l1.k_2.f
            // The key hash is written on the composer.O path, or when jb.b_2.i returns false for
            // the stored value and titleKeyHash. The ring, footer and row boxes repeat this step
            // with their own hashes.
            if (composer.O || !jb.b_2.i(composer.N(), titleKeyHash)) {
                mc.f_2.t(titleKeyHash, composer, titleKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, titleMaterialized, e0.n2_2(composer), composer, 2058660585)
            composer.X(-317567276)
            val fillSize = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f)
            // Only a null subtitle falls back to Res.subtitleFallback, resolved with the context
            // field. An empty non-null subtitle is shown as given.
            val subtitleText = subtitle ?: r4.s_2.L(Res.subtitleFallback).a(context)
            // The mask keeps bits 4 to 6 of flags and always sets 6. For flags = 0x35 this gives
            // 0x30 or 6 = 0x36; for flags = 0 it gives 6.
            Components.TitleBlock(fillSize, label, labelMax, subtitleText, composer, flags and 0x70 or 6)
            mc.f_2.v(composer, false, false, true, false)
            composer.s(false)

            // Central circle
            val circlePainter = g1.s_2.U(2131165409, composer)
            val circleTint = Components.colorOf(Res.circleColor, composer)
            // Both branches take the same tint and the same code 5. From SDK 29 on, w0.n_2.a_2.a
            // builds the filter. Below that, the tint is turned into an ARGB int, the code is
            // mapped to a PorterDuff.Mode, and a platform PorterDuffColorFilter is made.
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                w0.n_2.a_2.a(circleTint, 5)
            } else {
                val argb = androidx.compose.ui.graphics.a.t(circleTint)
                val mode: PorterDuff.Mode = androidx.compose.ui.graphics.a.v(5)
                PorterDuffColorFilter(argb, mode)
            }
            // The color, the code 5 and the platform filter are bundled into one w0.m_2, which
            // goes to the image call as its filter.
            val tintFilter = w0.m_2(circleTint, 5, filter)
            val fit = j1.i_2.c
            // Sized at fraction 0.75 and bound to circleRef, which the title, ring and footer
            // constraints all anchor to.
            androidx.compose.foundation.a.b(
                circlePainter, "Central circle on which the action is put",
                j2.q_2.a(
                    androidx.compose.foundation.layout.b_2.e(modifierCompanion, 0.75f), circleRef,
                    ConstrainLambda.circle
                ),
                null, fit, 0.0f, tintFilter, composer, 24632, 40
            )

            // Ring box with the inner constraint layout
            composer.X(1178449228)
            // Same reuse rule as the title constraints, keyed on circleRef alone.
            val ringChanged = composer.g(circleRef)
            val rememberedRing = composer.N()
            val ringConstraints = (if (ringChanged || rememberedRing === empty) {
                a0.i_2.l(circleRef, 8, composer)
            } else {
                rememberedRing
            }) as (Any?) -> Unit
            composer.s(false)
            val ringModifier = j2.q_2.a(modifierCompanion, ringRef, ringConstraints)
            composer.X(733328855)
            val ringBoxPolicy = w.p_2.b(center, false, composer)
            composer.X(-1323940314)
            val ringKeyHash = composer.P
            val ringLocals = composer.p()
            val ringMaterialized = androidx.compose.ui.layout.a.j(ringModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.l0()
            }
            tb.g0_2.w1(composer, ringBoxPolicy, setMeasurePolicy)
            tb.g0_2.w1(composer, ringLocals, setLocals)
            if (composer.O || !jb.b_2.i(composer.N(), ringKeyHash)) {
                mc.f_2.t(ringKeyHash, composer, ringKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, ringMaterialized, e0.n2_2(composer), composer, 2058660585)
            // countState and onAction are read once per invoke and captured by the RingContent
            // built below. A later count change reaches the ring only through a new invoke.
            val countValue = countState.value
            val actionToRun = onAction
            // Bits 4 to 6 of changed move to bits 7 to 9. For changed = 0x50: shl 3 gives 0x280,
            // and masking keeps 0x280. For changed = 0x80: shl 3 gives 0x400, and masking leaves
            // 0.
            val ringFlags = changedFlags shl 3 and 0x380
            val count = countValue
            composer.X(-317066967)
            val ringState = r4.s_2.m0(composer)
            composer.X(821053963)
            var listValue = composer.N()
            val policy = e0.p3_2.a
            // listState starts from ya.w_2.e under policy e0.p3_2.a. It is stored with i0 only
            // while the slot is empty, so later invokes get the same holder.
            if (listValue === empty) {
                listValue = kotlin.jvm.internal.k_2.K(ya.w_2.e, policy)
                composer.i0(listValue)
            }
            val listState = listValue as e0.g1_2<*>
            var selectedValue = mc.f_2.h(composer, false, 821056991)
            // selectedState starts at null and follows the same store-once rule as listState.
            if (selectedValue === empty) {
                selectedValue = kotlin.jvm.internal.k_2.K(null, policy)
                composer.i0(selectedValue)
            }
            val selectedState = selectedValue as e0.g1_2<*>
            composer.s(false)
            val layoutModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f)
            composer.X(-270267587)
            composer.X(-3687241)
            // The measurer and the inner scope are taken from their slots when present. Otherwise
            // f2.b_2.x and f2.b_2.w create them.
            val rememberedMeasurer = composer.N()
            val measurerValue = if (rememberedMeasurer === empty) f2.b_2.x(composer) else rememberedMeasurer
            composer.s(false)
            val measurer = measurerValue as j2.x_2
            composer.X(-3687241)
            val rememberedScope = composer.N()
            val scopeValue = if (rememberedScope === empty) f2.b_2.w(composer) else rememberedScope
            composer.s(false)
            val innerScope = scopeValue as j2.q_2
            composer.X(-3687241)
            var remeasureValue = composer.N()
            // The flag starts at false and is stored once. D1 then receives it together with the
            // same innerScope and measurer.
            if (remeasureValue === empty) {
                remeasureValue = kotlin.jvm.internal.k_2.K(false, policy)
                composer.i0(remeasureValue)
            }
            composer.s(false)
            // Field e of the result is used as the measure policy for the layout call. Field i is
            // the callback passed to RingContent.
            val measureResult: xa.i_2 = d5.f_2.D1(innerScope, remeasureValue as e0.g1_2<*>, measurer, composer)
            val measurePolicy = measureResult.e as j1.l0_2
            val onHelpersChanged = measureResult.i as () -> Unit
            // constrainedModifier wraps the full-size layoutModifier with the measurer and code 5.
            // It is handed to the layout call alongside measurePolicy.
            val constrainedModifier = f2.b_2.H(measurer, 5, layoutModifier)
            // RingContent receives the same listState and selectedState holders on every invoke,
            // so their values carry across invokes.
            androidx.compose.ui.layout.a.a(
                constrainedModifier,
                d5.f_2.S(
                    composer, -819894182,
                    RingContent(
                        innerScope, onHelpersChanged, items, maxItems, enabled, ringFlags, actionToRun,
                        sizeFlags, themeContext, checked, listState, trailingIcon, description, selectedState,
                        count, ringState
                    )
                ),
                measurePolicy, composer, 48, 0
            )
            mc.f_2.v(composer, false, false, false, true)
            composer.s(false)
            composer.s(false)

            // Empty box between the circle and the settings row
            val footerWidth = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 1.0f)
            composer.X(1178463493)
            // Reuse rule keyed on circleRef and settingsRef. It places the footer between the
            // circle and the settings row.
            val footerChanged = composer.g(circleRef) or composer.g(settingsRef)
            val rememberedFooter = composer.N()
            val footerConstraints = (if (footerChanged || rememberedFooter === empty) {
                a0.i_2.m(circleRef, settingsRef, 7, composer)
            } else {
                rememberedFooter
            }) as (Any?) -> Unit
            composer.s(false)
            val footerModifier = j2.q_2.a(footerWidth, footerRef, footerConstraints)
            composer.X(733328855)
            val footerBoxPolicy = w.p_2.b(center, false, composer)
            composer.X(-1323940314)
            val footerKeyHash = composer.P
            val footerLocals = composer.p()
            val footerMaterialized = androidx.compose.ui.layout.a.j(footerModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.l0()
            }
            tb.g0_2.w1(composer, footerBoxPolicy, setMeasurePolicy)
            tb.g0_2.w1(composer, footerLocals, setLocals)
            if (composer.O || !jb.b_2.i(composer.N(), footerKeyHash)) {
                mc.f_2.t(footerKeyHash, composer, footerKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, footerMaterialized, e0.n2_2(composer), composer, 2058660585)
            // The footer box gets no children. After u4.a0_2.l, only X(-312759548) runs before the
            // closing calls.
            composer.X(-312759548)
            composer.s(false)
            composer.s(false)
            composer.s(true)
            composer.s(false)
            composer.s(false)

            // Settings row
            val centerVertically = q0.a.m
            // The full-width base goes through a.k and then a.o with 6f before being bound to
            // settingsRef.
            val rowBase = androidx.compose.foundation.layout.a.o(
                androidx.compose.foundation.layout.a.k(
                    androidx.compose.foundation.layout.b_2.e(modifierCompanion, 1.0f)
                ), 6f
            )
            composer.X(1178481467)
            // Reuse rule keyed on bottomRef alone, so the settings row follows the bottom spacer's
            // position.
            val rowChanged = composer.g(bottomRef)
            val rememberedRow = composer.N()
            val rowConstraints = (if (rowChanged || rememberedRow === empty) {
                a0.i_2.l(bottomRef, 9, composer)
            } else {
                rememberedRow
            }) as (Any?) -> Unit
            composer.s(false)
            val rowModifier = j2.q_2.a(rowBase, settingsRef, rowConstraints)
            composer.X(693286680)
            val rowPolicy = w.b1_2.a(w.j_2.a, centerVertically, composer)
            composer.X(-1323940314)
            val rowKeyHash = composer.P
            val rowLocals = composer.p()
            val rowMaterialized = androidx.compose.ui.layout.a.j(rowModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composer.a0()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.l0()
            }
            tb.g0_2.w1(composer, rowPolicy, setMeasurePolicy)
            tb.g0_2.w1(composer, rowLocals, setLocals)
            if (composer.O || !jb.b_2.i(composer.N(), rowKeyHash)) {
                mc.f_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            u4.a0_2.l(0, rowMaterialized, e0.n2_2(composer), composer, 2058660585)
            composer.X(1215081764)
            // With showGear false, the row is still composed and keeps its place against
            // bottomRef, only without children.
            if (showGear) {
                val gearPainter = g1.s_2.U(2131165326, composer)
                val inside = j1.i_2.b
                androidx.compose.foundation.a.b(
                    gearPainter, "Gear to indicate settings",
                    androidx.compose.foundation.layout.b_2.g(modifierCompanion, 20f), null, inside, 0.0f, null,
                    composer, 25016, 104
                )
                // The text resolves its Context from composer.m(m1.y0_2.b), not from the context
                // or themeContext fields.
                val settingsText = r4.s_2.L(Res.settingsText).a(composer.m(m1.y0_2.b) as Context)
                val settingsColor = Components.colorOf(Res.settingsTextColor, composer)
                // This is the same style lookup, field i of the w6_2 read through x6_2.b, that
                // CounterLabel uses.
                val textStyle = (composer.m(x6_2.b) as w6_2).i
                u6_2.b(
                    settingsText,
                    androidx.compose.foundation.layout.a.s(u4.a0_2.x(modifierCompanion, 1.0f), 5f, 0.0f, 0.0f, 0.0f, 14),
                    settingsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65528
                )
            }
            mc.f_2.v(composer, false, false, true, false)
            composer.s(false)
            composer.X(749145050)
            // The spacer size comes from Dimensions.spacing. The spacer binds bottomRef, the
            // anchor of the settings row constraints.
            val dimensions = composer.m(DimensionLocals.localDimensions) as Dimensions
            composer.s(false)
            androidx.compose.foundation.layout.a.b(
                j2.q_2.a(
                    androidx.compose.foundation.layout.b_2.g(modifierCompanion, dimensions.spacing), bottomRef,
                    ConstrainLambda.bottomSpacer
                ), composer
            )
            composer.s(false)
        } else {
            (p1 as e0.r_2).S()
        }
    }
}
