package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Runs the tween once for every badge of the screen.
fun PointsAnimationJob(
    animatable: Animatable<Float, AnimationVector1D>,
    screen: SurveyPointsScreen,
    points: Int,
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(
        1.0f,
        repeatable(
            iterations = screen.badges.size,
            animation = tween(
                durationMillis = points,
                delayMillis = screen.delayAfterBadge,
                easing = LinearEasing,
            ),
        ),
    )
}
