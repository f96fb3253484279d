/*
 * Wraps one list, decoded with a float-element list serializer, and gives it value equality,
 * hashing and a readable form.
 */
package app.model;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import app.database.Checks;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FloatRange {
    public static final FloatRangeSerializerHolder Companion = new FloatRangeSerializerHolder();
    public static final KSerializer[] serializers = {new ArrayListSerializer(FloatSerializer.INSTANCE)};
    public final List list;

    /**
     * Bit 0 of seen marks list as decoded; with seen 0 the missing-field exception is raised,
     * since list is the only required property.
     */
    public FloatRange(int seen, List list) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FloatRangeSerializer.descriptor);
            throw null;
        }
        this.list = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatRange)) {
            return false;
        }
        FloatRange other = (FloatRange) o;
        if (!Checks.areEqual(list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls list.hashCode() directly, so list must be non-null; ranges with equal lists hash
        // alike.
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "FloatRange(list=" + list + ")";
    }

    /**
     * Direct construction skips the seen check and keeps whatever list is given.
     */
    public FloatRange(List list) {
        this.list = list;
    }
}
