package app.device;

import cb.Continuation;
import eb.SuspendLambda;
import mb.Function0;
import mb.Function3;
import xa.Unit;

/**
 * Runs the action once when resumed, but only if count is positive; zero or a negative count does
 * nothing.
 */
public final class ActionAfterDelay extends SuspendLambda implements Function3 {
    public final int count;

    public final Function0 action;

    public ActionAfterDelay(int count, Continuation continuation, Function0 action) {
        super(3, continuation);
        this.count = count;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        // Each invocation builds a fresh instance, so this.count and this.action are carried into
        // the new run unchanged.
        return new ActionAfterDelay(this.count, (Continuation) continuation, this.action).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r4.s_2.z0(result);
        int count = this.count;
        if (count > 0) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
