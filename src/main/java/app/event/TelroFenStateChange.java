package app.event;

/**
 * A device event that carries one TelroFenTransition value describing a state change of the
 * device.
 */
public final class TelroFenStateChange extends DeviceEvent {
    public final TelroFenTransition transition;

    public TelroFenStateChange(TelroFenTransition transition) {
        this.transition = transition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TelroFenStateChange)) return false;
        TelroFenStateChange that = (TelroFenStateChange) other;
        // Compared with !=, which is reference identity, not equals. Two events are equal only
        // when they hold the very same transition object.
        if (this.transition != that.transition) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // transition is dereferenced, so it must be non-null when hashed. Identical references
        // always give identical hashes, which keeps this consistent with equals.
        return transition.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TelroFenStateChange(");
        sb.append("transition=");
        sb.append(this.transition);
        sb.append(")");
        return sb.toString();
    }
}
