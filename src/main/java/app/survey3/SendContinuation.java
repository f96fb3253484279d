package app.survey3;

import cb.Continuation;

import eb.ContinuationImpl;

import qe.u_2;

/**
 * Holds data and request for fetchGeolocation across suspension.
 */
public final class SendContinuation extends ContinuationImpl {

    public Object data;
    public u_2 request;
    public  int resultState;
    public Object result;
    public boolean flag;
    public final IpLocator outer;

    public SendContinuation(IpLocator ipLocator, Continuation continuation) {
        super(continuation);
        this.outer = ipLocator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption for fetchGeolocation.
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.fetchGeolocation(null, this, false);
    }
}
