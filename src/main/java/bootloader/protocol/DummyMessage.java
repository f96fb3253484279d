/*
 * Describes a payload named DUMMY with id 0 and no fields; getFields always returns the shared
 * empty list.
 */
package bootloader.protocol;

import java.util.List;

public final class DummyMessage extends Payload {
    public final kotlin.collections.EmptyList fields;

    public DummyMessage() {
        super("DUMMY", (byte) 0, false, true);
        this.fields = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public List getFields() {
        return this.fields;
    }
}
