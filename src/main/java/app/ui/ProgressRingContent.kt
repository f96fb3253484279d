/*
 * Builds a ring control inside the ConstraintLayout scope bar. It draws a tinted ring background
 * image, a touch area that carries two pointer-input handlers and hosts RingLayerContent, and an
 * angle indicator. Three refs from bar.createRefs place these elements through blocks in
 * ConstraintBlocks. Both handlers share onStateChangedCallback, counter and preview, and are
 * cached in composer slots until preview changes. Most other constructor values are only forwarded
 * to RingLayerContent.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import components.Components
import kotlin.jvm.internal.Lambda
import survey.event.AppResources
import util.UiUtils

class ProgressRingContent(
    val bar: ConstraintLayoutScope,
    startAngle: Int,
    testIdLabel: Function0<Unit>,
    val preview: Function0<Unit>,
    val onStateChangedCallback: MutableState<Float>,
    val counter: MutableState<Float>,
    val supportingText: MutableState<Int>,
    val comparisonMode: MutableState<Float?>,
    val overlayColor: Long,
    val overlayHairlineWidth: Int,
    val cardAlpha: Int,
    val targetSize50: Int,
    val targetSize30: Long,
    val context: Context,
    val fillColor: Long,
    val compareValue: MutableState<Float?>,
    val isCompact: Long,
    val latestCompareValue: Long,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when the composer is skipping and flags masked by 0xb equal 2, as with flags
        // 2 or 6.
        if ((flags and 0xb) xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The scope is reset before createRefs so each run builds its refs from a cleared scope.
        bar.reset()
        composer.startReplaceableGroup(2146540818)
        val now = bar.createRefs()

        // startParams places the background image, dragParams the touch area and tapParams the
        // angle indicator.
        val startParams = now.component1()
        val dragParams = now.component2()
        val tapParams = now.component3()

        val avatar = painterResource(R.drawable.ring_with_a_hole, composer)
        val startBoxColor = Components.color(AppResources.ringColor, composer)
        // SrcIn tinting keeps the drawable's alpha and paints it in ringColor.
        val rippleColorFilter = ColorFilter.tint(startBoxColor, BlendMode.SrcIn)

        Image(
            avatar,
            "Background (nearly round shape)",
            with(bar) {
                androidx.compose.foundation.layout.b_2.e(Modifier, 1.0F)
                    .constrainAs(startParams, ConstraintBlocks.background)
            },
            null,
            j1.i_2.c,
            0.0F,
            rippleColorFilter,
            composer,
            24632,
            40,
        )

        val msgRes = with(bar) {
            androidx.compose.foundation.layout.a.e(
                androidx.compose.foundation.layout.b_2.e(
                    Modifier,
                    0.8F
                ), 1.0F, false
            ).constrainAs(dragParams, ConstraintBlocks.touchArea)
        }

        // Both pointer input handlers are remembered for as long as the callback stays the same
        composer.startReplaceableGroup(1039091039)
        // Only preview is checked, so a new FirstPointerInput is made and stored when preview
        // changes or the slot is empty; the onStateChangedCallback and counter objects captured
        // then stay in use until that happens.
        val firstChanged = composer.changed(preview)
        var firstHandler = composer.rememberedValue()
        if (firstChanged || firstHandler === Composer.Empty) {
            firstHandler = FirstPointerInput(onStateChangedCallback, counter, preview, null)
            composer.updateRememberedValue(firstHandler)
        }
        val firstBlock = firstHandler as suspend PointerInputScope.() -> Unit
        composer.endReplaceableGroup()
        val avatarParams = msgRes.pointerInput(
            Unit,
            firstBlock,
        )

        composer.startReplaceableGroup(1039103873)
        // The second handler follows the same rule with its own group and slot.
        val secondChanged = composer.changed(preview)
        var secondHandler = composer.rememberedValue()
        if (secondChanged || secondHandler === Composer.Empty) {
            secondHandler = SecondPointerInput(onStateChangedCallback, counter, preview, null)
            composer.updateRememberedValue(secondHandler)
        }
        val secondBlock = secondHandler as suspend PointerInputScope.() -> Unit
        composer.endReplaceableGroup()
        // Chained after the first pointerInput, so the touch area carries both handlers.
        val macFormat = avatarParams.pointerInput(
            Unit,
            secondBlock,
        )
        // The touch area modifier with both handlers is passed together with a RingLayerContent
        // built from the remaining state objects and values.
        androidx.compose.foundation.a.a(
            macFormat, RingLayerContent(
                supportingText,
                comparisonMode,
                overlayColor,
                overlayHairlineWidth,
                cardAlpha,
                targetSize50,
                targetSize30,
                context,
                fillColor,
                compareValue,
                isCompact,
                latestCompareValue
            ), composer, 0
        )

        UiUtils.AngleIndicator(
            (compareValue.value ?: 0.5f) * 180,
            with(bar) {
                androidx.compose.foundation.layout.a.e(
                    androidx.compose.foundation.layout.b_2.e(
                        Modifier,
                        0.55F
                    ), 1.0F, false
                ).constrainAs(tapParams, ConstraintBlocks.indicator)
            },
            composer, 0, 0
        )
        // Closes the group opened after bar.reset.
        composer.endReplaceableGroup()
    }
}
