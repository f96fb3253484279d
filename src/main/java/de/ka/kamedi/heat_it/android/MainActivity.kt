/*
 * Hosts the app's Compose screen and passes user and system input to the shared
 * TreatmentStateMachine, which is resolved lazily from the global Koin context. On create it
 * clears replayed effects and applies the stored theme before the superclass creates the activity.
 * It then dispatches any notification action from the launching intent, draws the content and may
 * emit a region notice. Volume keys start a treatment or re-open body-part selection. Later
 * intents deliver notification actions, and resuming on the settings state reloads settings.
 */
package de.ka.kamedi.heat_it.android

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.koin.ScreenContent
import androidx.activity.compose.setContent
import org.koin.core.context.GlobalContext
import h.AppCompatContextListener
import h.AppCompatStateProvider
import androidx.appcompat.app.AppCompatDelegate
import h.ControllerBase
import app.device.notify.NotificationServices as NotificationService
import app.event.Idle
import app.event.NotificationReceived
import app.event.RegionNotice
import app.event.ReloadSettings
import app.event.Settings
import app.event.StartTreatment
import app.event.Survey
import app.event.SurveyScreen
import app.event.TreatmentStateMachine
import app.model.QnSelectBodyPart
import java.util.Locale

class MainActivity : ControllerBase() {
    /**
     * Resolved on first access from the global Koin context, so Koin must already be started
     * (App.onCreate does this) before any member below touches it.
     */
    val stateMachine: TreatmentStateMachine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get()
    }
    val notificationService: NotificationService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalContext.get().get()
    }

    init {
        savedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", AppCompatStateProvider(this))
        addOnContextAvailableListener(AppCompatContextListener(this))
    }

    override fun onCreate(bundle: Bundle?) {
        val onExit: () -> Unit = { finish() }

        // Drops effects kept for replay, so a recreated activity does not handle again effects
        // that were emitted for an earlier instance.
        stateMachine.effects
            .resetReplayCache()

        // Stored theme setting: 0 = light, 1 = dark, 2 = follow system
        when (stateMachine.environment.config.settingsStore.themeMode.toInt()) {
            // Maps to AppCompat night modes: 1 is MODE_NIGHT_NO, 2 is MODE_NIGHT_YES, -1 is
            // MODE_NIGHT_FOLLOW_SYSTEM; any other stored value leaves the current mode unchanged.
            0 -> AppCompatDelegate.setDefaultNightMode(1)
            1 -> AppCompatDelegate.setDefaultNightMode(2)
            2 -> AppCompatDelegate.setDefaultNightMode(-1)
        }
        // Runs after the night mode is set, so the activity is created with the right theme.
        super.onCreate(bundle)

        // NotificationWorker puts the survey name under "action"; tapping its notification
        // delivers that name here as a NotificationReceived action.
        intent.extras?.let { extras ->
            extras.getString("action")?.let { notificationName ->
                stateMachine.handleAction(NotificationReceived(notificationName))
            }
        }

        setContent { ScreenContent(this, onExit, 2).drawContent() }

        val environment = stateMachine.environment
        // The notice is emitted only while the privacy policy has not been dismissed and the
        // default locale's country is CN.
        if (!environment.sender.privacyPolicyDismissed && Locale.getDefault().country in listOf("CN")) {
            stateMachine.effects.tryEmit(RegionNotice)
        }
    }

    override fun onKeyDown(code: Int, event: KeyEvent?): Boolean {
        // Only the two volume keys are intercepted; every other key goes straight to the default
        // handling.
        if (code in listOf(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP)) {
            try {
                val machine = stateMachine
                // Handled only when the setting is on and the machine is idle or showing the
                // body-part question; otherwise the key falls through and changes the volume as
                // usual.
                if (machine.environment.config.settingsStore.volumeKeysEnabled && (machine.state.value is Idle || (machine.state.value is Survey && (machine.screenController.screen is QnSelectBodyPart)))) {
                    val current = stateMachine
                    // On the body-part question this sends a fresh, empty QnSelectBodyPart screen;
                    // from Idle it starts a treatment. Returning true consumes the key, so the
                    // volume does not change.
                    stateMachine.handleAction(if ((current.state.value is Survey) && (current.screenController.screen is QnSelectBodyPart)) SurveyScreen(QnSelectBodyPart(null, emptyList<Any>(), 0, 0, 0L)) else StartTreatment.instance)

                    return true
                }
                return super.onKeyDown(code, event)
            } catch (e: IllegalStateException) {
                // ignore
            }
        }

        // Also reached when the state machine throws IllegalStateException above, which is
        // swallowed.
        return super.onKeyDown(code, event)
    }

    /**
     * Handles the same "action" extra as onCreate, for intents delivered to an instance that
     * already exists.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.extras?.let { bundle ->
            bundle.getString("action")?.let { notificationName ->
                stateMachine.handleAction(NotificationReceived(notificationName))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The settings state reloads its values whenever the activity comes back to the
        // foreground.
        if (stateMachine.state.value is Settings) {
            stateMachine.handleAction(ReloadSettings.INSTANCE)
        }
    }
}
