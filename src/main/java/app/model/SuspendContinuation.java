/*
 * On resume, stores the result, sets the top bit of label, and calls p7.k_2.Z with itself as the
 * last argument.
 */
package app.model;

public final class SuspendContinuation extends eb.c_2 {

    public Object result;
    public int label;

    public SuspendContinuation(cb.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return p7.k_2.Z(null, null, this);
    }
}
