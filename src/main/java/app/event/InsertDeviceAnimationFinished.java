/*
 * Stateless device event, used through the shared INSTANCE, that has no fields.
 */
package app.event;


public final class InsertDeviceAnimationFinished extends DeviceEvent {
    public static final InsertDeviceAnimationFinished INSTANCE = new InsertDeviceAnimationFinished();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The check is by type only, so every InsertDeviceAnimationFinished object equals every
        // other. That matches the single constant returned by hashCode.
        if (!(other instanceof InsertDeviceAnimationFinished)) return false;
        InsertDeviceAnimationFinished that = (InsertDeviceAnimationFinished) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -633570021;
    }

    @Override
    public String toString() {
        return "InsertDeviceAnimationFinished";
    }
}
