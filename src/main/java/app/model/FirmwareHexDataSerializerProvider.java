/*
 * A stateless accessor whose serializer() call yields one shared singleton serializer instance.
 */
package app.model;

/**
 * Returns FirmwareAddressDictSerializer.INSTANCE as the serializer.
 */
public final class FirmwareHexDataSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return FirmwareAddressDictSerializer.INSTANCE;
    }
}
