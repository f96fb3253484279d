/*
 * Serializable request value holding one required bootloader hex id. Its equals, hashCode and
 * toString are all based on that id alone.
 */
package app.model;
import format.CursorColumns;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BootloaderHexRequest {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String bootloaderHexId;

    /**
     * Constructor taking a presence mask. Bit 0 must be set, or throwMissingFieldException reports
     * the missing field against BootloaderHexRequestSerializer.descriptor. For example, mask 1
     * stores str and mask 0 throws.
     */
    public BootloaderHexRequest(int i, String str) {
        if (1 == (i & 1)) {
            this.bootloaderHexId = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, BootloaderHexRequestSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BootloaderHexRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.bootloaderHexId, ((BootloaderHexRequest) obj).bootloaderHexId);
    }

    @Override
    public final int hashCode() {
        // The id is never null after either constructor, so its hash can be taken without a guard.
        return this.bootloaderHexId.hashCode();
    }

    @Override
    public final String toString() {
        return CursorColumns.appendAndFinish(new StringBuilder("BootloaderHexRequest(bootloaderHexId="), this.bootloaderHexId, ")");
    }

    /**
     * Constructor for direct use: no mask is involved, and a null id is rejected with an
     * exception.
     */
    public BootloaderHexRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "bootloaderHexId");
        this.bootloaderHexId = str;
    }
}
