package bootloader.protocol;

import androidx.annotation.Nullable;

/**
 * One typed slot in a payload: integer formats use value, raw formats (r72, r56, r48, rDataLen)
 * use data.
 */
public final class PayloadField {
    private final String format;
    /** Value of the payload field. Number scaling is applied through {scale} and {decimalPlaces}. */
    private Integer value;
    /** "Raw" data of the payload field. */
    private byte[] data;
    /**
     * Scaling factor. See {@link PayloadField#getScaledValue()}
     * @see PayloadField#getScaledValue()
     */
    private final Double scale;
    /**
     * Number of decimal places. See {@link PayloadField#getScaledValue()}
     * @see PayloadField#getScaledValue()
     */
    private final Integer decimalPlaces;

    public PayloadField(
        final String format,
        final Integer value,
        final byte[] data,
        @Nullable final Double scale,
        @Nullable final Integer decimalPlaces) {
        this.format = format;
        this.value = value;
        this.data = data;
        this.scale = scale;
        this.decimalPlaces = decimalPlaces;
    }

    // set bits in _mask pick the default (null) for value, data, scale and decimalPlaces
    public PayloadField(String format, Integer value, byte[] data, Double scale, Integer decimalPlaces, int _mask) {
        this(format, (_mask & 2) != 0 ? null : value, (_mask & 4) != 0 ? null : data,
                (_mask & 8) != 0 ? null : scale, (_mask & 16) != 0 ? null : decimalPlaces);
    }

    public final String getFormat() {
        return this.format;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final void setValue(Integer value) {
        this.value = value;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Scales the value of the payload and cuts a precise number of decimal places.
     *
     * @return Null if either {scale} or {value} field is null.
     */
    @Nullable
    public final Double getScaledValue() {
        // decimalPlaces is unboxed in the loop, so a non-null scale with a null decimalPlaces
        // throws NullPointerException.
        if (this.scale != null && this.value != null) {
            double scaledValue = scale * Double.valueOf(getValue());
            double powerOfTen = 1.0;
            /* Round (e.g. 3.999 -> 4.000) */
            for (int i = 0; i < decimalPlaces; i++) {
                powerOfTen *= 10;
            }
            // Example: value 237, scale 0.1, one place gives rint(237.0) / 10 = 23.7. rint rounds
            // halves to even.
            return Math.rint(scaledValue * powerOfTen) / powerOfTen;
        } else {
            return null;
        }
    }
};
