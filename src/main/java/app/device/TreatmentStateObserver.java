package app.device;

import android.util.Log;
import app.event.TreatmentEvent;
import app.event.TreatmentState;
import app.event.UpdateTreatmentState;
import cb.Continuation;
import e0.MutableState;
import e0.m3_2;
import eb.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import mb.Function2;
import xa.Unit;

/**
 * Applies the latest UpdateTreatmentState command to the state and time holders; a null command or
 * any other event type is ignored.
 */
public final class TreatmentStateObserver extends SuspendLambda implements Function2 {
    public final m3_2 command;

    public final MutableState treatmentState;

    public final MutableState time;

    public TreatmentStateObserver(m3_2 command, MutableState treatmentState, MutableState time, Continuation continuation) {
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
        r4.s_2.z0(result);
        event = (TreatmentEvent) this.command.getValue();
        if (event != null) {
            if ((event instanceof UpdateTreatmentState)) {
                newState = ((UpdateTreatmentState) event).state;
                newTime = ((UpdateTreatmentState) event).time;
                stateText = String.valueOf(newState);
                Log.d("Treatment Screen", "Got command to change treatment state to " + stateText + " and time " + newTime);
                // The state is always replaced, even with null, but time changes only when the
                // command carries one.
                this.treatmentState.setValue(newState);
                // A null time keeps the previous value instead of clearing it.
                if (newTime != null) {
                    jb.b_2.m(newTime);
                    this.time.setValue(newTime);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
