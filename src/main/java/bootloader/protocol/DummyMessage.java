package bootloader.protocol;

import java.util.List;

/**
 * Carries no fields; code 0 with an empty field list.
 */
public final class DummyMessage extends Payload {
    public final ya.w_2 fields;

    public DummyMessage() {
        super("DUMMY", (byte) 0, false, true);
        // Shares the single empty list instance; it must not be changed.
        this.fields = ya.w_2.e;
    }

    @Override
    public List getFields() {
        return this.fields;
    }
}
