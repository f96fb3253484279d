/*
 * Draws the consent start screen as a Voyager screen whose TreatmentStateMachine comes from Koin.
 * Each composition reads the keyboard state from settingsSheetState(), chooses a spacer height of
 * 0 or 100, and, while the keyboard is open and the consent text is near its end, starts an
 * animated scroll to the bottom. The layout is a column of a centred title, a weighted scrollable
 * box holding the consent card, the spacer and ConsentButtons. The injected state machine is
 * passed on to ConsentButtons.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.ConsentCardContent
import app.event.TreatmentStateMachine
import app.resources.colorResource
import app.theme.LocalDimensions
import app.ui.KeyboardState
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import survey.event.AppResources

/**
 * Consent start screen: title, scrollable consent card, a spacer that grows when the keyboard
 * opens, then the yes/no answers. It shows the survey's invitation (DefaultFlaggedState, before the consent).
 */
object ConsentStartScreen : Screen, KoinComponent {

    /**
     * A constant key, so every instance of this object reports the same identity value.
     */
    override val key: String
        get() = "Q0_CONSENT_START"

    @Composable
    override fun Content() {
        // The delegate is created inside Content, and Koin resolves the service on first read of
        // service, which happens when it is passed to ConsentButtons.
        val service: TreatmentStateMachine by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // This val is assigned exactly once on each branch below, so it is known before the layout
        // is built.
        val spacerHeight: Float
        if (settingsSheetState().value == KeyboardState.Closed) {
            spacerHeight = 0f
        } else {
            // Keyboard is open: scroll further down when less than 100 px remain
            val remaining = scrollState.maxValue - scrollState.value
            // Scroll values are pixels. With maxValue 500 and value 450, remaining is 50 and the
            // list animates down 50 px to its end. With value 300, remaining is 200 and nothing
            // scrolls. At the bottom, remaining is 0 and a zero-length scroll is still launched,
            // once per composition that meets the condition.
            if (remaining < 100) {
                coroutineScope.launch { scrollState.animateScrollBy(remaining.toFloat()) }
            }
            // This value is applied as dp by the spacer, unlike the pixel threshold above.
            spacerHeight = 100f
        }
        Box(Modifier.fillMaxHeight(1f).fillMaxWidth(1f), contentAlignment = Alignment.TopStart) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    AppResources.stringSurveyAquirationInfoScreenTitle.localized(context),
                    Modifier.fillMaxWidth(1f).padding(LocalDimensions.current.padding),
                    color = colorResource(AppResources.colorOnSurface),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1,
                )
                // weight(1f) gives this box all the height left after the title, spacer and
                // buttons. The same scrollState drives both the scroll and the scrollbar, and the
                // keyboard check above reads it too.
                Box(
                    Modifier.fillMaxWidth(1f).weight(1f).verticalScroll(scrollState)
                        .verticalScrollbar(scrollState, 20.dp, colorResource(AppResources.colorPrimary), colorResource(AppResources.colorBackground)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Card(
                        Modifier.padding(LocalDimensions.current.bigPadding).fillMaxWidth(1f),
                        shape = RoundedCornerShape(10),
                        backgroundColor = colorResource(AppResources.colorSurface),
                        elevation = 0.1.dp,
                    ) {
                        ConsentCardContent(context)
                    }
                }
                // The spacer is 0 when the keyboard is closed and 100 dp when it is open, which
                // moves the answer buttons up.
                Spacer(Modifier.fillMaxWidth(1f).height(spacerHeight.dp))
                ConsentButtons(context, service)
            }
        }
    }
}
