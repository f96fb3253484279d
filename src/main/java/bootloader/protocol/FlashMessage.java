/*
 * Builds two-field payloads for flash setup, flash reads, identification, approval and writes,
 * each constructor storing a mode that drives getPwmField. getPwmField returns the address field
 * in mode 1, the data field in mode 2 and null otherwise. Modes are either the caller's kind or
 * fixed: 5 for APPROVAL_STATUS and 2 for WRITE.
 */
package bootloader.protocol;

import java.util.List;

public final class FlashMessage extends Payload {
    public final PayloadField addressField;
    public final PayloadField dataField;
    public final List<PayloadField> fields;
    public final int mode;

    // kind 3 builds MSG_GET_FLASH, any other kind builds SETUP
    public FlashMessage(int address, int kind) {
        super(
                kind != 3 ? "SETUP" : "MSG_GET_FLASH",
                kind != 3 ? (byte) 49 : (byte) 13,
                kind == 3,
                true
        );
        this.mode = kind;
        // For kinds other than 3, getPwmField only returns the address when mode is 1, so the list
        // takes the address field directly.
        if (kind != 3) {
            this.addressField = new PayloadField("u16", address, (byte[]) null, (Double) null, (Integer) null, 28);
            this.dataField = new PayloadField("u8", 0, (byte[]) null, (Double) null, (Integer) null, 28);
            this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.addressField, this.dataField});
        } else {
            this.addressField = new PayloadField("u16", address, (byte[]) null, (Double) null, (Integer) null, 28);
            // The kind 3 form differs from SETUP only in name, id and a second field of 6 instead
            // of 0.
            this.dataField = new PayloadField("u8", 6, (byte[]) null, (Double) null, (Integer) null, 28);
            this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.addressField, this.dataField});
        }
    }

    /**
     * Kind 4 gives GET_FLASH (id -78, 0xB2) with a u16 first field; kind 6 gives MSG_START_HEATING
     * (id 8) and any other kind IDENTIFY (id 48), both with a u8 first field. Only kind 6 sets the
     * third super argument.
     */
    public FlashMessage(int value, int byteCount, int kind) {
        super(
                kind == 4 ? "GET_FLASH"
                        : kind == 6 ? "MSG_START_HEATING"
                        : "IDENTIFY",
                kind == 4 ? (byte) -78
                        : kind == 6 ? (byte) 8
                        : (byte) 48,
                kind == 6,
                true
        );
        // mode takes the raw kind, so a kind of 1 or 2 here makes getPwmField return the first or
        // second field.
        this.mode = kind;
        this.addressField = new PayloadField(kind == 4 ? "u16" : "u8", value, (byte[]) null, (Double) null, (Integer) null, 28);
        this.dataField = new PayloadField("u8", byteCount, (byte[]) null, (Double) null, (Integer) null, 28);
        this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.addressField, this.dataField});
    }

    public FlashMessage(byte[] rawData) {
        super("APPROVAL_STATUS", (byte) 15, true, true);
        this.mode = 5;
        this.addressField = new PayloadField("r56", (Integer) null, rawData, (Double) null, (Integer) null, 26);
        // The r56 field carries rawData as given, and the second field is fixed at 16.
        this.dataField = new PayloadField("u8", 16, (byte[]) null, (Double) null, (Integer) null, 28);
        this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.addressField, this.dataField});
    }

    public FlashMessage(byte[] rawData, int address) {
        super("WRITE", (byte) 51, false, true);
        // mode must be 2 before the list is built, because getPwmField then returns the rDataLen
        // data field as the second entry.
        this.mode = 2;
        this.addressField = new PayloadField("u16", address, (byte[]) null, (Double) null, (Integer) null, 28);
        this.dataField = new PayloadField("rDataLen", (Integer) null, rawData, (Double) null, (Integer) null, 26);
        this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.addressField, getPwmField()});
    }

    @Override
    public PayloadField getPwmField() {
        switch (mode) {
            case 1: return addressField;
            case 2: return dataField;
            default: return null;
        }
    }

    @Override
    public List<PayloadField> getFields() {
        return this.fields;
    }
}
