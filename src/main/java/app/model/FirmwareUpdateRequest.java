/*
 * Serializable request carrying one int serial number id, with value equality on that id. The
 * one-argument constructor builds it directly; the two-argument one takes a field mask and rejects
 * input that lacks the id.
 */
package app.model;
import format.CursorColumns;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FirmwareUpdateRequest {
    public static final ValueSerializerHolder Companion = new ValueSerializerHolder();
    public final int serialNumberId;

    public FirmwareUpdateRequest(int serialNumberId) {
        this.serialNumberId = serialNumberId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FirmwareUpdateRequest) && this.serialNumberId == ((FirmwareUpdateRequest) other).serialNumberId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so 42 hashes to 42.
        return this.serialNumberId;
    }

    @Override
    public String toString() {
        return CursorColumns.appendAndFinish(new StringBuilder("FirmwareUpdateRequest(serialNumberId="), this.serialNumberId, ")");
    }

    public FirmwareUpdateRequest(int seenFields, int serialNumberId) {
        // Bit 0 stands for the only field; if it was not read, the helper throws and nothing is
        // assigned.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, FirmwareUpdateRequestSerializer.descriptor);
            throw null;
        }
        this.serialNumberId = serialNumberId;
    }
}
