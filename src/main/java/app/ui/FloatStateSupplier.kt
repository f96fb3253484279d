package app.ui

import com.airbnb.lottie.compose.LottieAnimationState
import androidx.compose.runtime.State

internal class FloatStateSupplier(
    private val stateHolder: LottieAnimationState,
    private val variant: Int,
) : () -> Float {

    // every variant reads the holder's current value
    override fun invoke(): Float = when (variant) {
        // Throws if the holder is not a State or its value is not a Number.
        0, 1, 2, 3, 4, 5 -> ((stateHolder as State<*>).value as Number).toFloat()
        else -> ((stateHolder as State<*>).value as Number).toFloat()
    }
}
