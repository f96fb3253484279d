/*
 * A device event that reports the boolean outcome of a status poll. Only two distinct values
 * exist: result true or result false.
 */
package app.event;


public final class PollStatusResult extends DeviceEvent {
    public final boolean result;

    public PollStatusResult(boolean result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PollStatusResult)) return false;
        PollStatusResult that = (PollStatusResult) other;
        if (this.result != that.result) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        return result ? 1231 : 1237;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PollStatusResult(");
        sb.append("result=");
        sb.append(this.result);
        sb.append(")");
        return sb.toString();
    }
}
