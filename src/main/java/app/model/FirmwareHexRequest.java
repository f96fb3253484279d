/*
 * Holds a single firmware hex id as an immutable value. Equality, hashing and text are built only
 * from that id, and the object can be created directly or by the serializer.
 */
package app.model;
import format.CursorColumns;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class FirmwareHexRequest {
    public static final FirmwareHexRequestCompanion Companion = new FirmwareHexRequestCompanion();
    public final String firmwareHexId;

    public /* synthetic */ FirmwareHexRequest(int i, String str) {
        // Bit 0 of the mask says firmwareHexId was read. Without it, throwMissingFieldException
        // throws, so the throw null after it is never reached.
        if (1 == (i & 1)) {
            this.firmwareHexId = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, FirmwareHexRequestSerializer.descriptor);
            throw null;
        }
    }

    public FirmwareHexRequest(String str) {
        // Rejects null with an exception before the field is set.
        Intrinsics.checkNotNullParameter(str, "firmwareHexId");
        this.firmwareHexId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareHexRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.firmwareHexId, ((FirmwareHexRequest) obj).firmwareHexId);
    }

    public final int hashCode() {
        return this.firmwareHexId.hashCode();
    }

    public final String toString() {
        return CursorColumns.appendAndFinish(new StringBuilder("FirmwareHexRequest(firmwareHexId="), this.firmwareHexId, ")");
    }
}
