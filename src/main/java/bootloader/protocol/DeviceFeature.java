package bootloader.protocol;

/**
 * LED features of the device; bit is the feature's bit in the SET_LED_SCALE intensity byte.
 */
public enum DeviceFeature {
    /**
     * Bit positions 0 to 2 of the intensity byte. Each feature needs its own position.
     */
    BLINK_ENABLED(0),
    FLASH_LIGHT_ENABLED(1),
    MANUAL_SET_COLORS_ENABLED(2);

    public final int bit;

    DeviceFeature(int bit) {
        this.bit = bit;
    }
}
