/*
 * Wraps a three-argument suspend function that sends a ShowNextAfterTreatmentScreen event to a
 * TreatmentStateMachine. Variant 0 sends it with false, and every other variant sends it with
 * true. Each invoke copies itself onto the passed continuation, ignores its first two arguments
 * and completes at once.
 */
package app.device;

import app.event.ShowNextAfterTreatmentScreen;
import app.event.TreatmentStateMachine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class BooleanCallbackSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;

    public final TreatmentStateMachine stateMachine;

    public BooleanCallbackSuspend(TreatmentStateMachine stateMachine, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        return new BooleanCallbackSuspend(this.stateMachine, (Continuation) continuation, this.variant).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean value;
        int variant = this.variant;
        TreatmentStateMachine stateMachine = this.stateMachine;
        if (variant == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // A null state machine makes the call a no-op that still completes with Unit.
            if (stateMachine != null) {
                value = false;
                stateMachine.sendEvent(new ShowNextAfterTreatmentScreen(value));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            if (stateMachine != null) {
                value = true;
                stateMachine.sendEvent(new ShowNextAfterTreatmentScreen(value));
            }
        }
        return Unit.INSTANCE;
    }
}
