/*
 * Turns the current slider value into a fraction in [0, 1], optionally snapped to tenths, stores
 * it in fractionState and passes it to onValueChange. It reads value, min, max and padding from
 * shared MutableStates; when enabled is false, nothing is read or written.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SliderSnapLambda(
    private val enabled: Boolean,
    private val valueState: MutableState<Float>,
    private val minState: MutableState<Float>,
    private val maxState: MutableState<Float>,
    private val paddingState: MutableState<Float>,
    private val snapToTenth: Boolean,
    private val fractionState: MutableState<Float?>,
    private val onValueChange: Function1<Float, Unit>
) : () -> Unit {
    override fun invoke() {
        if (this.enabled) {
            val max = maxState.value
            val min = minState.value
            val value = valueState.value

            val fraction: Float = if (value > min) {
                (value - min) / (max - min / 2)
            } else {
                (min - (value / 2) - paddingState.value) / (min - value)
            }

            // Clamp to [0, 1]; NaN yields null
            val clamped: Float? = if (!(fraction < 0.0f)) {
                if (fraction < 1.0f) {
                    fraction
                } else {
                    if (!(fraction >= 1.0f)) null else 1.0f
                }
            } else {
                0.0f
            }

            val snapped: Float? = clamped?.let { toSnap ->
                if (snapToTenth) {
                    // rint rounds to the nearest tenth with ties to even: 0.37 becomes 0.4 and
                    // 0.25 becomes 0.2.
                    Math.rint((toSnap * 10).toDouble()).toFloat() / 10.0f
                } else {
                    toSnap
                }
            }

            fractionState.value = snapped
            // The callback receives the value read back from fractionState and is skipped when
            // that value is null.
            fractionState.value?.let { onValueChange.invoke(it) }
        }
    }
}
