/*
 * Value type that wraps one nullable counterpart-type string; equals, hashCode and toString all
 * depend only on that string.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

public final class DefectiveCounterpartScreenDefinition extends DbEventBase {
    public final String counterpartType;

    public DefectiveCounterpartScreenDefinition(String counterpartType) {
        this.counterpartType = counterpartType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefectiveCounterpartScreenDefinition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counterpartType, ((DefectiveCounterpartScreenDefinition) other).counterpartType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null counterpartType hashes to 0. This stays consistent with equals, because
        // Intrinsics.areEqual treats two nulls as equal.
        String str = this.counterpartType;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DefectiveCounterpartScreenDefinition(counterpartType=");
        sb.append(this.counterpartType);
        sb.append(')');
        return sb.toString();
    }
}
