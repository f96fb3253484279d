package app.event;


/**
 * Stateless device event, used through the shared INSTANCE.
 */
public final class TelroFenRemoved extends DeviceEvent {

    public static final TelroFenRemoved INSTANCE = new TelroFenRemoved();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type-only check, so every TelroFenRemoved object is equal to every other, consistent
        // with the fixed hash.
        if (!(other instanceof TelroFenRemoved)) return false;
        TelroFenRemoved that = (TelroFenRemoved) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1293842343;
    }

    @Override
    public String toString() {
        return "TelroFenRemoved";
    }
}
