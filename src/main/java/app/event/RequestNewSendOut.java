/*
 * Task result requesting another send-out after a delay given in milliseconds; two results compare
 * equal by that delay alone.
 */
package app.event;



public final class RequestNewSendOut extends TaskResult {
    public final long delayInMilliSeconds;

    public RequestNewSendOut(long delayInMilliSeconds) {
        this.delayInMilliSeconds = delayInMilliSeconds;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestNewSendOut)) return false;
        RequestNewSendOut other = (RequestNewSendOut)o;
        if (delayInMilliSeconds != other.delayInMilliSeconds) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the 64-bit delay into 32 bits by XORing its high half onto its low half, which
        // gives the same result as Long.hashCode. Example: 5000 ms hashes to 5000.
        return (int)(delayInMilliSeconds ^ delayInMilliSeconds >>> 32);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestNewSendOut(delayInMilliSeconds=");
        sb.append(delayInMilliSeconds);
        sb.append(')');
        return sb.toString();
    }
}
