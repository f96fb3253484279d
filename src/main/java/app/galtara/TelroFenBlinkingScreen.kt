/*
 * Shows a screen with a title, a scrollable card holding a chip for the current selection, and a
 * footer button that asks the injected controller to start blinking with that selection. The
 * selection is remembered Compose state. The chip, the button label and the button action all read
 * the same state, so a reset through the chip is seen by all three. The drawer state decides how
 * tall a spacer above the footer is and whether the content is scrolled.
 */
package app.galtara

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.actions.ResultKt
import app.state.ThemeSettings
import app.ui.Chip2
import app.ui.ComposeHelpers
import app.ui.compose.DrawerValue
import app.ui2.CollectionsKt
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import survey.event.AppResources

/**
 * The constructor value seeds the selection and is also what the chip resets to. It may be null.
 */
data class TelroFenBlinkingScreen(
    private val initialSelectedValue: String?,
) : Screen, KoinComponent {
    /**
     * The getter returns a constant, so every instance has the same key whatever its initial
     * value.
     */
    override val key: String
        get() = "CLEAN_PLUG_SCREEN"

    @Composable
    override fun Content() {
        // Resolved from Koin through the KoinComponent delegate, on first read.
        val controller: GaltaRaController by inject()
        val getPadp = 20f
        val getDp = 10f

        val c = LocalContext.current
        // Because of remember, initialSelectedValue is read only on first composition, and
        // recompositions keep the user's current value.
        val selected =
            remember { mutableStateOf(initialSelectedValue) }

        // Bottom part of the screen, shown below the scrollable card
        @Composable
        fun Footer() {
            // The click passes the current context and the current selection, which may be null,
            // to the controller.
            Button(
                onClick = { controller.startBlinking(c, selected.value) },
                modifier = Modifier.fillMaxWidth().padding(getPadp.dp),
            ) {
                // When the selection is null, the label is empty.
                Text(text = selected.value.orEmpty())
            }
        }

        val getTp = 60f
        val getEp = ThemeSettings.bigPadding

        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        // While the drawer is open, reserve room at the bottom and scroll the content towards its end
        val getS = if (ResultKt.drawerState().value == DrawerValue.Closed) {
            0.0f
        } else {
            // df is the scroll distance left to the end. For example, a maxValue of 500 and a
            // value of 450 gives a df of 50, which is under 100, so the content animates to 500.
            // The launch runs during composition, so it can repeat on each recomposition while the
            // drawer is open.
            val df = scrollState.maxValue - scrollState.value
            if (df < 100) {
                scope.launch { scrollState.animateScrollTo(scrollState.value + df) }
            }
            // This value becomes the spacer height in dp at the Spacer call.
            100.0f
        }

        Box(modifier = Modifier.fillMaxSize().fillMaxWidth()) {
            Column {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = getPadp.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = ResultKt.stringDesc(AppResources.stringHelpTitle).resolve(LocalContext.current),
                        color = CollectionsKt.themeColor(AppResources.colorPrimary),
                        style = MaterialTheme.typography.h1,
                    )
                }

                Box(
                    modifier = ComposeHelpers.CollectionsPlaceholder(
                        Modifier.fillMaxWidth().weight(1f).verticalScroll(scrollState),
                        scrollState,
                        getTp.dp,
                        CollectionsKt.themeColor(AppResources.colorBackground),
                        CollectionsKt.themeColor(AppResources.colorBackgroundModified),
                    )
                ) {
                    Card(
                        modifier = Modifier.padding(getEp).fillMaxSize(),
                        shape = RoundedCornerShape(getDp.dp),
                        backgroundColor = CollectionsKt.themeColor(AppResources.colorSurface),
                        elevation = 0.1f.dp,
                    ) {
                        Row(modifier = Modifier.padding(top = getPadp.dp)) {
                            Chip2(selected.value) {
                                // Tapping the chip restores the constructor value rather than
                                // clearing the selection.
                                selected.value = initialSelectedValue
                            }
                        }
                    }
                }
                // The height is 0 dp while the drawer is closed and 100 dp while it is open, which
                // lifts the footer up.
                Spacer(modifier = Modifier.fillMaxWidth().height(getS.dp))
                Footer()
            }
        }
    }

}
