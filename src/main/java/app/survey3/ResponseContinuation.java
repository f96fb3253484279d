/*
 * Resume point for IpLocator.fetchIpAddress, keeping an HttpResponse across a suspension.
 * invokeSuspend saves the resumed value and calls the method again with itself.
 */
package app.survey3;

import io.ktor.client.statement.HttpResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {

    public HttpResponse response;
    public Object result;

    public  int resultState;
    public final IpLocator outer;

    public ResponseContinuation(IpLocator ipLocator, Continuation continuation) {
        super(continuation);

        this.outer = ipLocator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultState to flag the re-entry, instead of this being a new call.
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.fetchIpAddress(this);
    }
}
