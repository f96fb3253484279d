package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.Contact
import app.event.DeviceInfo
import app.event.Idle
import app.event.Settings
import app.event.Stats
import app.event.TreatmentPhaseEvent
import app.event.TreatmentStateMachine
import app.event.UsageInfo
import app.state.ThemeKt
import app.state.ThemeSettings

/** The bar's tabs, left to right. */
val navigationTabs: List<NavigationTab> = listOf(HomeTab.INSTANCE, InfoTab.INSTANCE, StatsTab.INSTANCE, SettingsTab.INSTANCE, ContactTab.INSTANCE)

/** The tab a phase belongs to; null for phases outside the tabs (treatment, survey, ...). */
fun tabOf(phase: TreatmentPhaseEvent): NavigationTab? = when (phase) {
    is Idle -> HomeTab.INSTANCE
    is DeviceInfo, is UsageInfo -> InfoTab.INSTANCE
    is Stats -> StatsTab.INSTANCE
    is Settings -> SettingsTab.INSTANCE
    is Contact -> ContactTab.INSTANCE
    else -> null
}

/**
 * Bottom navigation over [navigationTabs] while [barsVisible] is set. The tab of the machine's
 * current phase is marked selected; tapping an enabled tab hands its pressed event to the machine,
 * which moves to that tab's phase. Labels show when the theme's navBarWithString is set; the bar is
 * the theme's bottomBarHeight high. Home shows its alternate icon while the device is attached.
 */
@Composable
fun TabBar(stateMachine: TreatmentStateMachine, barsVisible: MutableState<Boolean>) {
    // Returns before collecting, so while hidden the bar neither reads nor follows the machine's
    // state.
    if (!barsVisible.value) return
    val phase by stateMachine.state.collectAsState()
    val settings = ThemeKt.darkColors.current as ThemeSettings
    val current = tabOf(phase)
    BottomNavigation(modifier = Modifier.height(settings.bottomBarHeight.dp)) {
        for (tab in navigationTabs) {
            // The tabs are shared singletons, so every tab is reassigned each pass; this leaves at
            // most one selected, compared by identity.
            tab.selected = tab === current
            // Only the Idle phase reports the device. In every other phase the default icons show.
            val deviceAttached = (phase as? Idle)?.telroFenAvailable == true
            // The alternate icon needs all three conditions; with no alternate id, iconId is used.
            val icon = if (tab.usesAlternateIcon && deviceAttached && tab.alternateIconId != null) tab.alternateIconId else tab.iconId
            val label = stringResource(tab.label.resourceId)
            BottomNavigationItem(
                selected = tab.selected,
                onClick = { stateMachine handleAction tab.pressedEvent },
                icon = { Icon(painterResource(icon), contentDescription = label) },
                label = if (settings.navBarWithString) ({ Text(label) }) else null,
                enabled = tab.enabled,
            )
        }
    }
}
