/*
 * Describes one resend entry: a name and a list of integer ids, both required. The constructor
 * takes the presence mask from ResendItemSerializer and rejects input that lacks either field.
 * equals, hashCode and toString cover both fields.
 */
package app.telrofen.storage;




import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;


@Serializable
public final class ResendItem {
    public static final ResendItemCompanion Companion = new ResendItemCompanion();
    /**
     * Slot 1 holds the integer list serializer that ResendItemSerializer uses; slot 0 is null
     * because the name goes through the string serializer directly.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(IntSerializer.INSTANCE)};
    public final String name;
    public final List missingIds;

    /**
     * Example: seen0 = 1 means only the name was read; 1 & 3 = 1 ≠ 3, so missing_ids is reported
     * missing.
     */
    public ResendItem(int seen0, String name, List missingIds) {
        // both fields are required
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ResendItemSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.missingIds = missingIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResendItem)) {
            return false;
        }
        ResendItem resendItem = (ResendItem) other;
        if (!Intrinsics.areEqual(this.name, resendItem.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.missingIds, resendItem.missingIds);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null name or list throws NullPointerException here.
        return this.missingIds.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResendItem(name=" + this.name + ", missingIds=" + this.missingIds + ")";
    }
}
