package app.event;



/**
 * Stateless action, used through the shared INSTANCE, that has no fields.
 */
public final class StartFirmwareUpdate extends Action {
    public static final StartFirmwareUpdate INSTANCE = new StartFirmwareUpdate();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only the type matters, so every StartFirmwareUpdate object equals INSTANCE, which fits
        // the constant hashCode.
        if (!(other instanceof StartFirmwareUpdate)) return false;
        StartFirmwareUpdate that = (StartFirmwareUpdate) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1248131266;
    }

    @Override
    public String toString() {
        return "StartFirmwareUpdate";
    }
}
