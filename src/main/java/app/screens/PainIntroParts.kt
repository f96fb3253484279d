package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.event.BackAction
import app.event.SurveyBoolean
import app.event.TreatmentStateMachine
import app.navigation.state.ActionLambda
import app.ui.KeyboardState
import app.ui.share.MarkdownDocument
import app.ui.share.PrimaryButton
import app.ui.share.SurveyTopBar
import org.commonmark.node.Document
import org.commonmark.parser.Parser
import survey.event.AppResources
import text.StringResolver

/** The pain calibration intro's machine: the program's state machine. */
typealias PainCalibrationIntroMachine = TreatmentStateMachine

/** The survey's back, as the screens' back action. */
fun PainCalibrationIntroMachine.back() = handleAction(BackAction)

/** Whether the soft keyboard is open over the screen, followed while the screen is shown. */
@Composable
fun settingsSheetState(): MutableState<KeyboardState> {
    val view = LocalView.current
    // The state starts as Closed until the effect reports otherwise.
    val state = remember { mutableStateOf(KeyboardState.Closed) }
    // The effect is keyed on view, so a new view disposes the old effect and starts another. The
    // cast fails unless the lambda returns a DisposableEffectResult.
    DisposableEffect(view) { ActionLambda(1, view, state).invoke(this) as DisposableEffectResult }
    return state
}

/** The survey's top bar on the pain calibration intro. */
@Composable
fun AppNavBarElements(numberOfTopBarElements: Int, numberOfColoredElements: Int, onBack: () -> Unit) =
    SurveyTopBar(numberOfTopBarElements, numberOfColoredElements, onBack)

/** A scroll bar at the right edge: the track and, over it, a thumb of at least [minThumbHeight] where [state] is scrolled to. */
fun Modifier.verticalScrollbar(state: ScrollState, minThumbHeight: Dp, thumbColor: Color, trackColor: Color): Modifier = composed {
    drawWithContent {
        drawContent()
        // When there is nothing to scroll, no bar is drawn. This also keeps the division by
        // maxValue below away from zero.
        if (state.maxValue == 0) return@drawWithContent
        val width = 4.dp.toPx()
        val left = size.width - width
        // the content scrolls under a viewport of this height, so the track starts at the scroll offset
        val top = state.value.toFloat()
        // The drawn height is the full content height, so subtracting maxValue gives the viewport.
        // With content of 3000px and maxValue 2000, the track is 1000px high.
        drawRect(trackColor, Offset(left, top), Size(width, size.height - state.maxValue))
        val viewport = size.height - state.maxValue
        // The thumb shows the visible share of the content: 1000 * 1000 / 3000 ≈ 333px. It is
        // never shorter than minThumbHeight.
        val thumbHeight = maxOf(minThumbHeight.toPx(), viewport * viewport / size.height)
        // The thumb moves within the track. At value 1000 of 2000, it starts at 1000 + (1000 -
        // 333) * 0.5 ≈ 1333px.
        val thumbTop = top + (viewport - thumbHeight) * state.value / state.maxValue
        drawRect(thumbColor, Offset(left, thumbTop), Size(width, thumbHeight))
    }
}

/** The pain calibration intro's text. */
@Composable
fun IntroCardContent(context: Context, markdown: Parser) {
    Column(Modifier.padding(16.dp)) {
        // infotext2 is the same text as Res.stringPainCalibrationHint.
        MarkdownDocument(markdown.parse(StringResolver.resolve(AppResources.stringSurveyPainIntroInfotext1).localized(context)) as Document)
        MarkdownDocument(markdown.parse(StringResolver.resolve(AppResources.stringSurveyPainIntroInfotext2).localized(context)) as Document)
    }
}

/** The pain calibration intro's button: on to the left arm's rating (the intro's only answer). */
@Composable
fun PainIntroMenu(stateMachine: PainCalibrationIntroMachine) {
    Column(Modifier.padding(16.dp)) {
        PrimaryButton(
            StringResolver.resolve(AppResources.stringGeneralContinue).localized(LocalContext.current),
            Modifier.defaultMinSize(minHeight = 48.dp).fillMaxWidth(),
            { stateMachine handleAction SurveyBoolean(true) },
            0,
            true,
        )
    }
}

/** The survey invitation's answers: yes goes on to the consent, no declines the survey. */
@Composable
fun ConsentButtons(context: Context, stateMachine: TreatmentStateMachine) {
    Column(Modifier.padding(16.dp)) {
        // Yes comes first with look 0, and no follows with look 2.
        for ((answer, label) in listOf(true to AppResources.stringSurveyAquirationInfoScreenButtonsYes, false to AppResources.stringSurveyAquirationInfoScreenButtonsNo)) {
            PrimaryButton(
                StringResolver.resolve(label).localized(context),
                Modifier.defaultMinSize(minHeight = 48.dp).fillMaxWidth().padding(vertical = 4.dp),
                { stateMachine handleAction SurveyBoolean(answer) },
                if (answer) 0 else 2,
                true,
            )
        }
    }
}
