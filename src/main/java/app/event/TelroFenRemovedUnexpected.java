package app.event;


public final class TelroFenRemovedUnexpected extends DeviceEvent {

    /**
     * Stateless event, kept separate from TelroFenRemoved. The two never compare equal because each
     * equals checks its own type.
     */
    public static final TelroFenRemovedUnexpected INSTANCE = new TelroFenRemovedUnexpected();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TelroFenRemovedUnexpected)) return false;
        TelroFenRemovedUnexpected that = (TelroFenRemovedUnexpected) other;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, since the class has no fields to fold in.
        return -293390966;
    }

    @Override
    public String toString() {
        return "TelroFenRemovedUnexpected";
    }
}
