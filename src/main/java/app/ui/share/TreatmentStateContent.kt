/*
 * Composable restart lambda with two roles chosen by kind. Built through the scaffold constructor,
 * it stores the scaffold slot lambdas in generically named fields and calls one of three scaffold
 * layout functions with them. Built through the constraint-layout constructor, it draws the
 * treatment screen: a tinted circle and an optional static picture. After those come, by
 * TreatmentState ordinal, a looping idle animation with an optional active overlay, a countdown
 * timer, or a one-shot finish animation. Each element gets a remembered constraint block built
 * from the circle reference, and isActive switches sizes, speeds and overlays.
 */
package app.ui.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.colors.ColorTokens
import app.constraints.CircleConstraints
import app.event.TreatmentState
import survey.event.AppResources
import app.ui.ConstraintBlock
import app.ui.layout.StateConstraintBlock
import app.ui.FloatStateSupplier
import app.ui.timer.TimerBadge
import app.ui.timer.TimerText
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

// Kinds 0 to 2 restart the scaffold layouts; kind 3 draws the treatment state inside a constraint layout.
@Suppress("UNCHECKED_CAST")
class TreatmentStateContent private constructor(
    val kind: Int,
    val scope: Any?,
    val onClick: Function<*>?,
    val treatmentState: Any?,
    val isActive: Boolean,
    val progressMax: Int,
    val progressState: Any?,
    val alphaState: Any?,
    val progressValue: Any?,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the kind 3 lambda; every field keeps the meaning its name gives, and flags is fixed
     * at 6.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onClick: () -> Unit,
        treatmentState: TreatmentState,
        isActive: Boolean,
        progressMax: Int,
        progressState: State<*>,
        alphaState: State<*>,
        progressValue: State<*>
    ) : this(3, scope, onClick, treatmentState, isActive, progressMax, progressState, alphaState, progressValue, 6)

    /**
     * Scaffold values are stored out of name order: topBar in scope, snackbar in onClick, fab in
     * treatmentState, isFabDocked in isActive, changed in progressMax, bottomBar in progressState,
     * content in alphaState, contentWindowInsets in progressValue and fabPosition in flags. render
     * casts them back by the same mapping, so both sides must change together. Any kind other than
     * 0, 1 or 2 sends these values into the treatment branch, where the casts fail.
     */
    constructor(
        isFabDocked: Boolean,
        fabPosition: Int,
        topBar: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        snackbar: Function2<*, *, *>,
        fab: Function2<*, *, *>,
        contentWindowInsets: WindowInsets,
        bottomBar: Function2<*, *, *>,
        changed: Int,
        kind: Int
    ) : this(kind, topBar, snackbar, fab, isFabDocked, changed, bottomBar, content, contentWindowInsets, fabPosition)

    /**
     * Dispatches on kind; the three scaffold kinds pass identical arguments and differ only in
     * which layout function they call.
     */
    fun render(composer: Composer, flags: Int) {
        when (kind) {
            // this.flags carries fabPosition, and progressMax carries the changed flags captured
            // at construction; bit 0 is forced on so the layout reruns rather than skipping.
            0 -> ScaffoldLayout(
                isActive,
                this.flags,
                scope as Function2<Composer, Int, Unit>,
                alphaState as Function3<PaddingValues, Composer, Int, Unit>,
                onClick as Function2<Composer, Int, Unit>,
                treatmentState as Function2<Composer, Int, Unit>,
                progressValue as WindowInsets,
                progressState as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(1 or progressMax)
            )
            1 -> ScaffoldLayoutWithMeasureFix(
                isActive,
                this.flags,
                scope as Function2<Composer, Int, Unit>,
                alphaState as Function3<PaddingValues, Composer, Int, Unit>,
                onClick as Function2<Composer, Int, Unit>,
                treatmentState as Function2<Composer, Int, Unit>,
                progressValue as WindowInsets,
                progressState as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(1 or progressMax)
            )
            2 -> LegacyScaffoldLayout(
                isActive,
                this.flags,
                scope as Function2<Composer, Int, Unit>,
                alphaState as Function3<PaddingValues, Composer, Int, Unit>,
                onClick as Function2<Composer, Int, Unit>,
                treatmentState as Function2<Composer, Int, Unit>,
                progressValue as WindowInsets,
                progressState as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(1 or progressMax)
            )
            else -> {
                // Skipping is allowed only when the masked flags equal exactly 2 and the composer
                // permits it. Example: flags 6 gives 6 and 0xb = 2, and 2 xor 2 = 0, so the pass
                // may skip. Flags 3 gives 3 and 0xb = 3, which never skips.
                if (((flags and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val layoutScope = scope as ConstraintLayoutScope
                // Resetting the scope makes createRefs below reuse the same references on each
                // recomposition instead of adding new ones.
                layoutScope.reset()
                composer.startReplaceableGroup(251271613)
                // Seven references: circleRef is placed with CircleConstraints.center, and each of
                // the others gets a constraint block built from circleRef.
                val (circleRef, pictureRef, animationRef, overlayRef, countdownRef, smallCountdownRef, finishRef) =
                    layoutScope.createRefs()
                // For kind 3, treatmentState must hold a TreatmentState, or this cast fails.
                val state = treatmentState as TreatmentState
                val isActive = this.isActive
                // The condition groups as (not READY_TO_TREAT and not TREATMENT) or isActive, so
                // the static picture appears only in those two states while inactive. Example:
                // TREATMENT with isActive false yields the resource id, and TREATMENT with
                // isActive true yields null, so no picture is drawn.
                val pictureRes: Int? =
                    if (state != TreatmentState.READY_TO_TREAT && state != TreatmentState.TREATMENT || isActive) {
                        null
                    } else {
                        2131165496
                    }
                // The circle is drawn first in every state, tinted with circleColor resolved
                // through ColorTokens and sized to 75% of the width.
                val circlePainter = painterResource(2131165409, composer)
                val tint = ColorTokens.resolve(AppResources.circleColor, composer)
                val colorFilter = ColorFilter.tint(tint)
                val contentScale = ContentScale.Fit
                val modifier = Modifier
                with(layoutScope) {
                    Image(
                        circlePainter,
                        "Central circle on which the action is put",
                        modifier.fillMaxWidth(0.75f).constrainAs(circleRef, CircleConstraints.center),
                        null,
                        contentScale,
                        0.0f,
                        colorFilter,
                        composer,
                        24632,
                        40
                    )
                    // The optional picture sits in its own group, so the slot layout stays the
                    // same whether or not the picture is emitted.
                    composer.startReplaceableGroup(-1931532241)
                    val empty = Composer.Empty
                    if (pictureRes != null) {
                        val picturePainter = painterResource(pictureRes.toInt(), composer)
                        val pictureModifier = modifier.fillMaxWidth(0.75f)
                        composer.startReplaceableGroup(1087046058)
                        // This is remember keyed on circleRef, written out. The block is rebuilt
                        // when circleRef reports a change or when nothing is stored yet
                        // (Composer.Empty); otherwise the same instance is reused, so constrainAs
                        // is not handed a new lambda on each pass. The same pattern repeats for
                        // every constraint block and progress supplier below.
                        val refChanged = composer.changed(circleRef)
                        var block = composer.rememberedValue()
                        if (refChanged || block === empty) {
                            block = ConstraintBlock(circleRef, 3)
                            composer.updateRememberedValue(block)
                        }
                        val constraints = block as ConstrainScope.() -> Unit
                        composer.endReplaceableGroup()
                        Image(
                            picturePainter,
                            "Central picture with Action (if no lottie-file)",
                            pictureModifier.constrainAs(pictureRef, constraints),
                            null,
                            contentScale,
                            0.0f,
                            null,
                            composer,
                            24632,
                            104
                        )
                    }
                    composer.endReplaceableGroup()
                    // Both animations are read once per pass and shared by the branches below.
                    // Ordinals 4 and 6 use finishAnimation, while ordinal 4 swaps in
                    // activeFinishAnimation when active.
                    val idleAnimation = AppResources.idleAnimation
                    val finishAnimation = AppResources.finishAnimation
                    // The branches key on the TreatmentState ordinal, so reordering the enum's
                    // constants changes which visual each state gets.
                    when (state.ordinal) {
                        0, 1 -> {
                            composer.startReplaceableGroup(252669154)
                            val rawRes = idleAnimation.rawRes
                            val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes), composer)
                            // Int.MAX_VALUE in the iterations slot keeps the idle animation
                            // repeating, whereas the overlay and finish animations pass 1 and play
                            // once.
                            val animationState = animateLottieCompositionAsState(
                                compositionResult.value, true, false, 0.0f, Int.MAX_VALUE, composer, 696
                            )
                            // compositionResult.value stays null until the raw resource has
                            // loaded. Because the result is a State, this pass recomposes once the
                            // value arrives.
                            val composition = compositionResult.value
                            val animationModifier = modifier.fillMaxWidth(0.75f)
                            composer.startReplaceableGroup(-1931487053)
                            val refChanged = composer.changed(circleRef)
                            var block = composer.rememberedValue()
                            if (refChanged || block === empty) {
                                block = ConstraintBlock(circleRef, 4)
                                composer.updateRememberedValue(block)
                            }
                            val constraints = block as ConstrainScope.() -> Unit
                            composer.endReplaceableGroup()
                            val constrained = animationModifier.constrainAs(animationRef, constraints)
                            composer.startReplaceableGroup(-1931493975)
                            val stateChanged = composer.changed(animationState)
                            var supplier = composer.rememberedValue()
                            if (stateChanged || supplier === empty) {
                                // The progress reaches LottieAnimation as a supplier remembered
                                // against animationState, so a new supplier is built only when the
                                // state object itself changes.
                                supplier = FloatStateSupplier(animationState, 5)
                                composer.updateRememberedValue(supplier)
                            }
                            val progress = supplier as () -> Float
                            composer.endReplaceableGroup()
                            LottieAnimation(
                                composition, progress, constrained, false, false, true, 0, false, null, null,
                                false, false, null, 0, false, composer, 196616, 0, 65496
                            )
                            // The overlay exists only while isActive. Its alpha is read from
                            // alphaState and converted from any Number to Float, and it spans the
                            // full width, drawn after the idle animation.
                            if (isActive) {
                                val overlayRes = AppResources.activeOverlayAnimation.rawRes
                                val overlayResult =
                                    rememberLottieComposition(LottieCompositionSpec.RawRes(overlayRes), composer)
                                val overlayState = animateLottieCompositionAsState(
                                    overlayResult.value, true, false, 0.5f, 1, composer, 664
                                )
                                val overlayComposition = overlayResult.value
                                val overlayModifier = modifier
                                    .alpha((alphaState as State<Number>).value.toFloat())
                                    .fillMaxWidth(1.0f)
                                composer.startReplaceableGroup(-1931448951)
                                val overlayRefChanged = composer.changed(circleRef)
                                var overlayBlock = composer.rememberedValue()
                                if (overlayRefChanged || overlayBlock === empty) {
                                    overlayBlock = ConstraintBlock(circleRef, 5)
                                    composer.updateRememberedValue(overlayBlock)
                                }
                                val overlayConstraints = overlayBlock as ConstrainScope.() -> Unit
                                composer.endReplaceableGroup()
                                val overlayConstrained = overlayModifier.constrainAs(overlayRef, overlayConstraints)
                                composer.startReplaceableGroup(-1931458318)
                                val overlayStateChanged = composer.changed(overlayState)
                                var overlaySupplier = composer.rememberedValue()
                                if (overlayStateChanged || overlaySupplier === empty) {
                                    overlaySupplier = FloatStateSupplier(overlayState, 6)
                                    composer.updateRememberedValue(overlaySupplier)
                                }
                                val overlayProgress = overlaySupplier as () -> Float
                                composer.endReplaceableGroup()
                                LottieAnimation(
                                    overlayComposition, overlayProgress, overlayConstrained, false, false, true, 0,
                                    false, null, null, false, false, null, 0, false, composer, 196616, 0, 65496
                                )
                            }
                            composer.endReplaceableGroup()
                        }
                        2, 3 -> {
                            composer.startReplaceableGroup(254966998)
                            // Seconds = progress value x progressMax / 1000, rounded half to even
                            // by Math.rint. Example: 0.5 and 30000 give 15, while 0.25 and 10000
                            // give 2.5, which rounds to 2. In READY_TO_TREAT the timer gets null
                            // instead.
                            val seconds: Int? = if (state != TreatmentState.READY_TO_TREAT) {
                                Math.rint(
                                    ((progressValue as State<Number>).value.toFloat() * progressMax / 1000).toDouble()
                                ).toFloat().toInt()
                            } else {
                                null
                            }
                            // Active mode shows a large TimerText at 75% width and full height;
                            // inactive mode shows a small TimerBadge at 26% width.
                            if (isActive) {
                                composer.startReplaceableGroup(255226158)
                                val countdownModifier = modifier.fillMaxWidth(0.75f).fillMaxHeight(1.0f)
                                composer.startReplaceableGroup(-1931422782)
                                val refChanged = composer.changed(circleRef)
                                var block = composer.rememberedValue()
                                if (refChanged || block === empty) {
                                    block = ConstraintBlock(circleRef, 6)
                                    composer.updateRememberedValue(block)
                                }
                                val constraints = block as ConstrainScope.() -> Unit
                                composer.endReplaceableGroup()
                                // seconds may be null here (READY_TO_TREAT), and TimerText
                                // receives it as is.
                                TimerText(seconds, countdownModifier.constrainAs(countdownRef, constraints), composer, 0, 0)
                            } else {
                                composer.startReplaceableGroup(255637218)
                                val countdownModifier = modifier.fillMaxWidth(0.26f)
                                composer.startReplaceableGroup(-1931409826)
                                val refChanged = composer.changed(circleRef)
                                val offsetState = progressState as State<*>
                                // This block depends on progressState as well as circleRef, so it
                                // is rebuilt when either changes; every other block keys on
                                // circleRef alone.
                                val anyChanged = refChanged or composer.changed(offsetState)
                                var block = composer.rememberedValue()
                                if (anyChanged || block === empty) {
                                    block = StateConstraintBlock(4, circleRef, offsetState)
                                    composer.updateRememberedValue(block)
                                }
                                val constraints = block as ConstrainScope.() -> Unit
                                composer.endReplaceableGroup()
                                TimerBadge(
                                    seconds,
                                    countdownModifier.constrainAs(smallCountdownRef, constraints),
                                    composer,
                                    0,
                                    0
                                )
                            }
                            // Closes whichever of the two branch groups was opened above, then the
                            // group for this case; both branches rely on this shared pair of ends.
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                        }
                        4 -> {
                            var widthFraction = 0.75f
                            composer.startReplaceableGroup(256198008)
                            // isActive switches four things together: the active finish animation
                            // instead of the plain one, 1.2 instead of 0.6 in the speed slot, full
                            // width instead of 75%, and a 2x graphicsLayer scale. Example:
                            // inactive gives finishAnimation at 0.6, width 0.75 and scale 1.
                            val rawRes = if (isActive) AppResources.activeFinishAnimation.rawRes else finishAnimation.rawRes
                            val speed = if (isActive) 1.2f else 0.6f
                            if (isActive) {
                                widthFraction = 1.0f
                            }
                            val layerScale = if (isActive) 2.0f else 1.0f
                            val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes), composer)
                            val animationState = animateLottieCompositionAsState(
                                compositionResult.value, true, false, speed, 1, composer, 664
                            )
                            val composition = compositionResult.value
                            // graphicsLayer scales only the drawing, so the layout size still
                            // comes from fillMaxWidth, and the 2x active animation can draw beyond
                            // its layout bounds.
                            val animationModifier = modifier
                                .graphicsLayer(scaleX = layerScale, scaleY = layerScale)
                                .fillMaxWidth(widthFraction)
                            composer.startReplaceableGroup(-1931346189)
                            val refChanged = composer.changed(circleRef)
                            var block = composer.rememberedValue()
                            if (refChanged || block === empty) {
                                block = ConstraintBlock(circleRef, 7)
                                composer.updateRememberedValue(block)
                            }
                            val constraints = block as ConstrainScope.() -> Unit
                            composer.endReplaceableGroup()
                            // finishRef is shared with ordinal 6, while ordinals 0, 1 and 5 use
                            // animationRef; only one of these branches runs per pass.
                            val constrained = animationModifier.constrainAs(finishRef, constraints)
                            composer.startReplaceableGroup(-1931355671)
                            val stateChanged = composer.changed(animationState)
                            var supplier = composer.rememberedValue()
                            if (stateChanged || supplier === empty) {
                                supplier = FloatStateSupplier(animationState, 2)
                                composer.updateRememberedValue(supplier)
                            }
                            val progress = supplier as () -> Float
                            composer.endReplaceableGroup()
                            LottieAnimation(
                                composition, progress, constrained, false, false, true, 0, false, null, null,
                                false, false, null, 0, false, composer, 196616, 0, 65496
                            )
                            composer.endReplaceableGroup()
                        }
                        5 -> {
                            composer.startReplaceableGroup(258021180)
                            // This is the same looping idle animation as ordinals 0 and 1, but
                            // without the active overlay and with its own constraint block.
                            val rawRes = idleAnimation.rawRes
                            val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes), composer)
                            val animationState = animateLottieCompositionAsState(
                                compositionResult.value, true, false, 0.0f, Int.MAX_VALUE, composer, 696
                            )
                            val composition = compositionResult.value
                            val animationModifier = modifier.fillMaxWidth(0.75f)
                            composer.startReplaceableGroup(-1931312301)
                            val refChanged = composer.changed(circleRef)
                            var block = composer.rememberedValue()
                            if (refChanged || block === empty) {
                                block = ConstraintBlock(circleRef, 1)
                                composer.updateRememberedValue(block)
                            }
                            val constraints = block as ConstrainScope.() -> Unit
                            composer.endReplaceableGroup()
                            val constrained = animationModifier.constrainAs(animationRef, constraints)
                            composer.startReplaceableGroup(-1931319223)
                            val stateChanged = composer.changed(animationState)
                            var supplier = composer.rememberedValue()
                            if (stateChanged || supplier === empty) {
                                supplier = FloatStateSupplier(animationState, 3)
                                composer.updateRememberedValue(supplier)
                            }
                            val progress = supplier as () -> Float
                            composer.endReplaceableGroup()
                            LottieAnimation(
                                composition, progress, constrained, false, false, true, 0, false, null, null,
                                false, false, null, 0, false, composer, 196616, 0, 65496
                            )
                            composer.endReplaceableGroup()
                        }
                        6 -> {
                            composer.startReplaceableGroup(259083147)
                            // Matches ordinal 4 when inactive (plain finish animation, 0.6, 75%
                            // width, one pass), except that it applies no graphicsLayer and
                            // ignores isActive.
                            val rawRes = finishAnimation.rawRes
                            val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes), composer)
                            val animationState = animateLottieCompositionAsState(
                                compositionResult.value, true, false, 0.6f, 1, composer, 664
                            )
                            val composition = compositionResult.value
                            val animationModifier = modifier.fillMaxWidth(0.75f)
                            composer.startReplaceableGroup(-1931277517)
                            val refChanged = composer.changed(circleRef)
                            var block = composer.rememberedValue()
                            if (refChanged || block === empty) {
                                block = ConstraintBlock(circleRef, 2)
                                composer.updateRememberedValue(block)
                            }
                            val constraints = block as ConstrainScope.() -> Unit
                            composer.endReplaceableGroup()
                            val constrained = animationModifier.constrainAs(finishRef, constraints)
                            composer.startReplaceableGroup(-1931284663)
                            val stateChanged = composer.changed(animationState)
                            var supplier = composer.rememberedValue()
                            if (stateChanged || supplier === empty) {
                                supplier = FloatStateSupplier(animationState, 4)
                                composer.updateRememberedValue(supplier)
                            }
                            val progress = supplier as () -> Float
                            composer.endReplaceableGroup()
                            LottieAnimation(
                                composition, progress, constrained, false, false, true, 0, false, null, null,
                                false, false, null, 0, false, composer, 196616, 0, 65496
                            )
                            composer.endReplaceableGroup()
                        }
                        else -> {
                            // Any other ordinal opens and closes an empty group, so nothing is
                            // drawn beyond the circle and the optional picture.
                            composer.startReplaceableGroup(260075333)
                            composer.endReplaceableGroup()
                        }
                    }
                }
                // Closes the group opened before createRefs, after every branch has closed its
                // own.
                composer.endReplaceableGroup()
            }
        }
    }

    /**
     * Forwards the caller's changed flags to render, where the kind 3 branch uses them for its
     * skip check.
     */
    override fun invoke(composer: Composer, changed: Int) = render(composer, changed)
}
