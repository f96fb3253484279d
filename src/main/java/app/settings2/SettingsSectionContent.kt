/*
 * Several unrelated two-argument callbacks share this class. Each of the three secondary
 * constructors stores its arguments in the untyped slots primary to quaternary in a fixed order,
 * and invoke and composeContent cast the slots back according to kind, so a slot's type depends on
 * which constructor built the instance. Kind 0 is built directly by DragOffsetTracker. Kind 1
 * keeps x, y and ratio in the same slots as kind 0 and forwards them to a TreatmentStateMachine.
 * Kinds 2 and 3 run composeContent inside the caller's composition. Any other kind reads a zip
 * extended-timestamp record into three holders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings2

import app.device.EmitEventAction
import android.content.Context
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import components.RatingSlider
import components.SettingsButton
import dev.icerock.moko.resources.compose.colorResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import model.RatingQuestion
import model.SettingsState
import okio.BufferedSource
import survey.event.AppResources
import theme.LocalDimensions
import theme.currentDimensions
import app.event.TreatmentStateMachine
import treatment.TreatmentStateUpdate
import java.io.IOException

/**
 * Two-argument callback whose behaviour is chosen by [kind]:
 * 0 drag tracking, 1 state machine update, 2 rating card, 3 action buttons, else zip extra parsing.
 */
class SettingsSectionContent(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The first two arguments are swapped in storage: selectedState goes to primary and context to
     * secondary, matching the casts in composeContent's button branch.
     */
    constructor(
        context: Context,
        selectedState: MutableState<Boolean>,
        settings: SettingsState,
        onEvent: Function<*>,
    ) : this(selectedState, context, settings, onEvent, 3)

    /**
     * ColumnScopeInstance fills secondary so that composeContent has a ColumnScope receiver for
     * Modifier.weight.
     */
    constructor(
        question: RatingQuestion,
        context: Context,
        ratingState: MutableState<Int?>,
    ) : this(ratingState, ColumnScopeInstance, question, context, 2)

    /**
     * The state machine may be null, in which case invoke for kind 1 sends nothing.
     */
    constructor(
        stateMachine: TreatmentStateMachine?,
        xState: MutableState<Float>,
        yState: MutableState<Float>,
        ratioState: MutableState<Float>,
    ) : this(xState, yState, ratioState, stateMachine, 1)

    /**
     * Only kinds 2 and 3 satisfy the casts here: kind 2 takes the rating branch, and every other
     * kind falls into the button branch, which expects the kind-3 slot layout.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun composeContent() {
        when (kind) {
            2 -> {
                val ratingState = primary as MutableState<Int?>
                // Modifier.weight is only available on a ColumnScope, so the stored scope is
                // entered with with(scope) to give the card weight 1 in its parent column.
                val scope = secondary as ColumnScope
                val question = tertiary as RatingQuestion
                val context = quaternary as Context
                Column(
                    modifier = with(scope) { Modifier.weight(1f) }.padding(LocalDimensions.current.spacingMedium),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Follow-up questions get a separate title resource. The text is resolved
                    // against the stored Context.
                    Text(
                        text = StringDesc.Resource(
                            if (question.isFollowUp) AppResources.stringSurveyPainRatingFollowUpTitle
                            else AppResources.stringSurveyPainRatingTitle
                        ).toString(context),
                        modifier = androidx.compose.foundation.layout.a.k(Modifier).padding(bottom = 10.dp),
                        color = colorResource(AppResources.colorText),
                        style = MaterialTheme.typography.b,
                    )
                    // The lambda is remembered so it stays the same object across recompositions.
                    // The slider fraction is stored as an integer in tenths, for example 0.34
                    // becomes 3.4 and rounds to 3, and 0.35 rounds to 4.
                    val onValueChange = remember { { value: Float -> ratingState.value = (value * 10).roundToInt() } }
                    // The stored integer is turned back into a fraction, for example 7 becomes
                    // 0.7. A null rating stays null, and so does a null previousValue.
                    RatingSlider(
                        onValueChange,
                        Modifier.fillMaxWidth().aspectRatio(10f),
                        ratingState.value?.let { (it.toFloat() / 10.0).toFloat() },
                        previousValue = question.previousValue?.let { (it.toFloat() / 10.0).toFloat() },
                        ticks = question.ticks,
                    )
                    // The row holds the minimum and maximum labels. With weights 1, 0.6 and 1,
                    // each label gets 1/2.6 of the row width and the gap gets the rest.
                    Row(
                        modifier = androidx.compose.foundation.layout.a.k(Modifier.fillMaxWidth()),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = StringDesc.Resource(AppResources.stringSurveyPainRatingMinimum).toString(context),
                            modifier = Modifier.weight(1f),
                            color = colorResource(AppResources.colorText),
                            style = MaterialTheme.typography.i,
                        )
                        Spacer(modifier = Modifier.weight(0.6f))
                        Text(
                            text = StringDesc.Resource(AppResources.stringSurveyPainRatingMaximum).toString(context),
                            modifier = Modifier.weight(1f),
                            color = colorResource(AppResources.colorText),
                            style = MaterialTheme.typography.i,
                        )
                    }
                }
            }

            else -> {
                // The casts follow the kind-3 constructor order. selectedState is stored as a
                // MutableState but only needs to be read here.
                val context = secondary as Context
                val selectedState = primary as State<Boolean>
                val settings = tertiary as SettingsState
                val onEvent = quaternary as Function<*>
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(currentDimensions().spacingMedium),
                        modifier = Modifier.fillMaxWidth().padding(
                            start = currentDimensions().spacingMedium,
                            end = currentDimensions().spacingMedium,
                            bottom = currentDimensions().spacingSmall,
                        ),
                    ) {
                        // The two buttons differ in the number passed to EmitEventAction with the
                        // same onEvent: 9 here and 10 for the second.
                        SettingsButton(
                            StringDesc.Resource(AppResources.stringSettingsFirstAction).toString(context),
                            androidx.compose.foundation.layout.a.k(Modifier.weight(1f))
                                .defaultMinSize(minHeight = currentDimensions().buttonMinHeight),
                            EmitEventAction(onEvent, 9),
                            false,
                            3,
                        )
                        // The second button is highlighted when either the local selection or the
                        // settings flag is set. That choice switches its style argument between 0
                        // and 2 and is also passed as its last argument.
                        val highlighted = selectedState.value || settings.isSelected
                        SettingsButton(
                            StringDesc.Resource(AppResources.stringSettingsSecondAction).toString(context),
                            androidx.compose.foundation.layout.a.k(Modifier.weight(1f))
                                .defaultMinSize(minHeight = currentDimensions().buttonMinHeight),
                            EmitEventAction(onEvent, 10),
                            false,
                            if (highlighted) 0 else 2,
                            highlighted,
                        )
                    }
                    // The gap below the button row is the sum of the large and small spacings.
                    Spacer(
                        modifier = Modifier.fillMaxWidth()
                            .height(currentDimensions().spacingLarge + currentDimensions().spacingSmall)
                    )
                }
            }
        }
    }

    /**
     * The meaning of p1 and p2 depends on kind: a pointer change and drag offset, two booleans, a
     * Composer and change flags, or a zip header id and data size.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (kind) {
            0 -> {
                // Accumulates the drag and stores a value derived from the position relative to the pointer area.
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // The change is consumed so that other pointer handlers see the drag as already
                // handled.
                change.consume()
                val xState = primary as MutableState<Float>
                // The drag is accumulated across events, for example x 100 plus a drag of 5 gives
                // 105. The same happens for y.
                xState.value = dragAmount.x + xState.value
                val yState = secondary as MutableState<Float>
                yState.value = dragAmount.y + yState.value
                val ratioState = tertiary as MutableState<Float>
                val scope = quaternary as PointerInputScope
                // The positions are divided by the pointer area size in pixels, for example x 540
                // on width 1080 gives 0.5. A zero width or height produces an infinite or NaN
                // float, not an exception.
                ratioState.value = hg.e_2.v(xState.value / scope.size.width, yState.value / scope.size.height)
            }

            // p1 is taken as the active flag and p2 as the final flag. The three float states are
            // read when the call happens, so the update carries the latest drag values.
            1 -> {
                val isActive = p1 as Boolean
                val isFinal = p2 as Boolean
                val stateMachine = quaternary as TreatmentStateMachine?
                if (stateMachine != null) {
                    val x = (primary as MutableState<Float>).value
                    val y = (secondary as MutableState<Float>).value
                    val ratio = (tertiary as MutableState<Float>).value
                    stateMachine.send(TreatmentStateUpdate(isActive, x, y, ratio, isFinal))
                }
            }

            // The composable lambda is called in its (Composer, Int) function form, so
            // composeContent runs in the caller's composition with the caller's change flags.
            2 -> {
                val content: @Composable () -> Unit = { composeContent() }
                (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
            }

            // This branch is the same as kind 2. The rendered content differs only through
            // composeContent's own check of kind.
            3 -> {
                val content: @Composable () -> Unit = { composeContent() }
                (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
            }

            else -> {
                // For any other kind, p1 is the extra-field header id and p2 its data length.
                // Header ids other than the timestamp one are ignored without reading.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // Extended timestamp extra field (0x5455)
                if (headerId == 21589) {
                    // The flags byte alone needs one byte of data.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = primary as BufferedSource
                    // Bit 1 marks a modified time, bit 2 an access time and bit 4 a created time.
                    val flags = source.readByte().toInt()
                    val hasModifiedTime = (flags and 1) == 1
                    val hasAccessTime = (flags and 2) == 2
                    val hasCreatedTime = (flags and 4) == 4
                    // The flags byte counts 1 and each present time adds 4. For example, flags 3
                    // need 9 bytes and flags 7 need 13, with the created time added only in the
                    // check below.
                    var requiredSize = if (hasModifiedTime) 5L else 1L
                    if (hasAccessTime) {
                        requiredSize += 4L
                    }
                    if (dataSize < (if (hasCreatedTime) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each time is a little-endian 32-bit count of seconds. Multiplying by 1000L
                    // gives milliseconds in a Long without overflow, for example 1 becomes 1000.
                    // It is written into field e of the holder in the matching slot.
                    if (hasModifiedTime) {
                        (secondary as kotlin.jvm.internal.a0_2).e = source.readIntLe() * 1000L
                    }
                    if (hasAccessTime) {
                        (tertiary as kotlin.jvm.internal.a0_2).e = source.readIntLe() * 1000L
                    }
                    if (hasCreatedTime) {
                        (quaternary as kotlin.jvm.internal.a0_2).e = source.readIntLe() * 1000L
                    }
                }
            }
        }
    }
}
