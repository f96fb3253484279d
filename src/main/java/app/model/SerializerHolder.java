/*
 * Returns the shared BootloaderHexRequestSerializer singleton on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return BootloaderHexRequestSerializer.INSTANCE;
    }
}
