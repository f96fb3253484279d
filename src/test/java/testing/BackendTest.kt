package testing

import app.event.TreatmentStateMachine
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import stubs.backend.BackendStandIn

/** A test of the program's backend jobs against the backend stand-in the program is pointed at, through its state machine. */
abstract class BackendTest {
    /**
     * Started and pointed at in the field initializer, before the subclass's app starts Koin and
     * reads its endpoints.
     */
    protected val backend = BackendStandIn().start().apply { pointProgramHere() }
    /**
     * Lazy, so Koin is read only after the app has started it.
     */
    protected val machine: TreatmentStateMachine by lazy { GlobalContext.get().get() }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }
}
