/*
 * Probes at class load whether java.lang.ClassValue can be loaded. Any Throwable becomes a Failure
 * result, and success maps to TRUE while failure maps to FALSE.
 */
package reflect;

import core.Failure;
import results.ResultSupport;

public abstract class ClassValueSupport {
    public static final int classValueFlag;

    static {
        classValueFlag = 0;
        Object it;
        try {
            it = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            it = ResultSupport.createFailure(th);
        }
        if (!(it instanceof Failure)) {
            Class cls = (Class) it;
            it = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        ((Boolean) (it instanceof Failure ? fallback : it)).booleanValue();
    }
}
