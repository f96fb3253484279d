/*
 * Resume point for IpLocator.fetchGeolocation. It holds a pending HttpRequestBuilder, a data
 * object and a flag across the suspension and re-enters the method from invokeSuspend.
 */
package app.survey3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.request.HttpRequestBuilder;

public final class SendContinuation extends ContinuationImpl {

    public Object data;
    public HttpRequestBuilder request;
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
        this.resultState |= Integer.MIN_VALUE;
        // Re-entry passes null and false as the ordinary arguments, together with this object.
        return this.outer.fetchGeolocation(null, false, this);
    }
}
