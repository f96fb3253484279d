/*
 * Gives callers the shared FirmwareHexRequestSerializer instance through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FirmwareHexRequestCompanion {
    public final KSerializer serializer() {
        return FirmwareHexRequestSerializer.INSTANCE;
    }
}
