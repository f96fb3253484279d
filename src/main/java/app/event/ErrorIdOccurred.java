/*
 * Treatment event reporting a numeric error id. A random ensureReEmit taken at construction joins
 * errorId in equals and hashCode. Repeated reports of the same id are therefore separate values.
 */
package app.event;


import kotlin.random.Random;

public final class ErrorIdOccurred extends TreatmentEvent {
    public final short errorId;
    public final int ensureReEmit;

    public ErrorIdOccurred(short errorId) {
        super();
        int val = Random.Default.nextInt();
        this.errorId = errorId;
        ensureReEmit = val;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorIdOccurred)) return false;
        ErrorIdOccurred other = (ErrorIdOccurred)o;
        if (errorId != other.errorId) return false;
        if (ensureReEmit != other.ensureReEmit) return false;
        return true;
    }

    public final int hashCode() {
        // The short is widened to int. Example: errorId 7 and ensureReEmit 100 give 7*31+100 =
        // 317.
        return errorId * 31 + ensureReEmit;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorOccurred(errorId=");
        sb.append(errorId);
        sb.append(", ensureReEmit=");
        sb.append(ensureReEmit);
        sb.append(')');
        return sb.toString();
    }
}
