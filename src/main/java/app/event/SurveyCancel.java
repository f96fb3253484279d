/*
 * A survey action describing a cancellation by a type string, a float percentage, an optional
 * location string and an optional Integer postLocation. equals compares all four fields.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import format.CursorColumns;

public final class SurveyCancel extends SurveyAction {
    public final String location;
    public final Integer postLocation;
    public final float percentage;
    public final String type;

    public SurveyCancel(String type, float percentage, String location, Integer postLocation) {
        super();
        this.type = type;
        this.percentage = percentage;
        this.location = location;
        this.postLocation = postLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyCancel)) {
            return false;
        }
        SurveyCancel surveyCancel = (SurveyCancel) obj;
        String type = surveyCancel.type;
        if (!Intrinsics.areEqual(this.type, type)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.percentage, surveyCancel.percentage) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, surveyCancel.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postLocation, surveyCancel.postLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced here, so it must be non-null for hashing. location and postLocation
        // may be null and then count as 0. The percentage is folded in by
        // CursorColumns.combineFloat along with the type hash times 31.
        int combineFloat = CursorColumns.combineFloat(this.percentage, this.type.hashCode() * 31, 31);
        String location = this.location;
        int hashCode = (combineFloat + (location == null ? 0 : location.hashCode())) * 31;
        Integer postLocation = this.postLocation;
        return hashCode + (postLocation != null ? postLocation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SurveyCancel(type=" + this.type + ", percentage=" + this.percentage + ", location=" + this.location + ", postLocation=" + this.postLocation + ")";
    }
}
