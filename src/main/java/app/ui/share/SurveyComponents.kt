package app.ui.share

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.resource.StringResource
import org.commonmark.node.Document
import org.commonmark.renderer.text.TextContentRenderer
import survey.event.AppResources
import text.StringResolver

/** The highest pain rating the scale offers; it starts at 0. */
private const val PAIN_SCALE_MAX = 10

/**
 * The survey's top bar: back (to [onBack]) and the progress, [numberOfColoredElements] of
 * [numberOfTopBarElements] steps coloured.
 */
@Composable
fun SurveyTopBar(numberOfTopBarElements: Int, numberOfColoredElements: Int, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBack) { Icon(Icons.Filled.ArrowBack, null) }
        Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Steps run from 1 to numberOfTopBarElements, so 0 or less draws none. For example, 5
            // steps with 3 coloured gives 3 in primary and 2 in onSurface at 20% alpha.
            for (step in 1..numberOfTopBarElements) {
                val color = if (step <= numberOfColoredElements) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
                Box(Modifier.weight(1f).height(4.dp).background(color))
            }
        }
    }
}

/** The pain rating 0 to 10 the user picks into [currentPain]; [lastValue], the other arm's rating, is outlined. */
@Composable
fun PainScale(context: Context, currentPain: MutableState<Int?>, lastValue: Int?) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(StringResolver.resolve(AppResources.stringSurveyPainRatingMinimum).localized(context))
            Text(StringResolver.resolve(AppResources.stringSurveyPainRatingMaximum).localized(context))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Inclusive range: 11 boxes, 0 through 10.
            for (value in 0..PAIN_SCALE_MAX) {
                val selected = currentPain.value == value
                // A tap only sets the value; tapping the chosen box again keeps it. A null
                // currentPain shows none chosen.
                var modifier = Modifier.selectable(selected) { currentPain.value = value }
                // Background is applied before the padding, so the fill covers the padded box.
                if (selected) modifier = modifier.background(MaterialTheme.colors.primary)
                // The box can be both filled and outlined when the current and last ratings match.
                if (value == lastValue) modifier = modifier.border(1.dp, MaterialTheme.colors.secondary)
                Box(modifier.padding(6.dp), contentAlignment = Alignment.Center) {
                    Text(value.toString(), color = if (selected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface)
                }
            }
        }
    }
}

/** The survey's main button; [type] 0 is the active look, any other the inactive one. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier, onClick: () -> Unit, type: Int, enabled: Boolean) {
    // Type 0 is filled; every other value is outlined.
    val colors = if (type == 0) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
    Button(onClick, modifier, enabled, colors = colors) { Text(text) }
}

/** An information popup: [title], [text] and one button that, like a tap outside, calls [onDismiss]. */
@Composable
fun InfoDialog(title: StringResource, text: @Composable () -> Unit, confirmText: StringResource, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The button and a tap outside share onDismiss; there is no separate confirm action.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(StringResolver.resolve(title).localized(context)) },
        text = text,
        confirmButton = { TextButton(onDismiss) { Text(StringResolver.resolve(confirmText).localized(context)) } },
    )
}

/** A parsed Markdown text shown as plain text. */
@Composable
fun MarkdownDocument(document: Document) {
    // Markup is dropped, and only the document's text is shown. The renderer is built anew on each
    // composition.
    Text(TextContentRenderer.builder().build().render(document))
}
