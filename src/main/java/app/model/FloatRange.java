package app.model;

import exceptions.SerializationErrors;
import java.util.List;
import lang.Checks;
import serialinternal.CollectionKindSerializer;
import serialinternal.FloatSerializer;
import serialization.KSerializer;
import serialization.Serializable;

@Serializable
public final class FloatRange {
    public static final FloatRangeCompanion Companion = new FloatRangeCompanion();
    public static final KSerializer[] serializers = {new CollectionKindSerializer(FloatSerializer.INSTANCE, 0)};
    public final List list;

    /**
     * Bit 0 marks list as read; without it decoding fails.
     */
    public FloatRange(int seen, List list) {
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFieldException(seen, 1, FloatRangeSerializer.descriptor);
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
        // Dereferences list directly, so a null list from the direct constructor throws here.
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "FloatRange(list=" + list + ")";
    }

    /**
     * Takes the list as given, without a null check or validation.
     */
    public FloatRange(List list) {
        this.list = list;
    }
}
