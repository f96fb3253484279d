/*
 * Resume point for BaseSyncManager.fetchGeoLocation. Its fields keep the method's locals across a
 * suspension, and invokeSuspend re-enters the method with this object.
 */
package app.survey3;

import cb.Continuation;

import eb.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

    public BaseSyncManager owner;
    public String key;
    public int resultState;
    public Object result;
    public final BaseSyncManager outer;

    public FirstStepContinuation(BaseSyncManager outer,Continuation completion) {
        super(completion);

        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as being resumed rather than freshly passed in.
        this.resultState |= Integer.MIN_VALUE;
        return BaseSyncManager.fetchGeoLocation(this.outer, null, this);
    }
}
