/*
 * Hands out the single shared BootloaderHexDataSerializer instance on every serializer() call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return BootloaderHexDataSerializer.INSTANCE;
    }
}
