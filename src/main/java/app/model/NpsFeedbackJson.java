/*
 * Decoded feedback answer made of a positive flag and a list of follow-up screens, read through
 * kotlinx.serialization. Both fields must be present in the input. childSerializers supplies the
 * element serializer for the list and leaves the flag slot null. equals, hashCode and toString
 * cover both fields, and toString labels them with the snake_case names is_positive and
 * follow_up_screens.
 */
package app.model;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class NpsFeedbackJson {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    /**
     * Index 0 is the boolean isPositive and index 1 is followUpScreens, whose items decode through
     * GenericSelectionFollowUpSerializer.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(GenericSelectionFollowUpSerializer.INSTANCE)};
    public final boolean isPositive;
    public final List followUpScreens;

    // Deserialization constructor: seen has one bit per field that was present in the input.
    public NpsFeedbackJson(int seen, boolean isPositive, List followUpScreens) {
        // Mask 3 covers bits 0 and 1. For example, a seen value of 1 means followUpScreens is
        // missing, and decoding fails.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NpsFeedbackJsonSerializer.descriptor);
            throw null;
        }
        this.isPositive = isPositive;
        this.followUpScreens = followUpScreens;
    }

    public final List getFollowUpScreens() {
        return this.followUpScreens;
    }

    public final boolean isPositive() {
        return this.isPositive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsFeedbackJson)) {
            return false;
        }
        NpsFeedbackJson npsFeedbackJson = (NpsFeedbackJson) obj;
        if (this.isPositive != npsFeedbackJson.isPositive) {
            return false;
        }
        return Intrinsics.areEqual(this.followUpScreens, npsFeedbackJson.followUpScreens);
    }

    @Override
    public final int hashCode() {
        // Starts from 1231 or 1237, as Boolean.hashCode gives, times 31, then adds the list's
        // hash, so followUpScreens must not be null.
        int result = (this.isPositive ? 1231 : 1237) * 31;
        return this.followUpScreens.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NpsFeedbackJson(is_positive=" + this.isPositive + ", follow_up_screens=" + this.followUpScreens + ")";
    }
}
