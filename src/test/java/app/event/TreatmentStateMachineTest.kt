package app.event

import androidx.test.core.app.ApplicationProvider
import app.telrofen.storage.SettingsStore
import de.ka.kamedi.heat_it.android.App
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitUntil
import testing.unplugDevice

@RunWith(RobolectricTestRunner::class)
class TreatmentStateMachineTest {
    /**
     * Looked up lazily, so each test gets the machine from the Koin context current at its first
     * use; tearDown stops that context after every test.
     */
    private val machine: TreatmentStateMachine by lazy { GlobalContext.get().get() }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startWithoutDeviceAsksForIt() {
        assertTrue(machine.state.value is Idle)
        // No device is attached here, so a start request must ask for one instead of starting a
        // treatment.
        machine handleAction StartTreatment.instance
        assertTrue(machine.state.value is InsertDevice)
    }

    @Test
    fun blacklistedDeviceShowsItsPopupAndRefusesTreatments() {
        machine.handleEvent(BlacklistDevice.INSTANCE)
        // The blacklist event must emit ResetOutcome as the first effect; first() blocks until an
        // effect arrives.
        assertTrue(runBlocking { machine.effects.first() } is ResetOutcome)
        machine handleAction StartTreatment.instance
        // Once blacklisted, a start request leaves the machine Idle rather than asking for the
        // device.
        assertTrue(machine.state.value is Idle)
    }

    @Test
    fun savedSettingsReachTheStoreAndTheSettingsScreen() {
        // Settings is entered first so the state after the update can be cast to Settings.
        machine handleAction SettingsPressed.INSTANCE
        // The only numeric argument, 1, is expected back as the stored theme mode and as the
        // screen's dark mode setting.
        machine.updateSettings(SafeSettings(true, true, true, true, true, false, true, true, false, 1, true))
        // A new store instance, so the values must have been written through, not only held by the
        // machine.
        val store = SettingsStore(ApplicationProvider.getApplicationContext<App>())
        assertEquals(1.toShort(), store.themeMode)
        assertTrue(store.volumeKeysEnabled)
        assertEquals(1.toShort(), (machine.state.value as Settings).darkModeSetting)
    }

    @Test
    @Config(shadows = [ShadowHeatDeviceConnection::class])
    fun treatmentWithTheDeviceIsPolledUntilItEnds() {
        val standIn = HeatDeviceStandIn.heatIt()
        val controller = machine.telroFenController
        try {
            standIn.attach(ApplicationProvider.getApplicationContext(), true)
            // Attaching completes asynchronously; the phase is polled until Idle reports the
            // device available.
            awaitState { (it as? Idle)?.telroFenAvailable == true }
            // the treatment settings saved are the ones the controller starts the device with
            machine handleAction SaveTreatmentSettings(2)
            machine handleAction StartTreatment.instance
            // The start goes straight to ChildModeTreatment, and the controller must hold the
            // saved setting 2.
            assertTrue(machine.state.value is ChildModeTreatment)
            assertEquals(2, controller.treatmentSetting)
            // The device ends the treatment by itself; exactly one finished treatment must be
            // counted and fast polling switched off.
            awaitState { it is Idle }
            assertEquals(1, standIn.treatmentsFinished)
            assertTrue(!controller.fastPolling)
        } finally {
            // Unplugged even when an assertion fails, so the device does not carry over into the
            // next test.
            unplugDevice(controller)
        }
    }

    /** Lets the device timer thread work (main looper advanced in steps) until the phase matches. */
    private fun awaitState(condition: (TreatmentPhaseEvent) -> Boolean) =
        waitUntil(true, { "phase reached: ${machine.state.value}" }) { condition(machine.state.value) }
}
