/*
 * Turns a stored no-argument action into a three-argument suspend function. Each invoke builds a
 * fresh copy bound to the passed continuation, ignores its first two arguments, and runs the body
 * at once without ever suspending.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ActionAfterDelay extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int count;

    public final Function0 action;

    public ActionAfterDelay(int count, Continuation continuation, Function0 action) {
        super(3, continuation);
        this.count = count;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        return new ActionAfterDelay(this.count, (Continuation) continuation, this.action).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int count = this.count;
        // Zero or a negative count skips the action entirely; a count of 1 or more calls it
        // exactly once.
        if (count > 0) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
