/*
 * Resume point for BaseSyncManager.syncRecords. The EventQueues request and owner fields survive
 * the suspension, and invokeSuspend re-enters the static method with this object.
 */
package app.survey3;

import cb.Continuation;

import eb.ContinuationImpl;

import survey.event.EventQueues;

public final class SecondStepContinuation extends ContinuationImpl {

    public EventQueues request;
    public BaseSyncManager owner;
    public int resultState;
    public Object result;
    public final BaseSyncManager outer;

    public SecondStepContinuation(BaseSyncManager traditionalSurveyProcess, Continuation continuation) {
        super(continuation);

        this.outer = traditionalSurveyProcess;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        // On re-entry the request argument is null; the saved fields carry the state.
        return BaseSyncManager.syncRecords(this.outer, null, this);
    }
}
