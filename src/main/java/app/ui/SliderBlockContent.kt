/*
 * Stores a full set of slider settings so that the composable call can be made later. Invoking the
 * object forwards fifteen of them, in the order they are declared, to SliderBlockWithPredictionV2.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.SliderBlockWithPredictionV2

internal class SliderBlockContent(
    private val onValueChange: (Float) -> Unit,
    private val modifier: Modifier,
    private val currentValue: Float?,
    private val minValue: Int,
    private val maxValue: Int,
    private val stepCount: Int,
    private val enabled: Boolean,
    private val endValue: Float?,
    private val showTicks: Boolean,
    private val showLabels: Boolean,
    private val trackColor: Long,
    private val activeTrackColor: Long,
    private val thumbColor: Long,
    private val disabledColor: Long,
    private val labelColor: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val labelStep: Int,
) {
    /**
     * Because invoke is an operator, the holder can be called like a composable lambda, as
     * content(), from inside a composition.
     */
    @Composable
    operator fun invoke() {
        // The arguments are positional and must follow the parameter order of
        // SliderBlockWithPredictionV2. Several neighbouring values share a type (Int, Float?,
        // Boolean, Long), so a swapped pair would still compile.
        SliderBlockWithPredictionV2(
            onValueChange,
            modifier,
            currentValue,
            minValue,
            maxValue,
            stepCount,
            enabled,
            endValue,
            showTicks,
            showLabels,
            trackColor,
            activeTrackColor,
            thumbColor,
            disabledColor,
            labelColor
        )
    }
}
