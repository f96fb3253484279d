/*
 * Runs one pass of a coroutine body that reacts to a device-paired treatment event: it sets a
 * pairing feedback value of 800, logs the event and marks a paired flag true. The captured states
 * are shared by all instances made through create, and invoke chains create and invokeSuspend. The
 * body never suspends, so each call finishes in one step and returns Unit.
 */
package app.device;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import app.event.TelroFenPaired;
import app.event.TreatmentEvent;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class DevicePairedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState pairingFeedback;
    public final MutableState pairedState;
    public final State pairedStateHolder;

    public DevicePairedEffect(State pairedStateHolder, MutableIntState pairingFeedback, MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pairedStateHolder = pairedStateHolder;
        this.pairingFeedback = pairingFeedback;
        this.pairedState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy shares the three state objects, so writes from any run reach the same UI state.
        return new DevicePairedEffect(this.pairedStateHolder, this.pairingFeedback, this.pairedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return ((DevicePairedEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the event is read.
        ResultKt.throwOnFailure(obj);
        TreatmentEvent treatmentEvent = (TreatmentEvent) this.pairedStateHolder.getValue();
        // Any event that is not TelroFenPaired, or a null one, is ignored and leaves pairedState
        // unchanged.
        if (treatmentEvent != null && (treatmentEvent instanceof TelroFenPaired)) {
            TelroFenPaired telroFenPaired = (TelroFenPaired) treatmentEvent;
            // The feedback value is written before the paired flag, so observers of the flag find
            // it already set.
            this.pairingFeedback.setIntValue(800);
            Log.d("DevNotAv Screen", "Got device paired effect!");
            // This code only ever sets the flag to true; nothing in it resets it to false.
            this.pairedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
