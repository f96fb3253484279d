/*
 * Renders three kinds of Compose content through one (Composer, Int) function object, picked by
 * the variant number fixed at construction. Variant 0 forwards the six stored values and the flags
 * to a wrapped ComposableLambda. Variant 1 lays out a title, a body-region checklist and a
 * side-dependent footer inside a ConstraintLayoutScope, and every other variant lays out an
 * animated points screen in that scope. The untyped fields hold different types per variant and
 * are cast where they are used, so a value of the wrong type for the chosen variant fails with a
 * ClassCastException at composition time.
 */
package app.tracklist

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.model.BodyRegionPresets
import app.screens.PointsAnimation
import app.screens.SurveyPointsScreen
import survey.event.AppResources
import app.ui.share.BodyRegionCheckList
import app.ui.share.BodySideState
import app.ui.share.BulletList
import app.ui.share.IconTextLabel
import app.ui.share.LinkButton
import app.ui.share.LocalDimens
import app.ui.share.ProgressResources
import app.ui.share.SurveyScreenState
import app.ui.share.SurveyStateHolder
import app.ui.share.TextLabel
import app.ui.share.currentDimens
import app.ui.share.themeColor
import kotlinx.coroutines.delay
import survey.event.AppResources as SurveyAppResources

/**
 * Survey content lambda: renders one variant of the survey content.
 */
@Suppress("UNCHECKED_CAST")
class SurveyContentLambda private constructor(
    private val variant: Int,
    private val target: Any?,
    private val callback: Any?,
    private val state: Any?,
    private val screenState: Any?,
    private val content: Any?,
    private val action: Any?,
    private val uiState: Any?,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds a layout variant: the scope becomes target, variant picks the content and flags is 0
     * because only variant 0 reads it. Variant 1 reads state as Context, screenState as
     * BodySideState, content as List<Boolean>, action as (Int) -> String and uiState as
     * SurveyScreenState. The other layout reads state as SurveyStateHolder, screenState as
     * MutableState<Boolean>, content as Context, action as Lazy<PointsAnimation> and uiState as
     * MutableState<Number>. Neither layout reads callback.
     */
    constructor(
        target: ConstraintLayoutScope,
        callback: Function0<*>,
        state: Any?,
        screenState: Any?,
        content: Any?,
        action: Any?,
        uiState: Any?,
        variant: Int
    ) : this(variant, target, callback, state, screenState, content, action, uiState, 0)

    /**
     * Builds variant 0, which passes every stored value unchanged to target's invoke and turns
     * flags into the changed mask it hands on.
     */
    constructor(
        target: ComposableLambda,
        callback: Any?,
        state: Any?,
        screenState: Any?,
        content: Any?,
        action: Any?,
        uiState: Any?,
        flags: Int
    ) : this(0, target, callback, state, screenState, content, action, uiState, flags)

    /**
     * Stacks title, checklist and footer from top to bottom in the constraint layout. The side
     * value picks both the checklist index and the footer, so the two always match.
     */
    private val surveyGridContent: @Composable () -> Unit = {
        with(target as ConstraintLayoutScope) {
            // Resets the shared scope before this pass creates its references, so repeated
            // compositions start from the same scope state.
            reset()
            val (titleRef, gridRef, footerRef) = createRefs()
            // Read here because the constrainAs block below uses it as a margin value.
            val padding = currentDimens().padding
            Text(
                text = AppResources.invoke(SurveyAppResources.stringSurveyStatsTitle).format(state as Context),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = currentDimens().padding)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        // The title's bottom is tied to the grid's top with a padding-sized
                        // margin, which sets the gap between the heading and the checklist.
                        bottom.linkTo(gridRef.top, margin = padding)
                    },
                color = themeColor(SurveyAppResources.colorPrimary),
                style = MaterialTheme.typography.headlineSmall
            )
            val bodySide = screenState as BodySideState
            // Only the exact string "L" gives index 0. Any other value, including null or a
            // different case, gives index 1.
            val sideIndices = if (bodySide.side.value == "L") listOf(0) else listOf(1)
            BodyRegionCheckList(
                content as List<Boolean>,
                action as (Int) -> String,
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 90.dp)
                    .padding(currentDimens().padding)
                    .constrainAs(gridRef) {
                        // Chains the grid between the title and the footer, so it is vertically
                        // centred in the space the two leave free.
                        top.linkTo(titleRef.bottom)
                        bottom.linkTo(footerRef.top)
                    },
                sideIndices
            )
            val spacing = currentDimens().spacing
            // Uses the same "L" test as sideIndices. Side 0 gets the link footer and side 1 gets
            // the bullet list.
            if (bodySide.side.value == "L") {
                val footer = uiState as SurveyScreenState
                // Every link field comes from the SurveyScreenState that is passed in, and the
                // click handler is handed through as it is.
                LinkButton(
                    Modifier.constrainAs(footerRef) {
                        top.linkTo(gridRef.bottom, margin = spacing)
                        bottom.linkTo(parent.bottom)
                    },
                    footer.linkTitle,
                    footer.linkText,
                    footer.linkUrl,
                    footer.linkIcon,
                    footer.onLinkClick
                )
            } else {
                val bulletList = (uiState as SurveyScreenState).bulletPoints
                BulletList(
                    Modifier
                        .padding(horizontal = currentDimens().padding)
                        .constrainAs(footerRef) {
                            top.linkTo(gridRef.bottom, margin = spacing)
                            // Unlike the link button, the bullet list is also tied to the parent's
                            // start edge.
                            start.linkTo(parent.start)
                        },
                    bulletList
                )
            }
        }
    }

    /**
     * Lays out the points screen: a progress bar or spacer at the top, a notification line, two
     * stacked circles holding the stats, region info or an empty-state text below them, and a
     * bottom spacer. An Animatable drives the stepwise point increases.
     */
    private val surveyPointsContent: @Composable () -> Unit = {
        with(target as ConstraintLayoutScope) {
            reset()
            val (pointsRef, circleRef, notificationRef, statsRef, regionInfoRef, bottomSpacerRef,
                innerCircleRef, regionIconRef) = createRefs()
            // state and content mean different things in this variant than in the grid variant.
            // Here state is the survey data holder and content is the Context used to format
            // strings.
            val surveyState = state as SurveyStateHolder
            val context = content as Context

            // remember has no keys, so initialPoints is read only on the first composition. After
            // that the counter changes only when an animation step applies its points.
            var animationStep by remember {
                mutableStateOf(surveyState.initialPoints)
            }
            // Working copy of pendingSteps that shrinks by one entry per step. In each pair, first
            // is a key into backRegions and second is the number of points added.
            var animationStepTarget by remember {
                mutableStateOf(surveyState.pendingSteps)
            }
            // The first pair tracks the 0.7 threshold and the second tracks the 0.99 threshold.
            // Inside each pair, first means the threshold was crossed and second means its action
            // was applied, so each action runs once per step.
            var animationHasBeenTriggeredSetOfBools by remember {
                mutableStateOf(Pair(Pair(false, false), Pair(false, false)))
            }
            // Progress of the current step, from 0 to 1. The region icon's size and alpha follow
            // it directly.
            val animationVar = remember {
                Animatable(0f)
            }
            // Runs the step animation once per pending step, with a pause before and after each step
            if (surveyState.pendingSteps.isNotEmpty()) {
                // Keyed on the remembered Animatable, so recomposition does not restart the
                // effect. When pendingSteps is empty, no effect starts and the value stays 0.
                LaunchedEffect(animationVar) {
                    delay(3000)
                    repeat(surveyState.pendingSteps.size) {
                        // Snapping to 0 drops the value below 0.1, and the reset check then clears
                        // all flags for the next step.
                        animationVar.snapTo(0f)
                        animationVar.animateTo(1f, tween(surveyState.stepDurationMillis))
                        delay(3000)
                    }
                }
            }
            // Setting first.second to false here lets the apply block below add this step's points
            // in the same pass.
            if (animationVar.value > 0.7f && !animationHasBeenTriggeredSetOfBools.first.second) {
                animationHasBeenTriggeredSetOfBools =
                    Pair(
                        Pair(true, false),
                        animationHasBeenTriggeredSetOfBools.second
                    )
            }
            // Crossing 0.99 marks the end of the step. The drop block below then removes the
            // finished entry.
            if (animationVar.value > 0.99f && !animationHasBeenTriggeredSetOfBools.second.second) {
                animationHasBeenTriggeredSetOfBools =
                    Pair(
                        animationHasBeenTriggeredSetOfBools.first,
                        Pair(true, false)
                    )
            }
            // Checking first.first makes the reset happen only after a step has started, not on
            // every frame near 0.
            if (animationVar.value < 0.1f && animationHasBeenTriggeredSetOfBools.first.first) {
                animationHasBeenTriggeredSetOfBools =
                    Pair(Pair(false, false), Pair(false, false))
            }
            // Example: initialPoints 10 and pendingSteps [(a,5),(b,2)]. Past 0.7 in the first
            // step, the counter becomes 15, and in the second step it becomes 17.
            if (animationHasBeenTriggeredSetOfBools.first.first && !animationHasBeenTriggeredSetOfBools.first.second) {
                animationStep += animationStepTarget.first().second
                animationHasBeenTriggeredSetOfBools =
                    Pair(
                        Pair(true, true),
                        animationHasBeenTriggeredSetOfBools.second
                    )
            }
            // Drops the head entry once per step. In the example the list goes from [(a,5),(b,2)]
            // to [(b,2)], then to empty, which switches the layout to the empty-state text.
            if (animationHasBeenTriggeredSetOfBools.second.first && !animationHasBeenTriggeredSetOfBools.second.second) {
                animationStepTarget = animationStepTarget.drop(1)
                animationHasBeenTriggeredSetOfBools =
                    Pair(
                        animationHasBeenTriggeredSetOfBools.first,
                        Pair(true, true)
                    )
            }

            if ((screenState as MutableState<Boolean>).value) {
                // Total effect run time in milliseconds: one 3000 ms pause per step plus the
                // opening pause. For 2 steps of 1000 ms this is 2*(1000+3000)+3000 = 11000.
                val numberOfSteps =
                    surveyState.pendingSteps.size * (surveyState.stepDurationMillis + 3000) + 3000
                // The Lazy in action is resolved here, so the PointsAnimation is created only when
                // this branch is first shown.
                SurveyPointsScreen(
                    modifier = Modifier
                        .fillMaxWidth(0.75f)
                        .height(5.dp)
                        .constrainAs(pointsRef) {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        },
                    animationTime = numberOfSteps,
                    withAlphaLayerId = "survey_points",
                    alphaLayerState = (action as Lazy<PointsAnimation>).value
                )
            } else {
                // Takes pointsRef when the bar is hidden, so the notification box below still has
                // an anchor.
                Spacer(
                    modifier = Modifier
                        .height(5.dp)
                        .constrainAs(pointsRef) {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        }
                )
            }
            // Fills the space between the top bar and the outer circle.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(vertical = LocalDimens.current.verticalPadding)
                    .constrainAs(notificationRef) {
                        top.linkTo(pointsRef.bottom)
                        bottom.linkTo(circleRef.top)
                    }
            ) {
                // Tracking duration text
                val timeToNextNotification = AppResources.formatDuration(
                    (uiState as MutableState<Number>).value.toLong()
                )
                // The formatted duration from uiState replaces each {TIME_TO_NEXT_NOTIFICATION} in
                // the notification text.
                IconTextLabel(
                    modifier = Modifier.fillMaxSize(1f),
                    text = surveyState.notificationText
                        .replace("{TIME_TO_NEXT_NOTIFICATION}", timeToNextNotification),
                    iconRes = 2131165391,
                    color = surveyState.notificationColor
                )
            }
            // Outer circle, centred on the parent. The inner circle, stats and region icon are all
            // placed relative to it.
            Image(
                painter = painterResource(2131165409),
                contentDescription = "Central circle on which the action is put",
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .constrainAs(circleRef) {
                        centerTo(parent)
                    },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(themeColor(SurveyAppResources.colorCentralCircle))
            )
            // The same drawable at 0.6 width with a different tint, centred on the outer circle.
            Image(
                painter = painterResource(2131165409),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .constrainAs(innerCircleRef) {
                        centerTo(circleRef)
                    },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(themeColor(SurveyAppResources.colorInnerCircle))
            )
            // Tied to the top and bottom of the inner circle, so the stats sit vertically inside
            // it.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .constrainAs(statsRef) {
                        top.linkTo(innerCircleRef.top)
                        bottom.linkTo(innerCircleRef.bottom)
                        centerHorizontallyTo(circleRef)
                    }
            ) {
                // Spacer for visual separation
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight(0.02f)
                )
                Image(
                    painter = painterResource(2131165470),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(0.25f),
                    contentScale = ContentScale.Fit
                )
                // Spacer for visual separation
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight(0.02f)
                )
                val pointsUnit = AppResources.invoke(
                    SurveyAppResources.stringSurveyQfFeedbackActiveUsersStatisticsConceptWhut
                ).format(context)
                // Shows the animated counter, for example "+ 15 " followed by the unit string. It
                // updates as each step passes 0.7.
                Text(
                    text = "+ " + animationStep + " " + pointsUnit,
                    color = themeColor(SurveyAppResources.colorLightText),
                    style = TextStyle(
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = ProgressResources.fontDancingScript
                    )
                )
                // Spacer for visual separation
                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                )
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(2131165470),
                        contentDescription = "",
                        modifier = Modifier.height(20.dp),
                        contentScale = ContentScale.Inside
                    )
                    Spacer(
                        modifier = Modifier
                            .width(10.dp)
                    )
                    // Builds the name, the count and the same unit string used by the counter
                    // above, separated by spaces.
                    Text(
                        text = AppResources.invoke(
                            SurveyAppResources.stringSurveyStatsOverviewTotalTrackedTreatmentCountName
                        ).format(context) + " " + surveyState.totalTrackedTreatmentCount + " " + AppResources.invoke(
                            SurveyAppResources.stringSurveyQfFeedbackActiveUsersStatisticsConceptWhut
                        ).format(context),
                        color = themeColor(SurveyAppResources.colorLightText),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = ProgressResources.fontDancingScript
                        )
                    )
                }
                // Spacer for visual separation
                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                )
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(2131165473),
                        contentDescription = "",
                        modifier = Modifier.height(20.dp),
                        contentScale = ContentScale.Inside
                    )
                    Spacer(
                        modifier = Modifier
                            .width(10.dp)
                    )
                    // The streak name followed by the value, with no unit appended.
                    Text(
                        text = AppResources.invoke(
                            SurveyAppResources.stringSurveyStatsOverviewStreakName
                        ).format(context) + " " + surveyState.streak,
                        color = themeColor(SurveyAppResources.colorLightText),
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = ProgressResources.fontDancingScript
                        )
                    )
                }
            }
            // Region details and the shrinking icon show only while steps remain. After the last
            // drop, the empty-state text takes regionInfoRef instead.
            if (animationStepTarget.isNotEmpty()) {
                // The head entry's first value picks the region whose title, description and icon
                // are shown.
                val animatedIconStep = BodyRegionPresets.backRegions[animationStepTarget.first().first]!!
                Column(
                    modifier = Modifier
                        .padding(LocalDimens.current.padding)
                        .fillMaxWidth(1f)
                        .constrainAs(regionInfoRef) {
                            top.linkTo(circleRef.bottom)
                            bottom.linkTo(bottomSpacerRef.top)
                        }
                ) {
                    Text(
                        text = AppResources.invoke(animatedIconStep.title).format(context),
                        color = themeColor(SurveyAppResources.colorLightText),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = AppResources.invoke(animatedIconStep.description).format(context),
                        color = themeColor(SurveyAppResources.colorLightText),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Width and alpha both follow 1 - progress. At progress 0.5 the icon is 0.375 of
                // the width at half opacity, and at 1 it disappears.
                Image(
                    painter = painterResource(animatedIconStep.icon.drawableRes),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth((1 - animationVar.value) * 0.75f)
                        .aspectRatio(1f)
                        .alpha(1 - animationVar.value)
                        .constrainAs(regionIconRef) {
                            centerTo(circleRef)
                        },
                    contentScale = ContentScale.Crop
                )
            } else {
                // Only counts above 1 take the plural string, so 0 and 1 both use the singular.
                val stingWord = AppResources.invoke(
                    if (surveyState.inputtedStingCount > 1) {
                        SurveyAppResources.stringStingPlural
                    } else {
                        SurveyAppResources.stringStingSingular
                    }
                ).format(context)
                // Fills both placeholders. For a count of 3 this gives "3" and the plural word.
                val emptyText = surveyState.emptyStateText
                    .replace("{NBR_INPUTTED_STING_DATA}", surveyState.inputtedStingCount.toString())
                    .replace("{STINGS_SINGULAR_PLURAL}", stingWord)
                TextLabel(
                    modifier = Modifier.constrainAs(regionInfoRef) {
                        top.linkTo(circleRef.bottom)
                        bottom.linkTo(bottomSpacerRef.top)
                        centerHorizontallyTo(parent)
                    },
                    text = emptyText
                )
            }
            // Anchored to the parent's bottom edge, so the region info above is held between the
            // circle and this fixed-height gap.
            Spacer(
                modifier = Modifier
                    .height(LocalDimens.current.padding2x)
                    .constrainAs(bottomSpacerRef) {
                        bottom.linkTo(parent.bottom)
                    }
            )
        }
    }

    /**
     * Ignores changed for variant 0 and sends the stored flags instead. The layout variants pass
     * changed straight through.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only 1 selects the grid, and every other nonzero value selects the points layout.
        when (variant) {
            // Sets the lowest bit of the adjusted stored flags before forwarding them with the six
            // values.
            0 -> {
                (target as ComposableLambda).invoke(
                    callback, state, screenState, content, action, uiState,
                    composer, updateChangedFlags(flags) or 1
                )
            }
            // Composable lambdas are (Composer, Int) functions at runtime
            1 -> (surveyGridContent as (Composer, Int) -> Unit).invoke(composer, changed)
            else -> (surveyPointsContent as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
