/*
 * Holds the follow-up screens of an NPS screen, decoded by kotlinx.serialization, with its one
 * element required. childSerializers supplies the list serializer for that element, and it reads
 * each entry through GenericNumberRatingFollowUpSerializer.
 */
package app.model;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class NPSScreenJson {
    public static final NPSScreenJsonCompanion Companion = new NPSScreenJsonCompanion();
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(GenericNumberRatingFollowUpSerializer.INSTANCE)};
    public final List followUpScreens;

    /**
     * Bit 0 of i marks follow_up_screens as read. Without that bit, the constructor throws a
     * missing-field exception.
     */
    public NPSScreenJson(int i, List list) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, NPSScreenJsonSerializer.descriptor);
            throw null;
        }
        this.followUpScreens = list;
    }

    public final List getFollowUpScreens() {
        return this.followUpScreens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NPSScreenJson)) {
            return false;
        }
        return Intrinsics.areEqual(this.followUpScreens, ((NPSScreenJson) obj).followUpScreens);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so followUpScreens is expected to be non-null.
        return this.followUpScreens.hashCode();
    }

    @Override
    public final String toString() {
        return "NPSScreenJson(follow_up_screens=" + this.followUpScreens + ")";
    }
}
