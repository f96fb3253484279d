/*
 * Status message with command ID 0, a checksum and four fields in wire order: signed 16-bit
 * temperature, one-byte internal and external status, and a 16-bit word shared by PWM and an
 * extended status. A full frame is 8 bytes: ID, 2+1+1+2 field bytes, checksum. After parse fills
 * the fields, getShortStatus turns them into a ShortStatus.
 */
package bootloader.protocol;

import java.time.Instant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class StatusPayload extends Payload {
    private final PayloadField temperatureField;
    private final PayloadField internalStatusField;
    private final PayloadField externalStatusField;
    private final PayloadField pwmField;
    private final List<PayloadField> fields;

    @NonNull
    @Override
    public List<PayloadField> getFields() {
        return fields;
    }

    @Nullable
    @Override
    public ShortStatus getShortStatus() {
        // Returns null while the external status is unset, such as before any parse, since parse
        // resets every field to null first.
        if (externalStatusField.getValue() != null) {
            short pwm = pwmField.getValue().shortValue();
            Number ext = null;


            // pwmField is overlapping with extendedField, that's why we have this check
            if ((pwmField.getValue() & 1 << 15) != 0) {
                // Status DATA2 carries the extended status instead of PWM
                ext = (pwmField.getValue() >> 3) & 4095;
                // Example: word 0x8018 has bit 15 set, so extended = (0x8018 >> 3) & 0xFFF = 3 and
                // PWM is reported as 0.
                pwm = 0;
            } else {
                // Status DATA2 is used as PWM array case
                ext = externalStatusField.getValue().shortValue();
            }

            // The timestamp is the wall-clock time of this call in milliseconds, not a value taken
            // from the frame.
            long timestamp = new kotlinx.datetime.Instant(Instant.now()).toEpochMilliseconds();

            short extended = ext.shortValue();

            short externalStatus = externalStatusField.getValue().shortValue();
            // Low four bits of the external status, so 0x2B gives 11.
            Integer telroFen = externalStatusField.getValue() & 15;

            short telroFenStatus = telroFen.shortValue();

            short internalStatus = internalStatusField.getValue().shortValue();

            // Raw values are used here; the 0.1 scale set on temperature and internal status only
            // applies through getScaledValue.
            short temperature = temperatureField.getValue().shortValue();

            // Voltage is always 0 here because no field of this payload carries one.
            ShortStatus status =
                    new ShortStatus(
                            timestamp,
                            extended,
                            externalStatus,
                            telroFenStatus,
                            internalStatus,
                            pwm,
                            temperature,
                            (short) 0
                    );

            return status;
        } else {
            return null;
        }
    }

    public StatusPayload() {
        super("MSG_STATUS", (byte) 0, true, true);
        this.temperatureField = new PayloadField("s16", null, null, 0.1, 1);
        this.internalStatusField = new PayloadField("u8", null, null, 0.1, 1);
        this.externalStatusField = new PayloadField("u8", null, null, null, null);
        this.pwmField = new PayloadField("u16", null, null, null, null);
        this.fields =
                kotlin.collections.CollectionsKt.listOf(
                        new PayloadField[] {
                                this.temperatureField,
                                this.internalStatusField,
                                this.externalStatusField,
                                this.pwmField
                        });
    }
}
