package app.koin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.Component
import app.ui.TabBar
import de.ka.kamedi.heat_it.android.MainActivity

/**
 * ScreenContent's bottom bar: the tab bar over the activity's state machine. dialogState is handed
 * in by ScreenContent; the bar does not read it.
 */
@Composable
fun BottomBar(barsVisible: MutableState<Boolean>, activity: MainActivity, dialogState: MutableState<Component?>) {
    // barsVisible is handed on so the tab bar follows it; RootContent sets it from the phase.
    TabBar(activity.stateMachine, barsVisible)
}
