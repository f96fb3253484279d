/*
 * Immutable value holder for a nullable cleaning status, a nullable OtgLink and a required blink
 * type string, built on DbEventBase. It compares, hashes and prints instances by those three
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import text.OtgLink;

public final class CleaningPlugScreenDefinition extends DbEventBase {
    public final Boolean cleaningStatus;
    public final OtgLink otgLink;
    public final String blinkType;

    public CleaningPlugScreenDefinition(
            final Boolean cleaningStatus,
            final OtgLink otgLink,
            final String blinkType) {
        // A null blinkType is rejected here, which is why hashCode can call blinkType.hashCode()
        // without a null guard.
        Intrinsics.checkNotNullParameter(blinkType, "blinkType");
        this.cleaningStatus = cleaningStatus;
        this.otgLink = otgLink;
        this.blinkType = blinkType;
    }

    @Override
    public boolean equals(final Object o){
        if(this == o) return true;
        if (!(o instanceof CleaningPlugScreenDefinition)) return false;
        final CleaningPlugScreenDefinition other = (CleaningPlugScreenDefinition)o;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null cleaningStatus
        // and null otgLink still compare equal when their blinkType values match.
        if (!Intrinsics.areEqual(cleaningStatus, other.cleaningStatus)) return false;
        if (!Intrinsics.areEqual(otgLink, other.otgLink)) return false;
        if (!Intrinsics.areEqual(blinkType, other.blinkType)) return false;

        return true;
    }

    @Override
    public int hashCode(){
        int result = 0;
        // Fields are folded in the same order as equals, giving 961*h(cleaningStatus) +
        // 31*h(otgLink) + h(blinkType), where a null field counts as 0 and the sum wraps on int
        // overflow.
        result = 31 * result + (cleaningStatus != null ? cleaningStatus.hashCode() : 0);
        result = 31 * result + (otgLink != null ? otgLink.hashCode() : 0);
        result = 31 * result + (blinkType.hashCode());

        return result;
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();

        builder.append("CleaningPlugScreenDefinition(")
           .append("cleaningStatus=" + cleaningStatus + ", ")
           .append("otgLink=" + otgLink + ", ")
           .append("blinkType=" + blinkType + ")");
        return builder.toString();
    }

}
