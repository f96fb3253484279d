/*
 * Renders a yes/no survey question about a repeated delay or placebo treatment, picking each
 * title, body and button text by treatmentType. The body text is a localized template whose
 * placeholders are filled with the body site, the insect type and the time since treatment, and is
 * then parsed as Markdown. Both buttons send a SurveyBoolean to the injected
 * TreatmentStateMachine, which decides what follows. The screen keeps no state of its own: every
 * value is read again on each recomposition.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.event.SurveyBoolean
import app.event.TreatmentStateMachine
import app.model.InsectTypes
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import org.commonmark.node.Document
import org.commonmark.parser.Parser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import text.OtgLink
import survey.event.AppResources.colorOnSurface
import survey.event.AppResources.stringSurveyQnDelayTitle
import survey.event.AppResources.stringSurveyQnPlaceboTitle
import survey.event.AppResources.stringSurveyQnDelayText
import survey.event.AppResources.stringSurveyQnPlaceboText
import survey.event.AppResources.stringSurveyQnDelayButtonsNo
import survey.event.AppResources.stringSurveyQnDelayButtonsYes
import survey.event.AppResources.stringSurveyQnPlaceboButtonsNo
import survey.event.AppResources.stringSurveyQnPlaceboButtonsYes

data class QnRepeatSpecialTreatmentScreen(
    val currentLocation: String,
    val treatmentType: String,
    val treatmentTimestamp: Long,
    val insectType: String
) : Screen, KoinComponent {
    /**
     * Every instance shares this constant key, whatever its location, treatment or timestamp.
     */
    override val key: ScreenKey = "QN_REPEAT_SPECIAL_TREATMENT"

    @Composable
    override fun Content() {
        // `by inject` yields a Lazy, so the state machine is looked up only when a button handler
        // first reads `service`.
        val service by inject<TreatmentStateMachine>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

        val context = LocalContext.current

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimensions.current.fillPadding),
            verticalArrangement = Arrangement.spacedBy(Dimensions.current.consentRowBreakHeight),
            horizontalAlignment = Alignment.CenterHorizontally
        ){

            // Any treatmentType other than exactly "delay" gets the placebo strings here and in
            // the body and buttons below.
            Text(
                text = if(treatmentType == "delay") stringSurveyQnDelayTitle.localized(context)
                else stringSurveyQnPlaceboTitle.localized(context),
                style = MaterialTheme.typography.h1,
                color = colorOnSurface.color(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Dimensions.current.fillPadding),
            )

            val stringByMinuteDelay = if(treatmentType == "delay") stringSurveyQnDelayText
            else stringSurveyQnPlaceboText

            var stringResult = stringByMinuteDelay.localized(context)
            // treatmentTimestamp must be in epoch seconds: with a current time of 1_000_120_000 ms
            // and a timestamp of 1_000_000, this gives 120 seconds.
            val timeSinceTreatment = (System.currentTimeMillis() / 1000) - treatmentTimestamp
            val bodyImage = bodyMap[currentLocation]
            // currentLocation must be a key of bodyMap, since the !! throws when the lookup
            // returns null.
            stringResult =
                stringResult.replace("{BODY_SITE}", bodyImage!!.stringDesc.localized(context))
            // If insectType is not in InsectTypes.byKey, the placeholder is replaced with an empty
            // string; otherwise the entry is cast to OtgLink to localize it.
            stringResult = stringResult.replace("{STINGTYPE}", if(InsectTypes.byKey[insectType] != null) (InsectTypes.byKey[insectType] as OtgLink).localized(context) else "")
            // The formatting happens on each recomposition, so the shown elapsed time changes only
            // when something recomposes this screen.
            stringResult = stringResult.replace("{TIME_SINCE_TREAT}", timeSinceTreatment.asTimeFormatted())

            // The substitutions must come before parsing, so that the inserted texts become part
            // of the Markdown that TextBlock renders.
            val body = Parser.builder().build().parse(stringResult) as Document
            TextBlock(body)

            // weight(1F) makes this box take the height left over by the text and buttons, keeping
            // the button row at the bottom.
            Box(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // No selectable parts are passed, the callback is empty and the site is marked
                // selected, so the image only shows currentLocation.
                ImageView(
                    emptyList(),
                    Modifier
                        .padding(vertical = Dimensions.current.fillPadding)
                        .fillMaxWidth(),
                    currentLocation = currentLocation,
                    selected = true
                ) {}
            }

            // Both chips take equal weight, and the end and start padding put a gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.current.fillPadding)
            ) {
                // The "No" answer is the survey's no for both the delay and placebo variants; only the
                // labels differ.
                Chip(routeLabel = if(treatmentType == "delay") stringSurveyQnDelayButtonsNo.localized(context)
                else stringSurveyQnPlaceboButtonsNo.localized(context),
                    modifier = Modifier
                        .wrapContentHeight()
                        .defaultMinSize(minHeight = Dimensions.current.btnMinHeight)
                        .weight(1F, true)
                        .padding(end = Dimensions.current.consentRowBreakHeight),
                    onClickAction = {
                        service.handleAction(SurveyBoolean(false))

                    },
                    false, 0)

                // Sends true to the state machine; only the label depends on treatmentType.
                Chip(routeLabel = if(treatmentType == "delay") stringSurveyQnDelayButtonsYes.localized(context)
                else stringSurveyQnPlaceboButtonsYes.localized(context),
                    modifier = Modifier
                        .wrapContentHeight()
                        .defaultMinSize(minHeight = Dimensions.current.btnMinHeight)
                        .weight(1F, true)
                        .padding(start = Dimensions.current.consentRowBreakHeight),
                    onClickAction = { service.handleAction(SurveyBoolean(true)) },
                    false, 0)
            }
        }
        // This spacer is emitted after the Column rather than inside it, with a height of
        // btnHeight plus 10 dp.
        Spacer(modifier = Modifier.height(Dimensions.current.btnHeight + 10.dp))

    }
}
