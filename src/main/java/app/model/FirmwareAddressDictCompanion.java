/*
 * Returns the shared FirmwareAddressDictSerializer instance as a KSerializer.
 */
package app.model;


import kotlinx.serialization.KSerializer;

public final class FirmwareAddressDictCompanion {
    public final KSerializer serializer() {
        return FirmwareAddressDictSerializer.INSTANCE;
    }
}
