/*
 * A two-argument suspend body that applies the latest treatment command to Compose state. It reads
 * the command State once per run; only for an UpdateTreatmentState does it log the command, store
 * the new treatment state and, when present, the new time. create copies the captured states onto
 * a new continuation. invoke goes through create, so each run uses a fresh copy.
 */
package app.device;

import android.util.Log;
import app.event.TreatmentEvent;
import app.event.TreatmentState;
import app.event.UpdateTreatmentState;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TreatmentStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State command;

    public final MutableState treatmentState;

    public final MutableState time;

    public TreatmentStateObserver(State command, MutableState treatmentState, MutableState time, Continuation continuation) {
        super(2, continuation);
        this.command = command;
        this.treatmentState = treatmentState;
        this.time = time;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TreatmentStateObserver(this.command, this.treatmentState, this.time, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TreatmentStateObserver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TreatmentEvent event;
        Integer newTime;
        TreatmentState newState;
        String stateText;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        event = (TreatmentEvent) this.command.getValue();
        // A null command, or any event other than UpdateTreatmentState, leaves both states
        // unchanged.
        if (event != null) {
            if ((event instanceof UpdateTreatmentState)) {
                newState = ((UpdateTreatmentState) event).newState;
                newTime = ((UpdateTreatmentState) event).timeUpdate;
                stateText = String.valueOf(newState);
                Log.d("Treatment Screen", "Got command to change treatment state to " + stateText + " and time " + newTime);
                // The state is written before the time, and a null timeUpdate leaves time at its
                // previous value; a command with timeUpdate null changes only treatmentState.
                this.treatmentState.setValue(newState);
                if (newTime != null) {
                    this.time.setValue(newTime);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
