package app.telrofen;

/**
 * Whether the flash controller writes the current image or asks the device to reboot after it.
 */
public enum FlashingRoutineStatus {
    DO_FLASH,
    /**
     * Ask the device to reboot instead of writing the image.
     */
    DO_REBOOT
}
