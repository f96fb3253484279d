/*
 * Serializable wrapper around a list of integers that isWithin reads as bounds, with index 1 as
 * the upper limit. It can be decoded, in which case the list is required, or built directly.
 * Equality, hashing and text form depend on the list alone.
 */
package app.model;




import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class Range {
    public static final SerializerHolder5 Companion = new SerializerHolder5();
    /**
     * A single slot, matching list, whose items decode as ints.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(IntSerializer.INSTANCE)};
    public final List<Integer> list;

    // Deserialization constructor: seen has one bit per field that was present in the input.
    public Range(int seen, List list) {
        // Bit 0 is the list, so input without it fails to decode.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RangeSerializer.descriptor);
            throw null;
        }
        this.list = list;
    }

    /**
     * Reads only index 1, so the list needs at least two elements or get throws
     * IndexOutOfBoundsException. With [5, 10], 9 gives true and 10 gives false; with [5, 0], every
     * value gives true.
     */
    public final boolean isWithin(int value) {
        List<Integer> list = this.list;
        // An upper bound of 0 means the range is open-ended.
        return value < list.get(1).intValue() || list.get(1).intValue() == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range)) {
            return false;
        }
        Range range = (Range) obj;
        return Intrinsics.areEqual(this.list, range.list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "Range(list=" + this.list + ")";
    }

    public Range(List<Integer> list) {
        this.list = list;
    }
}
