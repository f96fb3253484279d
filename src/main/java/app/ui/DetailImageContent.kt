/*
 * Lays out a setting's picture above its text inside a ConstraintLayout, or just the centered text
 * when there is no picture. The picture is either a Lottie animation, controlled by isPlaying, or
 * a static drawable tinted with the given color. An optional contrast drawable can be drawn over
 * it in the theme's primary color. The text always comes from the item's string resource and is
 * drawn in textColor.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.resource.StringResource
import androidx.compose.ui.res.colorResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import survey.event.AppResources

@Composable
fun ConstraintLayoutScope.DetailImageContent(item: CardSetting, textColor: Color, isPlaying: Boolean, tint: Color) {
    val (imageRef, textRef) = createRefs()
    // The image branch needs item.pictureModifier to be non-null, since both image kinds force-unwrap it.
    if (item.pictureId != null) {
        // The image column's bottom links to the text's top, and the text's top links back to the
        // image's bottom, so the two stay stacked one after the other.
        Column(Modifier.constrainAs(imageRef) { bottom.linkTo(textRef.top) }) {
            Box {
                // pictureIsAnimation decides whether pictureId is read as a raw Lottie resource or
                // as a drawable.
                if (item.pictureIsAnimation) {
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(item.pictureId))
                    // With restartOnPlay set, the animation starts again from the beginning each
                    // time isPlaying turns true. The progress is read through a lambda, so it is
                    // only read when the frame is drawn.
                    val progress = animateLottieCompositionAsState(composition, isPlaying = isPlaying, restartOnPlay = true)
                    LottieAnimation(
                        composition,
                        { progress.value },
                        item.pictureModifier!!,
                        enableMergePaths = true,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                } else {
                    // A static picture is always tinted with the tint argument, whatever colors
                    // the drawable has.
                    Image(
                        painterResource(item.pictureId),
                        null,
                        item.pictureModifier!!,
                        item.pictureAlignment,
                        ContentScale.Fit,
                        colorFilter = ColorFilter.tint(tint)
                    )
                }

                // Optional second image drawn on top, tinted with the theme color
                val overlayRes = item.contrastPictureId
                // The overlay uses the same modifier, alignment and scale as the main picture, so
                // both fill the same area inside the Box.
                if (overlayRes != null) {
                    Image(
                        painterResource(overlayRes),
                        null,
                        item.pictureModifier,
                        item.pictureAlignment,
                        ContentScale.Fit,
                        colorFilter = ColorFilter.tint(colorResource(AppResources.colorPrimary.resourceId))
                    )
                }
            }
        }

        // Only the text under a picture gets navigation-bar padding and full width.
        Text(
            androidx.compose.ui.res.stringResource(item.stringResource.resourceId),
            Modifier.navigationBarsPadding().fillMaxWidth().constrainAs(textRef) { top.linkTo(imageRef.bottom) },
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    } else {
        // Without a picture, the text is centered in the parent and has no navigation-bar padding.
        Text(
            androidx.compose.ui.res.stringResource(item.stringResource.resourceId),
            Modifier.constrainAs(textRef) { centerTo(parent) },
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
