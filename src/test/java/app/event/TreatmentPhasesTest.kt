package app.event

import androidx.test.core.app.ApplicationProvider
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import testing.waitUntil
import testing.unplugDevice

/** The phases the heat device stand-in reports during a treatment, as the state machine passes them on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHeatDeviceConnection::class])
class TreatmentPhasesTest {
    /**
     * Looked up only on first use, so constructing the test does not touch Koin.
     */
    private val machine: TreatmentStateMachine by lazy { GlobalContext.get().get() }
    private val standIn = HeatDeviceStandIn.heatIt()
    /**
     * Effects can be appended from the device timer thread while the test reads the list, hence
     * the copy-on-write list.
     */
    private val seen = CopyOnWriteArrayList<SideEffect>()
    private lateinit var collector: Job

    @Before
    fun startTreatment() {
        // With Unconfined the collection starts at once, so effects from the very start are
        // caught.
        collector = CoroutineScope(Dispatchers.Unconfined).launch { machine.effects.collect { seen.add(it) } }
        standIn.attach(ApplicationProvider.getApplicationContext(), true)
        // StartTreatment is sent only after the machine reports the device available.
        awaitState { (it as? Idle)?.telroFenAvailable == true }
        machine handleAction StartTreatment.instance
        assertTrue(machine.state.value is ChildModeTreatment)
    }

    @After
    fun tearDown() {
        collector.cancel()
        // Unplugs while Koin is still running, before stopKoin.
        unplugDevice(machine.telroFenController)
        stopKoin()
    }

    @Test
    fun treatmentScreenFollowsTheDevicePhasesToTheEnd() {
        awaitState { it is Idle }
        // the phase changes (the pre-heating times the device reports come as updates with a time)
        assertEquals(listOf(TreatmentState.PRE_HEATING, TreatmentState.TREATMENT, TreatmentState.FINISHED),
            seen.filterIsInstance<UpdateTreatmentState>().filter { it.timeUpdate == null }.map { it.newState })
        assertTrue(seen.none { it is ErrorIdOccurred })
    }

    @Test
    fun deviceErrorShowsItsIdAndEndsTheTreatment() {
        // This condition ignores the state and waits for the first phase update, so the failure
        // hits a treatment that is already running.
        awaitState { seen.any { e -> e is UpdateTreatmentState } }
        standIn.fail(42)
        awaitState { it is Idle }
        assertEquals(listOf<Short>(42), seen.filterIsInstance<ErrorIdOccurred>().map { it.errorId })
        // After the error the treatment must not be reported as finished.
        assertTrue(seen.filterIsInstance<UpdateTreatmentState>().none { it.newState == TreatmentState.FINISHED })
        assertEquals(1, standIn.treatmentsAborted)
    }

    /** Lets the device timer thread work (main looper advanced in steps) until the condition holds. */
    private fun awaitState(condition: (TreatmentPhaseEvent) -> Boolean) =
        waitUntil(true, { "phase reached: ${machine.state.value}" }) { condition(machine.state.value) }
}
