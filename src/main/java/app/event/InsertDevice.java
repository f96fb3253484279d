/*
 * A treatment-phase event that carries the Otg link string and the phone manufacturer. Both fields
 * decide equality and hashing, and the text form lists them in that order.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class InsertDevice extends TreatmentPhaseEvent {
    public final String otgLink;
    public final String smartphoneManufacturer;

    public InsertDevice(String otgLink, String smartphoneManufacturer) {
        this.otgLink = otgLink;
        this.smartphoneManufacturer = smartphoneManufacturer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsertDevice)) return false;
        InsertDevice that = (InsertDevice) other;
        if (!Intrinsics.areEqual(otgLink, that.otgLink)) return false;
        if (!Intrinsics.areEqual(smartphoneManufacturer, that.smartphoneManufacturer)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // otgLink may be null and then contributes 0. smartphoneManufacturer is dereferenced on
        // the next line, so it must be non-null when hashed, even though equals tolerates null.
        int h = otgLink == null ? 0 : otgLink.hashCode();
        h = 31 * h + smartphoneManufacturer.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InsertDevice(");
        sb.append("otgLink=");
        sb.append(this.otgLink);
        sb.append(", smartphoneManufacturer=");
        sb.append(this.smartphoneManufacturer);
        sb.append(")");
        return sb.toString();
    }
}
