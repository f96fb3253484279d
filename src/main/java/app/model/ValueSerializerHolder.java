/*
 * Returns the shared FirmwareUpdateRequestSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
    public final KSerializer serializer() {
        return FirmwareUpdateRequestSerializer.INSTANCE;
    }
}
