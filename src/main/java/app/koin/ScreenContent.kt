/*
 * Builds the activity's main Compose screen through a chain chosen by variant. Any value other
 * than 0 or 1 wraps the content in Theme and recurses with 1. Variant 1 makes the navigation bar
 * transparent and provides window insets, then recurses with 0. Variant 0 lays out the Scaffold
 * with its bottom bar, root content and snackbar host. Side effects from the activity's state
 * machine are collected as Compose state, and each new value is handed to a SideEffectCollector,
 * which shows snackbars and popups by writing into states shared with BottomBar and RootContent.
 */
package app.koin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import app.state.Theme
import app.ui.Component
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import de.ka.kamedi.heat_it.android.MainActivity

class ScreenContent(
    private val activity: MainActivity,
    private val onFinish: () -> Unit,
    private val variant: Int
) {
    @Composable
    fun drawContent() {
        // Only variant 0 draws anything itself; for example, drawContent() with variant 2 runs
        // Theme, then variant 1 inside it, then variant 0 inside ProvideWindowInsets.
        when (variant) {
            0 -> {
                val settings = LocalUriHandler.current
                val appContext = LocalContext.current
                val scaffoldState = rememberScaffoldState()

                // These remembered states survive recomposition and are shared: the collector gets
                // dialogState, dialogDismissed and notificationsShown, while BottomBar and
                // RootContent get barsVisible and dialogState.
                val barsVisible = remember { mutableStateOf(true) }
                val dialogState = remember { mutableStateOf<Component?>(null) }
                val notificationsShown = remember { mutableStateOf(false) }
                val dialogDismissed = remember { mutableStateOf<Component?>(null) }

                // Holds null until the effects flow emits; the collector takes no action for null.
                val state = activity.stateMachine.effects.collectAsState(initial = null)

                val collector = SideEffectCollector(
                    state,
                    onFinish,
                    scaffoldState,
                    appContext,
                    dialogState,
                    dialogDismissed,
                    activity,
                    settings,
                    notificationsShown,
                )

                // Keyed on the current effect, so collect runs again only when a different
                // (non-equal) value arrives, and a new value cancels a collect still suspended on
                // a snackbar.
                LaunchedEffect(state.value) {
                    collector.collect()
                }

                // Reads LocalWindowInsets, so it depends on the ProvideWindowInsets that variant 1
                // puts around this call.
                val padding = rememberInsetsPaddingValues(
                    insets = LocalWindowInsets.current.navigationBars,
                    applyStart = true,
                    applyTop = true,
                    applyEnd = true,
                    applyBottom = true,
                )

                Box(modifier = Modifier.padding(padding)) {
                    Scaffold(
                        scaffoldState = scaffoldState,
                        bottomBar = { BottomBar(barsVisible, activity, dialogState) },
                        snackbarHost = { hostState -> SnackbarHost(hostState) },
                    ) { Padding ->
                        RootContent(
                            activity,
                            barsVisible,
                            appContext,
                            dialogState,
                            Padding
                        )
                    }
                }
            }

            1 -> {
                activity.window.navigationBarColor =
                    Color.Transparent.toArgb()

                ProvideWindowInsets {
                    ScreenContent(activity, onFinish, 0).drawContent()
                }
            }

            else -> {
                Theme {
                    ScreenContent(activity, onFinish, 1).drawContent()
                }
            }
        } }
}
