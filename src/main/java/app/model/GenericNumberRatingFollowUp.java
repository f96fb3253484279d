/*
 * Serializable record pairing a list of floats, range, with a screen id. Both values must be
 * present when deserialized, and equality, hashing and the text form use exactly these two.
 */
package app.model;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.FloatSerializer;

@Serializable
public final class GenericNumberRatingFollowUp {
    public static final GenericNumberRatingFollowUpCompanion Companion = new GenericNumberRatingFollowUpCompanion();
    /**
     * Indexed by element: slot 0 gives range an ArrayList-of-Float serializer, and slot 1, for
     * screenId, has no entry.
     */
    public static final KSerializer[] serializers;

    public final List range;
    public final String screenId;

    static {
        serializers = new KSerializer[]{new ArrayListSerializer(FloatSerializer.INSTANCE), null};
    }

    /**
     * Takes screenId before range. seen needs both low bits, so 3 passes while 1 or 2 throws.
     */
    public GenericNumberRatingFollowUp(int seen, String screenId, List range) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GenericNumberRatingFollowUpSerializer.descriptor);
            throw null;
        }
        this.range = range;
        this.screenId = screenId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericNumberRatingFollowUp)) {
            return false;
        }
        GenericNumberRatingFollowUp genericNumberRatingFollowUp = (GenericNumberRatingFollowUp) obj;
        if (Intrinsics.areEqual(this.range, genericNumberRatingFollowUp.range)) {
            return Intrinsics.areEqual(this.screenId, genericNumberRatingFollowUp.screenId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals range.hashCode() * 31 + screenId.hashCode(); for example, hashes 2 and 5 give 67.
        return this.screenId.hashCode() + (this.range.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the screen id under the name screen_id.
        return "GenericNumberRatingFollowUp(range=" + this.range + ", screen_id=" + this.screenId + ")";
    }
}
