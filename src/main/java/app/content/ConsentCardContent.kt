package app.content

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalDimensions
import app.ui.share.MarkdownDocument
import org.commonmark.node.Document
import org.commonmark.parser.Parser
import survey.event.AppResources
import text.StringResolver

/** The survey invitation's card: why the survey, what it asks of the user and what it gives, as Markdown texts. */
@Composable
fun ConsentCardContent(context: Context) {
    // One parser serves all three texts. It is built again on every recomposition.
    val parser = Parser.builder().build()
    val spacing = LocalDimensions.current.padding
    // The same spacing pads the column and separates the texts.
    Column(Modifier.fillMaxWidth().padding(spacing), verticalArrangement = Arrangement.spacedBy(spacing)) {
        // List order is display order: intro, motivation, price.
        for (text in listOf(
            AppResources.stringSurveyAquirationInfoScreenTextIntro,
            AppResources.stringSurveyAquirationInfoScreenTextMotivation,
            AppResources.stringSurveyAquirationInfoScreenTextPrice,
        )) {
            // Each text is resolved for the current locale before parsing. The Document cast
            // relies on parse returning the root node.
            MarkdownDocument(parser.parse(StringResolver.resolve(text).localized(context)) as Document)
        }
    }
}
