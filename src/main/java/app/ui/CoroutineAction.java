/*
 * Wraps a no-argument action as a three-argument suspend lambda that takes a coroutine scope, an
 * offset and a continuation; calling it runs the action once and returns Unit. invoke unboxes the
 * offset and forwards to invokeOnce, which makes a fresh instance bound to the caller's
 * continuation and calls invokeSuspend on it, where the action runs. Every kind takes the same
 * path, and any kind other than 0 or 1 lands in the default branch.
 */
package app.ui;

import cb.Continuation;
import db.CoroutineSingletons;
import eb.SuspendLambda;
import mb.Function0;
import mb.Function3;
import r4.ResultKt;
import u.CoroutineScope;
import v0.OffsetValue;
import xa.Unit;

public final class CoroutineAction extends SuspendLambda implements Function3 {
    public final int kind;
    public final Function0 action;

    public CoroutineAction(int kind, Continuation continuation, Function0 action) {
        // The 3 passed up matches the three parameters that invoke takes.
        super(3, continuation);
        this.kind = kind;
        this.action = action;
    }

    public final Object invokeOnce(CoroutineScope scope, long offset, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        Function0 function0 = this.action;
        switch (i2) {
            case 0:
                // The new instance carries the continuation passed in; the action is an ordinary
                // Function0 and finishes before returning, so Unit comes back directly.
                new CoroutineAction(0, continuation, function0).invokeSuspend(unit);
                return unit;
            case 1:
                new CoroutineAction(1, continuation, function0).invokeSuspend(unit);
                return unit;
            default:
                new CoroutineAction(2, continuation, function0).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        switch (this.kind) {
            case 0:
                return invokeOnce((CoroutineScope) scope, ((OffsetValue) offset).packedValue, (Continuation) continuation);
            case 1:
                return invokeOnce((CoroutineScope) scope, ((OffsetValue) offset).packedValue, (Continuation) continuation);
            default:
                return invokeOnce((CoroutineScope) scope, ((OffsetValue) offset).packedValue, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        Function0 function0 = this.action;
        switch (i2) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Called from invokeOnce the argument is always Unit, so the check passes and the
                // action then runs exactly once.
                ResultKt.throwOnFailure(obj);
                function0.invoke();
                return unit;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function0.invoke();
                return unit;
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function0.invoke();
                return unit;
        }
    }
}
