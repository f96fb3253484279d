package app.koin

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidUriHandler
import app.event.RegionNotice
import app.event.ErrorIdOccurred
import app.event.SideEffect
import app.ui.Component
import app.ui.DeviceErrorPopup
import app.ui.PrivacyPolicyPopup
import de.ka.kamedi.heat_it.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SideEffectCollectorTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    private val dialogState = mutableStateOf<Component?>(null)

    @After
    fun tearDown() = stopKoin()

    /**
     * One collector over a state holding only [effect]; runBlocking waits for collect to return,
     * so dialogState is settled when asserted.
     */
    private fun collect(effect: SideEffect) = runBlocking {
        SideEffectCollector(
            mutableStateOf(effect), {}, ScaffoldState(DrawerState(DrawerValue.Closed), SnackbarHostState()),
            activity, dialogState, mutableStateOf(null), activity, AndroidUriHandler(activity), mutableStateOf(false)
        ).collect()
    }

    @Test
    fun deviceErrorShowsItsPopupUnlessAnotherDialogIsOpen() {
        collect(ErrorIdOccurred(42))
        val popup = dialogState.value as DeviceErrorPopup
        // The Int error id is kept on the popup as a Short.
        assertEquals(42.toShort(), popup.errorNumber)

        // A second error while the first popup is open does not replace it.
        collect(ErrorIdOccurred(7))
        assertSame(popup, dialogState.value)
    }

    @Test
    fun privacyPolicyAnsweredIsRememberedAndTheDialogCloses() {
        collect(RegionNotice)
        val popup = dialogState.value as PrivacyPolicyPopup
        // Answering true must close the dialog and record the dismissal in the sender's
        // preferences.
        popup.resultAction.invoke(true)
        assertNull(dialogState.value)
        assertTrue(activity.stateMachine.environment.sender.privacyPolicyDismissed)
    }
}
