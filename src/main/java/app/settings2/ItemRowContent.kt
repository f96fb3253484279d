/*
 * Renders an item as a padded column. An optional image, given a weighted share of the height,
 * sits above a row with the centred title and an optional fixed icon. darkTheme chooses the
 * colours throughout: the image and title use the on-surface or on-background colour, and the icon
 * uses the primary or secondary colour.
 */
package app.settings2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import app.ui.share.LocalTypography
import app.ui.share.Text
import d2.TextAlign
import survey.event.AppResources
import app.pointer.painterResource
import j1.ContentScale
import jb.spacing
import m1.LocalContext
import app.ui2.W
import q0.Modifier
import u4.x
import w.Column
import w.Row
import w0.ColorFilter

// Optional picture on top, below it the title text and an optional headline icon.
@Composable
internal fun ItemRowContent(
    itemData: ItemModel,
    darkTheme: Boolean,
    showImage: Boolean
) {

    Column(modifier = Modifier.d(1.0f).padding(spacing().columnPadding)) {
        val image = itemData.image
        if (image != null) {
            // keepImageColors skips the tint, so the image keeps its own colours. Otherwise it is
            // tinted to match the title colour.
            if (itemData.keepImageColors) {
                Image(
                    painter = painterResource(image),
                    contentDescription = "",
                    modifier = Modifier.e(1.0f).weight(1.0f).padding(spacing().imagePadding),
                    contentScale = ContentScale.d
                )
            } else {
                Image(
                    painter = painterResource(image),
                    colorFilter = ColorFilter.tint(
                        if (darkTheme) W(AppResources.colorOnSurface) else W(AppResources.colorOnBackground)
                    ),
                    contentDescription = "",
                    modifier = Modifier.e(1.0f).weight(1.0f).padding(spacing().imagePadding),
                    contentScale = ContentScale.d
                )
            }
        }

        Row {
            // With an image, a newline is appended and the title is capped at two lines. Without
            // one, lines are unlimited. The text is the second element of the title pair, resolved
            // with the current context.
            Text(
                text = if (image != null) itemData.title.second.a(LocalContext.current) + "\n"
                else itemData.title.second.a(LocalContext.current),
                modifier = Modifier.x(1.0f),
                color = if (darkTheme) W(AppResources.colorOnSurface) else W(AppResources.colorOnBackground),
                textAlign = TextAlign.Center,
                maxLines = if (image != null) 2 else kotlin.Int.MAX_VALUE,
                style = LocalTypography.current.k
            )

            // showImage controls only this trailing icon, not the item's own image above.
            if (showImage) {
                Image(
                    painter = painterResource(R.drawable.ic_item),
                    colorFilter = ColorFilter.tint(
                        if (darkTheme) W(AppResources.colorPrimary) else W(AppResources.colorSecondary)
                    ),
                    contentDescription = "Image describing headline",
                    modifier = Modifier.c(0.4f).padding(spacing().imagePadding),
                    contentScale = ContentScale.b
                )
            }
        }
    }
}
