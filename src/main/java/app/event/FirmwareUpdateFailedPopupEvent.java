package app.event;

/**
 * Side effect: a firmware update is available; the screen offers to start it (when no other dialog is open).
 */
public final class FirmwareUpdateFailedPopupEvent extends TreatmentEvent {
    /**
     * The instance the machine emits when a firmware update is offered.
     */
    public static final FirmwareUpdateFailedPopupEvent INSTANCE = new FirmwareUpdateFailedPopupEvent();
}
