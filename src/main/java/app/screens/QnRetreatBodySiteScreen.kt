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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import text.OtgLink
import app.ui.share.PrimaryButton as ActionButton
import cafe.adriel.voyager.core.screen.Screen
import app.ui.share.MarkdownDocument
import app.resources.colorResource as themeColor
import kotlinx.coroutines.delay
import app.model.FeedbackReasons
import app.model.InsectTypes
import org.commonmark.node.Document
import org.commonmark.parser.Parser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import survey.event.AppResources
import selection.SelectableList
import app.screens.asTimeFormatted as asTimePretty
import app.resources.desc as toText
import app.screens.spacing as dimensions

/**
 * Screen for the retreat questionnaire; its constructor values feed the title placeholders, the
 * treatment-type branches and the countdown, and the whole instance is handed to the controller on
 * submit.
 */
data class QnRetreatBodySiteScreen(
    val currentLocation: String,
    val treatmentTimestamp: Long,
    val requestTimestamp: Long,
    val requestedTreatmentId: Short,
    val stingType: String,
    val treatmentType: String,
    val lastItch: Short,
    val lastPain: Short,
    val displayTime: Long
) : KoinComponent, Screen {

    /**
     * Every instance returns this same key, whatever its constructor values.
     */
    override val key: String = "QN_RETREAT_BODY_SITE_SCREEN"

    @Composable
    override fun Content() {
        // The controller is resolved from Koin by the delegated inject; it handles both the cancel
        // and the submit buttons.
        val surveyController: ImmediateCallbacks by inject()
        val context = LocalContext.current
        // Stays null until SelectableList first reports a selection through its callback, and
        // submitting is blocked while it is null.
        val selectedReasons = remember { mutableStateOf<List<Int>?>(null) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = dimensions().padding),
            verticalArrangement = Arrangement.spacedBy(dimensions().itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The four answers start as null and are filled in by RetreatAnswerInputs; only
            // primary and secondary are required before submitting.
            val secondaryAnswer = remember { mutableStateOf<Short?>(null) }
            val optionalAnswer = remember { mutableStateOf<Short?>(null) }
            val primaryAnswer = remember { mutableStateOf<Short?>(null) }
            val extraAnswer = remember { mutableStateOf<Short?>(null) }
            // Both values are in seconds
            val timeSinceTreatment = remember {
                // The result is only meaningful if treatmentTimestamp is in seconds; a treatment
                // 1000 s ago starts this at 1000.
                mutableStateOf(System.currentTimeMillis() / 1000 - treatmentTimestamp)
            }
            val openDelayTime = remember {
                val now = System.currentTimeMillis() / 1000
                // Positive while the requested time is still ahead: a request 90 s from now starts
                // at 90, then counts down through 0 into negative values.
                mutableStateOf(requestTimestamp - now)
            }

            // Advances both counters once per second while the screen is shown
            LaunchedEffect(Unit) {
                // The loop adds to the starting values rather than rereading the clock; it ends
                // only when the effect's coroutine is cancelled as Content leaves composition, and
                // delay is where that cancellation takes effect.
                while (true) {
                    delay(1000)
                    timeSinceTreatment.value += 1
                    openDelayTime.value -= 1
                }
            }

            val bodySiteMap = bodyMap
            // The non-null assertion throws if currentLocation has no entry in the map.
            val bodySiteConfig = bodySiteMap[currentLocation]!!
            val bodySiteName = bodySiteConfig.stringDesc.localized(context)

            // Only "delay" gets its own title; "survey", "placebo" and any other value use the
            // default text.
            val titleBase = if (treatmentType == "delay")
                AppResources.stringSurveyQnWhyRetreatedTitleDelayed
            else
                AppResources.stringSurveyQnWhyRetreatedTitleDefault

            // Each placeholder is swapped for live text. An unknown sting key gives an empty
            // string. The title reads timeSinceTreatment, so it is rebuilt on every one-second
            // tick.
            val title = titleBase.toText().toString(context)
                .replace("{BODY_SITE}", bodySiteName)
                .replace("{STINGTYPE}", (InsectTypes.byKey[stingType] as OtgLink?)?.localized(context) ?: "")
                .replace("{TIME_SINCE_TREAT}", timeSinceTreatment.value.asTimePretty())

            // The filled-in title is parsed as CommonMark so the resource text can carry Markdown;
            // this parse runs again on each recomposition.
            val md = Parser.builder().build().parse(title) as Document

            Spacer(modifier = Modifier.height(10.dp))
            Box(modifier = Modifier.padding(horizontal = dimensions().padding)) {
                MarkdownDocument(md)
            }

            // weight(1f) gives the answer inputs all the height left over, so the question, the
            // list and the buttons stay at the bottom.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = dimensions().padding)
            ) {
                RetreatAnswerInputs(
                    screen = this@QnRetreatBodySiteScreen,
                    timeSinceTreatment = timeSinceTreatment,
                    secondaryAnswer = secondaryAnswer,
                    context = context,
                    optionalAnswer = optionalAnswer,
                    primaryAnswer = primaryAnswer,
                    extraAnswer = extraAnswer
                )
            }

            // Each reason entry is cast to a Pair, and its second value is taken as the link shown
            // in the list. A treatment type other than the three listed throws while composing.
            val options = when (treatmentType) {
                "survey" -> FeedbackReasons.primaryReasons
                "placebo" -> FeedbackReasons.secondaryReasons
                "delay" -> FeedbackReasons.limitedReasons
                else -> throw IllegalAccessException("Unknown treatment type $treatmentType")
            }.map { reason -> (reason as Pair<*, *>).second as OtgLink }

            // Only the delayed variant shows the countdown; since it reads openDelayTime, this
            // text also updates every second.
            val contentText = if (treatmentType == "delay") {
                AppResources.stringSurveyQnWhyRetreatedQuestionBeforeTreatmentDelayed.toText()
                    .toString(LocalContext.current)
                    .replace("{OPEN_DELAY_TIME}", openDelayTime.value.asTimePretty())
            } else {
                AppResources.stringSurveyQnWhyRetreatedQuestionBeforeTreatment.toText()
                    .toString(LocalContext.current)
            }

            // Limited to two lines, so longer localized text is cut off.
            Text(
                text = contentText,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = dimensions().padding),
                color = themeColor(AppResources.colorOnSurface),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )

            // Each selection change replaces selectedReasons with the list the component reports.
            SelectableList(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(0.9f),
                options,
                emptyList(),
                onSelectionChanged = { selectedReasons.value = it }
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensions().padding)
            ) {
                // Cancel only calls onBack; the answers collected so far are not submitted.
                ActionButton(
                    AppResources.stringGeneralCancel.toText().toString(context),
                    Modifier
                        .wrapContentHeight()
                        .defaultMinSize(minHeight = dimensions().buttonHeight * 0.7f)
                        .weight(1f),
                    { surveyController.onBack() },
                    3,
                    true
                )

                val nextLabel = AppResources.stringContactReportSend.toText().toString(LocalContext.current)
                // State 0 once every required answer is given, 2 otherwise
                val nextState = if (
                    primaryAnswer.value != null &&
                    secondaryAnswer.value != null &&
                    selectedReasons.value != null
                ) 0 else 2

                // nextState is used both as the button's state and, through the comparison with 0,
                // as its final boolean flag, so the two always change together.
                ActionButton(
                    nextLabel,
                    Modifier
                        .wrapContentHeight()
                        .defaultMinSize(minHeight = dimensions().buttonHeight * 0.7f)
                        .weight(1f),
                    {
                        // The screen itself goes in first, so the controller receives its
                        // constructor values along with the answers; optionalAnswer and
                        // extraAnswer may still be null here.
                        surveyController.submitRetreatAnswers(
                            this@QnRetreatBodySiteScreen,
                            primaryAnswer.value,
                            secondaryAnswer.value,
                            optionalAnswer.value,
                            extraAnswer.value,
                            selectedReasons.value
                        )
                    },
                    nextState,
                    nextState == 0
                )
            }
        }
    }

}
