/*
 * Shows the image that Coil loads from what imageUrlProvider returns, and stacks a Canvas centred
 * on it that both takes touches and draws the overlay. BackgroundLoadJob receives isSelected,
 * isDownloadMode and isSelectionMode as its isLoading, isSelectionMode and selectedItem. So during
 * a press isSelectionMode holds the press offset and goes back to null on release, which drives
 * imageAlpha below.
 */
package app.settings2

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ConstraintLayoutScope.AvatarContent(onClick: () -> Unit, imageUrlProvider: BackgroundBitmapProvider2, isSelectionMode: MutableState<Any?>, isSelected: MutableState<Any?>,
       isDownloadMode: MutableState<Any?>, borderWidth: Color, context: Context, targetColor: ImageBitmap, borderColor: Map<String, Any>, cornerRadius: Color) {
    val (imageRef, canvasRef) = createRefs()

    // crossfade(100) fades the loaded image in over 100 ms.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrlProvider())
        .crossfade(100)
        .build()

    // The image is dimmed while a press is in progress
    val imageAlpha = if (isSelectionMode.value != null) 0.25f else 1f
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(imageRef) { centerTo(parent) }
            .alpha(imageAlpha)
    )

    Canvas(
        modifier = Modifier
            .pointerInput(Unit, BackgroundLoadJob(isSelected, isDownloadMode, isSelectionMode))
            .pointerInput(Unit, TapGestureJob(isSelected, isDownloadMode, isSelectionMode))
            .constrainAs(canvasRef) { centerTo(imageRef) },
        onDraw = OverlayDrawer(isSelectionMode, borderWidth, context, targetColor, borderColor, cornerRadius)
    )
}
