package app.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.BodyImage
import app.model.BodyRegionPresets
import app.resource.ResourceRef
import app.resource.StringResource
import app.ui.share.MarkdownDocument
import de.ka.kamedi.heat_it.R
import org.commonmark.node.Document
import survey.event.AppResources
import text.StringResolver

/** Paddings and sizes of the survey's question screens. */
class ScreenDimensions(val fillPadding: Dp, val consentRowBreakHeight: Dp, val btnMinHeight: Dp, val btnHeight: Dp)

/**
 * Used wherever no provider sets a value. Because the local is static, providing a different value
 * recomposes everything below the provider, not only its readers.
 */
val Dimensions = staticCompositionLocalOf { ScreenDimensions(16.dp, 8.dp, 48.dp, 48.dp) }

/** This string resource in the app's language. */
fun StringResource.localized(context: Context): String = StringResolver.resolve(this).localized(context)

/** The colour of this app colour resource. */
@Composable
fun ResourceRef.color(): Color = colorResource(resourceId)

/** The body sites by key, each with its picture and name, as the body map's front view shows them. */
@Suppress("UNCHECKED_CAST")
val bodyMap: Map<String, BodyImage> get() = BodyRegionPresets.frontRegions as Map<String, BodyImage>

/** These seconds as the time since a treatment: minutes, with hours from one hour on. */
fun Long.asTimeFormatted(): String {
    // Integer division drops the remainder at each step. For example, 3725 s gives 62 min and
    // shows as "1 h 2 min", while 59 s shows as "0 min".
    val minutes = this / 60
    return if (minutes < 60) "$minutes min" else "${minutes / 60} h ${minutes % 60} min"
}

/** A Markdown text block. */
@Composable
fun TextBlock(document: Document) = MarkdownDocument(document)

/**
 * The body map: the body outline with the sites of [locations] and [currentLocation] drawn on it,
 * each at its place on the body, the current one in the primary colour while [selected]; a tap
 * calls [onClick].
 */
@Composable
fun ImageView(locations: List<String>, modifier: Modifier, currentLocation: String, selected: Boolean, onClick: () -> Unit) {
    BoxWithConstraints(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        val outline = painterResource(R.drawable.front_outline_light)
        // Height per unit of width of the outline. An outline of 300 × 600 gives a ratio of 2.
        val ratio = outline.intrinsicSize.height / outline.intrinsicSize.width
        // the body as large as the space allows
        val width = if (maxHeight == Dp.Infinity) maxWidth else minOf(maxWidth, maxHeight / ratio)
        // The height follows the width, so the outline keeps its proportions. For example,
        // maxWidth 300, maxHeight 400 and ratio 2 give 200 × 400.
        val height = width * ratio
        Box(Modifier.size(width, height)) {
            Image(outline, null, Modifier.fillMaxSize())
            @Composable
            fun site(location: String, tint: Color) {
                // Every location must be a key of the front view; any other throws a
                // NullPointerException here.
                val site = bodyMap[location]!!
                // Offsets and sizes are fractions of the drawn box, so sites scale with the body.
                // An offsetXPercent of 0.25 on a width of 200 dp places the site at 50 dp.
                Image(
                    painterResource(site.resource.drawableResId), null,
                    Modifier.offset(width * site.offsetXPercent, height * site.offsetYPercent).size(width * site.widthPercent, height * site.heightPercent),
                    colorFilter = ColorFilter.tint(tint),
                )
            }
            for (location in locations) site(location, AppResources.colorSurveyBodyPartAlreadyTreated.color())
            // Drawn after the treated sites, so the current site shows on top when it is also in
            // locations.
            site(currentLocation, if (selected) AppResources.colorPrimary.color() else AppResources.colorOnSurface.color())
        }
    }
}

/** An answer button labelled [routeLabel]; [selected] fills it, [variant] 0 is the regular look. */
@Composable
fun Chip(routeLabel: String, modifier: Modifier, onClickAction: () -> Unit, selected: Boolean, variant: Int) {
    // A non-zero variant is filled even when not selected.
    val colors = if (selected || variant != 0) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
    Button(onClickAction, modifier, colors = colors) { Text(routeLabel) }
}
