package app.event;

/**
 * Side effect: a treatment started too early after the last one; the screen shows the too-early warning popup.
 */
public final class FirmwareUpdateStatusEvent extends TreatmentEvent {
    /**
     * Shared instance; with no fields, every emission carries the same information.
     */
    public static final FirmwareUpdateStatusEvent INSTANCE = new FirmwareUpdateStatusEvent();
}
