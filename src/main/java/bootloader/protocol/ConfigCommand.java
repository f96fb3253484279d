/*
 * Builds single-parameter payloads whose name, id and field shape come from an integer kind, which
 * each constructor also keeps in mode. Three getters report the parameter only for certain modes:
 * getVoltageField for 5 and 8, getExtendedField for 7 and getLastField for 9. getFields returns
 * the list fixed at construction.
 */
package bootloader.protocol;

import java.util.List;

public final class ConfigCommand extends Payload {
    public final PayloadField parameter;
    public final List<PayloadField> fields;
    public final int mode;

    // kind selects the command and which field getter exposes the parameter
    public ConfigCommand(int kind) {
        super(
                kind == 5 ? "PREHEATING_TIME"
                        : kind == 7 ? "STATISTICS"
                        : kind == 8 ? "MSG_NEW_HEATING_TIME"
                        : kind == 9 ? "MSG_VOLTAGE"
                        : "RUN_APP",
                kind == 5 ? (byte) 8
                        : kind == 7 ? (byte) 7
                        : kind == 8 ? (byte) 24
                        : kind == 9 ? (byte) 50
                        : (byte) 54,
                kind == 5 || kind == 7 || kind == 8,
                true
        );
        // mode is set before the branches because the 5, 7, 8 and 9 cases build their list through
        // a getter that switches on it.
        this.mode = kind;
        if (kind == 5) {
            // Kinds 5 and 8 share this u16 field carrying 0.1 and 1; kind 9 below is u8 with 100.0
            // and 1, and kind 7 is an r72 field with no value.
            this.parameter = new PayloadField("u16", (Integer) null, (byte[]) null, 0.1, 1, 6);
            this.fields = kotlin.collections.CollectionsKt.listOf(getVoltageField());
        } else if (kind == 7) {
            this.parameter = new PayloadField("r72", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
            this.fields = kotlin.collections.CollectionsKt.listOf(getExtendedField());
        } else if (kind == 8) {
            this.parameter = new PayloadField("u16", (Integer) null, (byte[]) null, 0.1, 1, 6);
            this.fields = kotlin.collections.CollectionsKt.listOf(getVoltageField());
        } else if (kind == 9) {
            this.parameter = new PayloadField("u8", (Integer) null, (byte[]) null, 100.0, 1, 6);
            this.fields = kotlin.collections.CollectionsKt.listOf(getLastField());
        } else {
            // Any other kind, such as 0, gives RUN_APP with id 54 and a u16 value of 0; no getter
            // matches that mode, so the list takes the parameter directly.
            this.parameter = new PayloadField("u16", 0, (byte[]) null, (Double) null, (Integer) null, 28);
            this.fields = kotlin.collections.CollectionsKt.listOf(this.parameter);
        }
    }

    public ConfigCommand(int value, int kind) {
        // Kind 3 gives GET_STATISTICS (id 7, u8 value), kind 4 ERASE_FLASH (id -76, 0xB4) and
        // anything else ERASE (id 50); the third super argument is true only for kind 3.
        super(
                kind == 3 ? "GET_STATISTICS"
                        : kind == 4 ? "ERASE_FLASH"
                        : "ERASE",
                kind == 3 ? (byte) 7
                        : kind == 4 ? (byte) -76
                        : (byte) 50,
                kind == 3,
                true
        );
        // mode keeps the raw kind, so passing 5, 7, 8 or 9 here also makes the matching getter
        // return this parameter, although the name is ERASE.
        this.mode = kind;
        this.parameter = new PayloadField(kind == 3 ? "u8" : "u16", value, (byte[]) null, (Double) null, (Integer) null, 28);
        this.fields = kotlin.collections.CollectionsKt.listOf(this.parameter);
    }

    public ConfigCommand(byte[] uuid, int kind) {
        // Kind 6 gives START_BOOTLOADER with id 4 and any other kind BLACKLIST with id 9; both
        // carry the uuid bytes in one r72 field.
        super(
                kind == 6 ? "START_BOOTLOADER" : "BLACKLIST",
                kind == 6 ? (byte) 4 : (byte) 9,
                true,
                true
        );
        this.mode = kind;
        this.parameter = new PayloadField("r72", (Integer) null, uuid, (Double) null, (Integer) null, 26);
        this.fields = kotlin.collections.CollectionsKt.listOf(this.parameter);
    }

    @Override
    public List<PayloadField> getFields() {
        return this.fields;
    }

    @Override
    public PayloadField getVoltageField() {
        switch (mode) {
            case 5:
            case 8:
                return parameter;
            default:
                return null;
        }
    }

    @Override
    public PayloadField getExtendedField() {
        switch (mode) {
            case 7:
                return parameter;
            default:
                return null;
        }
    }

    @Override
    public PayloadField getLastField() {
        switch (mode) {
            case 9:
                return parameter;
            default:
                return null;
        }
    }
}
