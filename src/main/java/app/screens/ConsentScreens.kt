package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import app.event.SurveyBoolean
import app.event.TreatmentStateMachine
import app.resource.StringResource
import app.theme.LocalDimensions
import app.ui.share.MarkdownDocument
import app.ui.share.PrimaryButton
import cafe.adriel.voyager.core.screen.Screen
import org.commonmark.node.Document
import org.commonmark.parser.Parser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import survey.event.AppResources

/**
 * A survey step with a title, Markdown [texts] and answer buttons: each of [answers] sends its
 * decision (SurveyBoolean) to the state machine.
 */
@Composable
private fun ConsentStep(title: StringResource, texts: List<StringResource>, answers: List<Pair<Boolean, StringResource>>, machine: TreatmentStateMachine) {
    val context = LocalContext.current
    // A new Parser is built on every composition, because it is not remembered.
    val parser = Parser.builder().build()
    val padding = LocalDimensions.current.padding
    Column(Modifier.fillMaxSize().padding(padding), verticalArrangement = Arrangement.spacedBy(padding)) {
        Text(title.localized(context), Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.h5)
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(padding)) {
            // The cast holds because commonmark's parse returns the Document at the root of what
            // it parsed.
            for (text in texts) MarkdownDocument(parser.parse(text.localized(context)) as Document)
        }
        // There is one button per answer, laid out in list order.
        for ((answer, label) in answers) {
            PrimaryButton(label.localized(context), Modifier.fillMaxWidth().heightIn(min = spacing().buttonHeight),
                { machine handleAction SurveyBoolean(answer) }, if (answer) 0 else 2, true)
        }
    }
}

/** The survey's consent form (Q0Consent): yes joins the survey, no declines it. */
data class Q0ConsentScreen(val accepted: Boolean) : Screen, KoinComponent {
    /**
     * The key is fixed, so it does not change with accepted.
     */
    override val key: String get() = "Q0_CONSENT"

    @Composable
    override fun Content() {
        // The machine comes from Koin through the delegate.
        val machine: TreatmentStateMachine by inject()
        ConsentStep(AppResources.stringSurveyAquirationConsentFormTitle, listOf(AppResources.stringSurveyAquirationConsentFormText),
            listOf(true to AppResources.stringSurveyAquirationConsentFormTextJoin, false to AppResources.stringSurveyGeneralNotParticipate), machine)
    }
}

/** After the consent (DefaultBodyPart): what the survey asks and gives; its one answer goes on to the age/gender question. */
object ConsentAcceptedScreen : Screen, KoinComponent {
    override val key: String get() = "Q0_CONSENT_ACCEPTED"

    @Composable
    override fun Content() {
        val machine: TreatmentStateMachine by inject()
        // This step has only a yes answer, so it cannot be declined here.
        ConsentStep(AppResources.stringSurveyAquirationConsentAcceptedTitle,
            listOf(AppResources.stringSurveyAquirationConsentAcceptedInfoIntro, AppResources.stringSurveyAquirationConsentAcceptedInfoQ0,
                AppResources.stringSurveyAquirationConsentAcceptedInfoQn, AppResources.stringSurveyAquirationConsentAcceptedInfoPain,
                AppResources.stringSurveyAquirationConsentAcceptedIncentive),
            listOf(true to AppResources.stringSurveyAquirationConsentAcceptedProceedButton), machine)
    }
}
