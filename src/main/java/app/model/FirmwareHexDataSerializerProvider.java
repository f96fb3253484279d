package app.model;

/**
 * Returns FirmwareAddressSerializer.INSTANCE as the serializer.
 */
public final class FirmwareHexDataSerializerProvider {
    public final me.c_2 serializer() {
        return FirmwareAddressSerializer.INSTANCE;
    }
}
