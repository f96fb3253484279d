/*
 * Snapshot of a device status, filled by StatusPayload.getShortStatus, with value equality and
 * hashing over all eight fields.
 */
package bootloader.protocol;

import java.util.Objects;

public final class ShortStatus {
    public final long timestamp;
    public final short extended;
    public final short externalStatus;
    public final short telroFen;
    public final short internalStatus;
    // Raw value.
    public final short pwm;
    public final short temperature;
    /**
     * Unlike the other fields this one is neither final nor primitive, so it can be reassigned and
     * can be null.
     */
    public Short voltage;

    public ShortStatus(
            long timestamp,
            short extended,
            short externalStatus,
            short telroFen,
            short internalStatus,
            short pwm,
            short temperature,
            Short voltage) {
        this.timestamp = timestamp;
        this.extended = extended;
        this.externalStatus = externalStatus;
        this.telroFen = telroFen;
        this.internalStatus = internalStatus;
        this.pwm = pwm;
        this.temperature = temperature;
        this.voltage = voltage;
    }

    /**
     * Fills every field, timestamp and voltage included, with -1.
     */
    public ShortStatus() {
        this(
                -1L,
                (short) -1,
                (short) -1,
                (short) -1,
                (short) -1,
                (short) -1,
                (short) -1,
                Short.valueOf((short) -1));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (!(o instanceof ShortStatus)) {
            return false;
        }
        ShortStatus other = (ShortStatus) o;
        return timestamp == other.timestamp
                && extended == other.extended
                && externalStatus == other.externalStatus
                && telroFen == other.telroFen
                && internalStatus == other.internalStatus
                && pwm == other.pwm
                && temperature == other.temperature
                && Objects.equals(voltage, other.voltage);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp into 32 bits by XORing its two halves, then mixes in each
        // field with the multiplier 31.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = result * 31 + extended;
        result = result * 31 + externalStatus;
        result = result * 31 + telroFen;
        result = result * 31 + internalStatus;
        result = result * 31 + pwm;
        result = result * 31 + temperature;
        // A null voltage contributes 0, which keeps hashing consistent with the null-tolerant
        // Objects.equals in equals.
        return result * 31 + (voltage == null ? 0 : voltage.hashCode());
    }

    @Override
    public final String toString() {
        // Shorts are widened to int for display, and voltage prints as null when unset.
        return "ShortTelroFenStatus(timestamp=" + timestamp + ", extended=" + (int) extended
                + ", externalStatus=" + (int) externalStatus + ", telroFen=" + (int) telroFen
                + ", internalStatus=" + (int) internalStatus + ", pwm=" + (int) pwm
                + ", temperature=" + (int) temperature + ", voltage=" + voltage + ")";
    }
}
