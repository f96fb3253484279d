package app.ui

import com.airbnb.lottie.compose.LottieAnimationState as b_2
import androidx.compose.runtime.State as i_2

internal class FloatStateSupplier(
    private val stateHolder: b_2,
    private val variant: Int,
) : () -> Float {

    // every variant reads the holder's current value
    override fun invoke(): Float = when (variant) {
        // Throws if the holder is not an i_2 or its value is not a Number.
        0, 1, 2, 3, 4, 5 -> ((stateHolder as i_2<*>).value as Number).toFloat()
        else -> ((stateHolder as i_2<*>).value as Number).toFloat()
    }
}
