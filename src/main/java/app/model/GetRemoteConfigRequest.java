/*
 * Request body carrying one string, oldUUID, serialized with kotlinx.serialization. It is built
 * either directly with a non-null oldUUID or through the seen-bitmask constructor during decoding,
 * which requires the field. Equality, hash and text form all depend on oldUUID alone.
 */
package app.model;
import format.CursorColumns;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetRemoteConfigRequest {
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    public final String oldUUID;

    // Deserialization constructor: seen has one bit per field that was present in the input.
    public GetRemoteConfigRequest(int seen, String oldUUID) {
        // Bit 0 is oldUUID, so a seen value of 0 means the input lacked it and decoding fails.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetRemoteConfigRequestSerializer.descriptor);
            throw null;
        }
        this.oldUUID = oldUUID;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRemoteConfigRequest)) {
            return false;
        }
        GetRemoteConfigRequest getRemoteConfigRequest = (GetRemoteConfigRequest) obj;
        return Intrinsics.areEqual(this.oldUUID, getRemoteConfigRequest.oldUUID);
    }

    @Override
    public final int hashCode() {
        // oldUUID is dereferenced directly, so it must not be null here.
        return this.oldUUID.hashCode();
    }

    @Override
    public final String toString() {
        return CursorColumns.appendAndFinish(new StringBuilder("GetRemoteConfigRequest(oldUUID="), this.oldUUID, ")");
    }

    /**
     * Constructor for building a request in code. A null oldUUID throws before the field is set.
     */
    public GetRemoteConfigRequest(String oldUUID) {
        Intrinsics.checkNotNullParameter(oldUUID, "oldUUID");
        this.oldUUID = oldUUID;
    }
}
