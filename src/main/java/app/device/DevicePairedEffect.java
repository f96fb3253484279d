package app.device;

import android.util.Log;

import e0.MutableState;
import e0.f1_2;
import e0.m3_2;
import e0.w2_2;

import app.event.TelroFenPaired;
import app.event.TreatmentEvent;

import eb.SuspendLambda;
import mb.Function2;
import db.CoroutineSingletons;
import r4.s_2;
import xa.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reacts once to a pairing event coming from the state holder.
 */
public final class DevicePairedEffect extends SuspendLambda implements Function2 {
    public final f1_2 pairingFeedback;
    public final MutableState pairedState;
    public final m3_2 pairedStateHolder;

    public DevicePairedEffect(m3_2 pairedStateHolder, f1_2 pairingFeedback, MutableState state, cb.Continuation continuation) {
        super(2, continuation);
        this.pairedStateHolder = pairedStateHolder;
        this.pairingFeedback = pairingFeedback;
        this.pairedState = state;
    }

    @Override
    public final cb.Continuation create(Object obj, cb.Continuation continuation) {
        return new DevicePairedEffect(this.pairedStateHolder, this.pairingFeedback, this.pairedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        cb.Continuation continuation = (cb.Continuation) obj2;
        return ((DevicePairedEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        s_2.z0(obj);
        TreatmentEvent treatmentEvent = (TreatmentEvent) this.pairedStateHolder.getValue();
        // Any event that is not TelroFenPaired, or a null one, is ignored and leaves pairedState
        // unchanged.
        if (treatmentEvent != null && (treatmentEvent instanceof TelroFenPaired)) {
            TelroFenPaired telroFenPaired = (TelroFenPaired) treatmentEvent;
            ((w2_2) this.pairingFeedback).i(800);
            Log.d("DevNotAv Screen", "Got device paired effect!");
            // Only ever set to true here; nothing in this body resets it.
            this.pairedState.setValue(Boolean.TRUE);
        }
        return Unit.a;
    }
}
