/*
 * Lays out one screen in a ConstraintLayout scope: a cropped, dimmed AsyncImage loaded from
 * imageData, and a Canvas constrained against that image that takes tap and drag input and draws
 * through CanvasDrawing. Each invocation resets the scope, creates fresh references, decodes
 * background and outline bitmaps chosen by ImageVariant.useAlternate, and combines them into the
 * placeholder shown while the image loads. Both gesture handlers receive the same tap, drag and
 * position states, isActive, label and onValueChange, so they work on one shared set of state.
 */
package app.settings2

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.renderscript.Toolkit
import config.ImageVariant
import images.LocalAppImages

class ScreenRenderer(
    private val scope: ConstraintLayoutScope,
    helpersHashCode: Int,
    onHelpersChanged: () -> Unit,
    private val imageData: () -> Any?,
    private val context: Context,
    private val isActive: MutableState<Boolean>,
    private val modifier: Modifier,
    changed: Int,
    composer: Composer,
    private val label: String,
    private val onValueChange: (Any?) -> Unit,
    private val tapState: MutableState<Any?>,
    private val dragState: MutableState<Any?>,
    private val positionState: MutableState<Any?>,
    private val primaryItems: List<Any?>,
    private val secondaryItems: List<Any?>,
    private val lineColor: Long,
    private val image1: ImageBitmap,
    private val image2: ImageBitmap,
    private val image3: ImageBitmap,
    private val icon1: Int?,
    private val icon2: Int?,
    private val icon3: Int?,
    private val color1: Long,
    private val color2: Long,
    private val color3: Long
) {
    @Composable
    operator fun invoke() {
        // Clears the scope's earlier references so createRefs starts fresh on each invocation.
        scope.reset()
        val (imageRef, canvasRef) = scope.createRefs()
        // imageData is read on every invocation, so the request follows its current value.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(imageData())
            .build()
        val backgroundImage = LocalAppImages.current.backgroundImage
        val outlineImage = LocalAppImages.current.outlineImage
        // Each image is a pair of resource ids; the second one is the alternate variant
        val background = BitmapFactory.decodeResource(
            context.resources,
            if (ImageVariant.useAlternate) backgroundImage.second else backgroundImage.first
        )
        // decodeResource returns null when a resource cannot be decoded, and the !! on the next
        // call then throws NullPointerException.
        val outline = BitmapFactory.decodeResource(
            context.resources,
            if (ImageVariant.useAlternate) outlineImage.second else outlineImage.first
        )
        // Blends the outline into the background bitmap, which then serves as the placeholder
        Toolkit.a(outline!!, background!!)
        val placeholder = BitmapPainter(background.asImageBitmap())
        with(scope) {
            // Alpha is 0.6 when active and 0.25 × 0.6 = 0.15 when inactive; Crop fills the
            // constrained area and can cut off the image edges.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(imageRef, ImageConstraints.Block)
                    .alpha((if (isActive.value) 1f else 0.25f) * 0.6f),
                placeholder = placeholder,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            // Tap and drag detection are installed as two pointerInput blocks keyed on Unit, so
            // they are not restarted when the captured values change on recomposition.
            val canvasModifier = modifier
                .pointerInput(Unit, TapGestures(tapState, dragState, isActive, label, positionState, onValueChange, null))
                .pointerInput(Unit, DragGestures(tapState, dragState, isActive, label, positionState, onValueChange, null))
                .constrainAs(canvasRef, CanvasConstraints(imageRef))
            // CanvasDrawing receives the item lists, line color, bitmaps, optional icon ids and
            // colors, and does the drawing.
            Canvas(
                canvasModifier,
                CanvasDrawing(
                    isActive,
                    primaryItems,
                    secondaryItems,
                    label,
                    lineColor,
                    context,
                    image1,
                    image2,
                    image3,
                    icon1,
                    icon2,
                    icon3,
                    color1,
                    color2,
                    color3
                )
            )
        }
    }
}
