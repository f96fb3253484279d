/*
 * Resume point for syncEntries on the outer BaseSyncManager, holding a c_2 source, a key and a
 * list of items across the suspension.
 */
package app.survey3;

import java.util.List;

import cb.Continuation;

import ea.c_2;

import eb.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {

    public c_2 source;
    public BaseSyncManager owner;
    public int resultState;
    public Object result;
    public String key;
    public List items;
    public int resultState2;

    public final BaseSyncManager outer;

    public ThirdStepContinuation(BaseSyncManager traditionalSurveyProcess, Continuation continuation) {
        super(continuation);

        this.outer = traditionalSurveyProcess;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the resume flag goes into resultState2, not resultState; the two are separate
        // fields.
        this.resultState2 |= Integer.MIN_VALUE;
        return this.outer.syncEntries(null, null, this);
    }
}
