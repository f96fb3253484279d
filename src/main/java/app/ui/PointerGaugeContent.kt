/*
 * Draws a dial pointer in a ConstraintLayout as four layers, each centered on the parent: a
 * shadowed hub disc, a half-transparent halo, a rotating row holding the pointer image, and a
 * small dot. Later layers paint over earlier ones, and deg_ratio is the only input that moves
 * anything.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import survey.event.ColorTokens
import app.ui2.themeColor

// Gauge layout: hub, translucent halo, pointer row rotated by the angle, and a small tip dot
@Composable
fun ConstraintLayoutScope.PointerGaugeContent(deg_ratio: Float) {

    val (hubRef, haloRef, pointerRef, tipRef) = createRefs()

    val hubColor = themeColor(ColorTokens.gaugeHub)
    // Hub diameter is 15% of the available height; aspectRatio(1f) keeps it square and the clipped
    // CircleShape shadow keeps it round.
    Canvas(modifier = Modifier
        .fillMaxHeight(0.15f)
        .aspectRatio(1f)
        .constrainAs(hubRef) { centerTo(parent) }
        .shadow(elevation = 3.dp, shape = CircleShape, clip = true)
    ) {
        drawCircle(hubColor)
    }

    val haloColor = themeColor(ColorTokens.gaugeHalo)
    // Halo is twice the hub size at 30% of the height, drawn at half alpha so the hub shows
    // through.
    Canvas(modifier = Modifier
        .fillMaxHeight(0.3f)
        .aspectRatio(1f)
        .alpha(0.5f)
        .constrainAs(haloRef) { centerTo(parent) }
    ) {
        drawCircle(haloColor)
    }

    // Row fills the square and turns clockwise by deg_ratio plus 180 degrees. Arrangement.End
    // places the pointer image on the right half, so deg_ratio 0 puts it on the left half and
    // deg_ratio 90 (270 in total) puts it above the center.
    Row(
        modifier = Modifier
            .fillMaxSize(1f)
            .aspectRatio(1f)
            .rotate(deg_ratio + 180f)
            .constrainAs(pointerRef) { centerTo(parent) },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val colorOnSurface = themeColor(ColorTokens.colorSurface)

        Image(painter = painterResource(id = R.drawable.vec_pointer),
            contentDescription = "Pointer",
            modifier = Modifier
            .fillMaxWidth(0.54f),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(colorOnSurface)
        )
    }

    val tipColor = themeColor(ColorTokens.gaugeHub)
    // Tip dot is 3% of the height and covers the rotation center of the pointer row.
    Canvas(modifier = Modifier
        .fillMaxHeight(0.03f)
        .aspectRatio(1f)
        .constrainAs(tipRef) { centerTo(parent) }
    ) {
        drawCircle(tipColor)
    }

}
