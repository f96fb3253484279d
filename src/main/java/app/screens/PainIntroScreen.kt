/*
 * Shows the pain-calibration intro as a Voyager Screen: a nav bar and title on top, a scrollable
 * card filled by IntroCardContent, then a spacer and PainIntroMenu. A PainCalibrationIntroMachine
 * from Koin handles back presses and is handed to the menu. The two constructor counts are only
 * forwarded to AppNavBarElements. While settingsSheetState() is not Closed the spacer grows to 100
 * dp, shrinking the scrolling area, and a nearly finished scroll is carried to its end.
 */
package app.screens

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import app.resources.colorResource
import org.commonmark.parser.Parser
import text.StringResolver
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import survey.event.AppResources
import app.ui.KeyboardState as SheetValue
import app.theme.LocalDimensions
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class PainIntroScreen(val numberOfTopBarElements: Int, val numberOfColoredElements: Int) : KoinComponent,
    Screen {

    /**
     * Every instance returns this same key whatever its two counts.
     */
    override val key: String
        get() = "PAIN_CALIBRATION_INTRO"

    @Composable
    override fun Content() {

        // The delegate resolves the machine from Koin lazily, at its first access.
        val stateMachine: PainCalibrationIntroMachine by inject()

        val context = LocalContext.current

        // A new parser is built on every recomposition and passed to IntroCardContent.
        val markdown = Parser.builder().build()

        val bigPadding = LocalDimensions.current.bigPadding

        val scrollState = rememberScrollState()
        // These reads are discarded, but reading the state-backed scroll properties during
        // composition makes Content recompose when the scroll position or range changes.
        scrollState.maxValue
        scrollState.value

        val coroutineScope = rememberCoroutineScope()

        // While the sheet is open, extra space is added below the card
        val shit = if (settingsSheetState().value == SheetValue.Closed) {
            0f
        } else {
            // Pixels left before the end; with maxValue 500 and value 450 the remaining 50 are
            // animated away, while at value 300 the 200 left are not touched. A new coroutine is
            // launched on each recomposition that meets the test.
            val toScroll = scrollState.maxValue - scrollState.value
            if (toScroll < 100) {
                coroutineScope.launch {
                    scrollState.animateScrollBy(toScroll.toFloat())
                }
            }
            // Used as a dp height by the Spacer below the scrolling card.
            100f
        }

        Box(
            modifier = Modifier.fillMaxHeight(1f).fillMaxWidth(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    AppNavBarElements(
                        numberOfTopBarElements,
                        numberOfColoredElements,
                        onBack = { stateMachine.back() }
                    )

                    Text(
                        text = StringResolver.resolve(AppResources.stringSurveyPainIntroTitle).localized(context),
                        modifier = Modifier.wrapContentHeight().padding(
                            LocalDimensions.current.padding
                        ),
                        color = colorResource(AppResources.colorOnSurface),
                        style = MaterialTheme.typography.h1
                    )
                }

                // weight(1f) gives the scrolling box whatever height the header, spacer and menu
                // leave.
                Box(
                    modifier = Modifier.fillMaxWidth(1f)
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .verticalScrollbar(
                            scrollState,
                            60.dp,
                            colorResource(AppResources.colorPrimary),
                            colorResource(AppResources.colorBackground)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Card(
                        modifier = Modifier.padding(bigPadding).fillMaxHeight(1f),
                        shape = RoundedCornerShape(10),
                        backgroundColor = colorResource(AppResources.colorSurface),
                        elevation = 0.1.dp
                    ) {
                        IntroCardContent(context, markdown)
                    }
                }

                Spacer(
                    modifier = Modifier.fillMaxWidth(1f).height(shit.dp)
                )

                // Menu actions reach the same machine that handles back.
                PainIntroMenu(stateMachine)
            }
        }
    }
}
