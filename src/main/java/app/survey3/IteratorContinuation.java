/*
 * Resume point for resolveConflicts on the outer BaseSyncManager. Its fields, including an
 * iterator and a current BaseEvent, hold the method's state across a suspension.
 */
package app.survey3;

import java.util.Iterator;

import app.model.BaseEvent;

import cb.Continuation;

import eb.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {

    public Iterator iterator;
    public String key;
    public BaseSyncManager owner;
    public BaseEvent cursor;
    public int resultState;
    public Object result;
    public final BaseSyncManager outer;

    public IteratorContinuation(BaseSyncManager traditionalSurveyProcess, Continuation continuation) {
        super(continuation);

        this.outer = traditionalSurveyProcess;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        // On re-entry the first argument is null; this continuation carries the saved state back.
        return outer.resolveConflicts(null, this);
    }
}
