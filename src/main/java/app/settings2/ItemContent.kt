/*
 * Emits the row's content in one invoke: after a possible early exit, it takes five references
 * from the modifier's scope. Only when showSeparator is true does it emit an optional leading step
 * icon, a label, a subtitle, the slider and an optional trailing step icon, each placed by a
 * constraint callback. Every callback and press handler is cached through the composer: a new one
 * is built and stored with i0 when g reports a changed key or N returns the m_2.e sentinel, and
 * the stored one is reused otherwise. Each X call is matched by an s(false), so the groups nest
 * and close in order.
 */
package app.settings2

import androidx.compose.foundation.layout.b_2
import app.layout.ItemActions
import survey.event.AppResources
import app.ui.share.u6_2
import app.ui.share.w6_2
import app.ui.share.x6_2
import e0.g1_2
import e0.m_2
import e0.n_2
import e0.r_2
import app.pointer.c0_2
import app.pointer.z_2
import j2.h_2
import j2.q_2
import app.ui2.k_2
import q0.l_2
import v4.Chip2

// ConstraintLayout content of the slider row: optional side icons, two texts and the slider.
class ItemContent(
    val modifier: q_2,
    helpersHashCode: Int,
    onHelpersChanged: () -> Unit,
    val showSeparator: Boolean,
    val showIcon: Boolean,
    val onClick: (Int) -> Unit,
    val text: Int?,
    val composer: n_2,
    val titleRes: Int,
    val subtitle: String,
    val value: Int?,
    val valueRes: Long,
    val valueTint: Long,
    val valueLoaded: Boolean,
    val loading: g1_2<Int?>,
    val onValue: (Float) -> Unit,
) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, changed: Int) {
        // (changed and 0xb) must equal exactly 2: changed 2 gives 2 xor 2 = 0, while changed 3
        // gives 1. Only then, and only if E() is true, does S() run and nothing get emitted.
        if ((changed and 0xb xor 2) == 0) {
            val c = composer as r_2
            if (c.E()) {
                c.S()
                return
            }
        }
        val scope = this.modifier
        // d() is called on the scope before c() hands out the five references.
        scope.d()
        val composerImpl = composer as r_2
        composerImpl.X(-1107763773)
        val refs = scope.c()
        val paddingStart_1 = refs.p()
        val paddingTop_1 = refs.q()
        val paddingEnd_1 = refs.r()
        val paddingBottom_1 = refs.s()
        val paddingHorizontal_1 = refs.t()
        composerImpl.X(-728468000)
        // When showSeparator is false, nothing is emitted except the opening and closing of the
        // two outer groups.
        if (this.showSeparator) {
            composerImpl.X(-728469920)
            val ref_1 = AppResources.iconColor
            val q0_1 = l_2.b
            val e_1 = m_2.e
            val showIcon = this.showIcon
            val onClick = this.onClick
            // showIcon gates only the leading icon. Its press block is a ContentRecomposer,
            // rebuilt whenever onClick changes.
            if (showIcon) {
                val alpha_1 = b_2.c(b_2.l(q0_1, 60f), 0.3f)
                composerImpl.X(-728463906)
                val changed_1 = composerImpl.g(onClick)
                var rememberedValue_1 = composerImpl.N()
                if (changed_1 || rememberedValue_1 == e_1) {
                    rememberedValue_1 = ContentRecomposer(onClick)
                    composerImpl.i0(rememberedValue_1)
                }
                val pressBlock_1 = rememberedValue_1 as suspend z_2.() -> Unit
                composerImpl.s(false)
                val clickable_1 = c0_2.a(alpha_1, Unit, pressBlock_1)
                composerImpl.X(-728451814)
                val changed_2 = composerImpl.g(paddingBottom_1)
                val rememberedValue_2 = composerImpl.N()
                // The leading icon, label and slider each get a constraint from a0.i_2.l with
                // their own number (27, 28, 29). When neither check triggers, the stored callback
                // is reused.
                val constrain_1 = (if (changed_2 || rememberedValue_2 == e_1) a0.i_2.l(paddingBottom_1, 27, composerImpl) else rememberedValue_2) as (h_2) -> Unit
                composerImpl.s(false)
                Chip2.stepIcon(androidx.compose.ui.draw.a.a(q_2.a(clickable_1, paddingStart_1, constrain_1), 0.5f), k_2.W(ref_1, composerImpl), 10, composerImpl, 384)
            }
            composerImpl.s(false)
            // A null text gives an empty label; text 5 gives '5'.
            val label = text?.toString() ?: ""
            val textColorRef = AppResources.textColor
            val labelColor = k_2.W(textColorRef, composerImpl)
            val typographyLocal = x6_2.b
            val labelStyle = (composerImpl.m(typographyLocal) as w6_2).a
            composerImpl.X(-728430155)
            val changed_3 = composerImpl.g(paddingBottom_1)
            val rememberedValue_3 = composerImpl.N()
            val constrain_2 = (if (changed_3 || rememberedValue_3 == e_1) a0.i_2.l(paddingBottom_1, 28, composerImpl) else rememberedValue_3) as (h_2) -> Unit
            composerImpl.s(false)
            u6_2.b(label, q_2.a(q0_1, paddingEnd_1, constrain_2), labelColor, 0L, null, null, null, 0L, null, d2.i_2(3), 0L, 0, false, 0, 0, null,
                labelStyle, composerImpl, 0, 0, 65016)
            val subtitleColor = k_2.W(textColorRef, composerImpl)
            val subtitleStyle = (composerImpl.m(typographyLocal) as w6_2).i
            composerImpl.X(-728416380)
            val changed_4 = (this.composer as r_2).g(paddingEnd_1)
            val flags = titleRes
            // The subtitle constraint is also rebuilt when titleRes holds exactly 0x800000 within
            // bits 0x1c00000. Rebuilding creates a new ItemActions with the current showIcon.
            val invalid_4 = changed_4 or ((0x1c00000 and flags) == 8388608)
            var rememberedValue_4 = composerImpl.N()
            if (invalid_4 || rememberedValue_4 == e_1) {
                rememberedValue_4 = ItemActions(paddingEnd_1, showIcon)
                composerImpl.i0(rememberedValue_4)
            }
            val constrain_3 = rememberedValue_4 as (h_2) -> Unit
            composerImpl.s(false)
            val subtitleModifier = q_2.a(q0_1, paddingTop_1, constrain_3)
            val textAlign = d2.i_2(3)
            // titleRes shifted right by 9 supplies flag bits. For example, titleRes 0x400 gives 2,
            // which the subtitle receives as 2 after masking with 0xe, while the slider receives
            // bits 0x3f0 of the same value.
            val shiftedFlags = flags shr 9
            u6_2.b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, subtitleStyle,
                composerImpl, shiftedFlags and 0xe, 0, 65016)
            val defaultValue = this.value
            // Integers are taken as tenths: value 7 becomes a 0.7f default, and a loading value of
            // 3 becomes a 0.3f current position. Null stays null in both.
            val defaultFraction = if (defaultValue != null) defaultValue / 10.0f else null
            val loadingState = loading
            val current = loadingState.value
            val currentFraction = if (current != null) current / 10.0f else null
            val sliderBase = b_2.l(q0_1, 30f)
            composerImpl.X(-728391714)
            val changed_5 = composerImpl.g(paddingTop_1)
            val rememberedValue_5 = composerImpl.N()
            val constrain_4 = (if (changed_5 || rememberedValue_5 == e_1) a0.i_2.l(paddingTop_1, 29, composerImpl) else rememberedValue_5) as (h_2) -> Unit
            composerImpl.s(false)
            val sliderModifier = q_2.a(sliderBase, paddingBottom_1, constrain_4)
            composerImpl.X(-728399118)
            // SliderChange wraps onValue together with the loading state. It is recreated only on
            // the sentinel or when titleRes bits 0x70000000 equal 0x20000000.
            val changed_6 = (flags and 0x70000000) == 536870912
            var rememberedValue_6 = composerImpl.N()
            if (changed_6 || rememberedValue_6 == e_1) {
                rememberedValue_6 = SliderChange(onValue, loadingState)
                composerImpl.i0(rememberedValue_6)
            }
            val onSliderChange = rememberedValue_6 as (Float) -> Unit
            composerImpl.s(false)
            k_2.g(onSliderChange, sliderModifier, currentFraction, 0, 0, 0, false, defaultFraction, false, false, 0L, valueRes, valueTint, 0L, 0L,
                composerImpl, 0, (shiftedFlags and 0x70) or (shiftedFlags and 0x380), 26488)
            // The trailing icon reuses onClick but through IncrementPress. It is placed by
            // ConstraintBlock mode 0 against paddingBottom_1 and keyed on that reference.
            if (this.valueLoaded) {
                val sized_2 = b_2.l(b_2.c(q0_1, 0.3f), 60f)
                composerImpl.X(-728375874)
                val changed_7 = composerImpl.g(onClick)
                var rememberedValue_7 = composerImpl.N()
                if (changed_7 || rememberedValue_7 == e_1) {
                    rememberedValue_7 = IncrementPress(onClick)
                    composerImpl.i0(rememberedValue_7)
                }
                val pressBlock_2 = rememberedValue_7 as suspend z_2.() -> Unit
                composerImpl.s(false)
                val clickable_2 = androidx.compose.ui.draw.a.a(c0_2.a(sized_2, Unit, pressBlock_2), 0.5f)
                composerImpl.X(-728362634)
                val changed_8 = composerImpl.g(paddingBottom_1)
                var rememberedValue_8 = composerImpl.N()
                if (changed_8 || rememberedValue_8 == e_1) {
                    rememberedValue_8 = ConstraintBlock(paddingBottom_1, 0)
                    composerImpl.i0(rememberedValue_8)
                }
                val constrain_5 = rememberedValue_8 as (h_2) -> Unit
                composerImpl.s(false)
                Chip2.stepIcon(q_2.a(clickable_2, paddingHorizontal_1, constrain_5), k_2.W(ref_1, composerImpl), 10, composerImpl, 384)
            }
        }
        // These two calls close the groups opened with -728468000 and -1107763773. They run
        // whether or not showSeparator was true.
        composerImpl.s(false)
        composerImpl.s(false)
    }
}
