/*
 * Version reply of eleven one-byte fields with no command ID byte and no checksum, so parse reads
 * rawData[0] to rawData[10] into the fields in order and toBytes emits exactly those eleven bytes.
 */
package bootloader.protocol;

import androidx.annotation.NonNull;

import java.util.List;

public final class VersionInformationPayload extends Payload {
    /**
     * Field initializers run after the super constructor and before the constructor body, so
     * fields below is built from these eleven instances.
     */
    private final PayloadField versionComponent1 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent2 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent3 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent4 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent5 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent6 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent7 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent8 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent9 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent10 = new PayloadField("u8", null, null, null, null);
    private final PayloadField versionComponent11 = new PayloadField("u8", null, null, null, null);
    /**
     * listOf over the array keeps the fields in declaration order, which is their byte order on
     * the wire.
     */
    private final List<PayloadField> fields =
        kotlin.collections.CollectionsKt.listOf(
            new PayloadField[] {
                versionComponent1,
                versionComponent2,
                versionComponent3,
                versionComponent4,
                versionComponent5,
                versionComponent6,
                versionComponent7,
                versionComponent8,
                versionComponent9,
                versionComponent10,
                versionComponent11
            });

    @NonNull
    public List<PayloadField> getFields() {
        return fields;
    }

    public VersionInformationPayload() {
        // Command ID 13 is stored, but with hasCommandId false it is neither written by toBytes
        // nor checked by parse.
        super("VERSION_INFORMATION", (byte) 13, false, false);
    }
}
