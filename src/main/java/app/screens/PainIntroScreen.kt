package app.screens

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import app.ui.SheetValue
import app.theme.LocalDimensions
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class PainIntroScreen(val numberOfTopBarElements: Int, val numberOfColoredElements: Int) : KoinComponent,
    Screen {

    /**
     * The key is fixed, so screens with different element counts share the same key.
     */
    override val key: String
        get() = "PAIN_CALIBRATION_INTRO"

    @Composable
    override fun Content() {

        // The state machine comes from Koin, not from the constructor, so the data class stays a
        // plain pair of counts.
        val stateMachine: PainCalibrationIntroMachine by inject()

        val context = LocalContext.current

        val markdown = mf.b_2(mf.b_2.a())

        val bigPadding = LocalDimensions.current.bigPadding

        val scrollState = rememberScrollState()
        scrollState.maxValue
        scrollState.value

        val coroutineScope = rememberCoroutineScope()

        // While the sheet is open, extra space is added below the card
        val shit = if (settingsSheetState().value == SheetValue.Closed) {
            0f
        } else {
            // Remaining scroll distance in pixels. For example, maxValue 500 and value 450 give
            // 50. That is under 100, so the view animates the last 50 to the bottom.
            val toScroll = scrollState.maxValue - scrollState.value
            if (toScroll < 100) {
                // This runs during composition, so each recomposition with the sheet open and
                // under 100 left starts a new animation.
                coroutineScope.launch {
                    scrollState.animateScrollBy(toScroll.toFloat())
                }
            }
            100f
        }

        Box(
            modifier = androidx.compose.foundation.layout.b_2.e(
                androidx.compose.foundation.layout.b_2.d(Modifier, 1f), 1f
            ),
            contentAlignment = q0.a.e
        ) {
            Column(
                verticalArrangement = w.j_2.c,
                horizontalAlignment = q0.a.o,
            ) {
                Column(verticalArrangement = w.j_2.c, horizontalAlignment = q0.a.p) {
                    AppNavBarElements(
                        numberOfTopBarElements,
                        numberOfColoredElements,
                        onBack = { stateMachine.back() }
                    )

                    Text(
                        text = r4.s_2.L(AppResources.painIntroTitle).a(context),
                        modifier = androidx.compose.foundation.layout.a.o(
                            androidx.compose.foundation.layout.a.k(Modifier),
                            LocalDimensions.current.padding
                        ),
                        color = p7.k_2.W(AppResources.textColor),
                        style = c0.x6_2.b.current.a
                    )
                }

                // weight(1f) lets the scrolling card take the height the header, Spacer and menu
                // leave free. The scrollbar reads the same scrollState.
                Box(
                    modifier = androidx.compose.foundation.layout.b_2.e(Modifier, 1f)
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .verticalScrollbar(
                            scrollState,
                            60.dp,
                            p7.k_2.W(AppResources.scrollbarColor),
                            p7.k_2.W(AppResources.scrollbarTrackColor)
                        ),
                    contentAlignment = q0.a.e
                ) {
                    Card(
                        modifier = androidx.compose.foundation.layout.b_2.d(
                            androidx.compose.foundation.layout.a.o(Modifier, bigPadding), 1f
                        ),
                        shape = RoundedCornerShape(10),
                        backgroundColor = p7.k_2.W(AppResources.cardBackground),
                        elevation = 0.1.dp
                    ) {
                        IntroCardContent(context, markdown)
                    }
                }

                Spacer(
                    modifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.b_2.e(Modifier, 1f), shit.dp
                    )
                )

                // The menu stays below the Spacer, so opening the sheet pushes it down by 100 dp.
                PainIntroMenu(stateMachine)
            }
        }
    }
}
