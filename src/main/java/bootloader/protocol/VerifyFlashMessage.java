/*
 * Builds three-field payloads for flash reads, writes and verification, keyed by a mode.
 * getPwmField uses that mode to expose the data field for modes 1 to 4 and returns null otherwise.
 * getFields returns the list fixed at construction.
 */
package bootloader.protocol;

import java.util.List;

public final class VerifyFlashMessage extends Payload {
    public final PayloadField payloadField;
    public final List<PayloadField> fields;
    public final int mode;

    public VerifyFlashMessage(int mode) {
        super(
                mode == 2 ? "GET_FLASH"
                        : mode == 4 ? "SET_FLASH"
                        : "MSG_GET_FLASH",
                mode == 2 ? (byte) -78
                        : mode == 4 ? (byte) -77
                        : (byte) 13,
                mode != 2 && mode != 4,
                true
        );
        // mode is set before the list because the list's third entry comes from getPwmField; with
        // a mode outside 1 to 4, such as 0, that entry is null.
        this.mode = mode;
        PayloadField addressField = new PayloadField("u16", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        PayloadField blockField = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        // Modes 2 and 4 use rDataLen for the data field and the rest use r48; all three fields
        // here are built without values.
        this.payloadField = new PayloadField(mode == 2 || mode == 4 ? "rDataLen" : "r48", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{addressField, blockField, getPwmField()});
    }

    public VerifyFlashMessage(byte[] rawData, int address) {
        super("SET_FLASH", (byte) -77, false, true);
        this.mode = 3;
        PayloadField addressField = new PayloadField("u16", address, (byte[]) null, (Double) null, (Integer) null, 28);
        // The block field holds the data length, so a 64-byte rawData gives 64.
        PayloadField blockField = new PayloadField("u8", rawData.length, (byte[]) null, (Double) null, (Integer) null, 28);
        this.payloadField = new PayloadField("rDataLen", (Integer) null, rawData, (Double) null, (Integer) null, 26);
        this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{addressField, blockField, getPwmField()});
    }

    public VerifyFlashMessage(int value, int byteCount, int page) {
        super("VERIFY", (byte) 52, false, true);
        this.mode = 0;
        PayloadField offsetField = new PayloadField("u16", value, (byte[]) null, (Double) null, (Integer) null, 28);
        PayloadField rawDataField = new PayloadField("u16", byteCount, (byte[]) null, (Double) null, (Integer) null, 28);
        // VERIFY uses three u16 fields and sets mode 0, where getPwmField returns null, so the
        // list names payloadField directly.
        this.payloadField = new PayloadField("u16", page, (byte[]) null, (Double) null, (Integer) null, 28);
        this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{offsetField, rawDataField, this.payloadField});
    }

    @Override
    public PayloadField getPwmField() {
        switch (mode) {
            case 1: return payloadField;
            case 2: return payloadField;
            case 3: return payloadField;
            case 4: return payloadField;
            default: return null;
        }
    }

    @Override
    public List<PayloadField> getFields() {
        return this.fields;
    }
}
