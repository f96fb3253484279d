package app.event;

import kotlin.jvm.internal.Intrinsics;

import text.OtgLink;
import text.StringResolver;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A treatment-phase event that carries a user's progress: granted badges, three int counters, a
 * title text and a per-location evaluation map. The constructor stores the given list and map
 * references without copying them. Later changes made through those references therefore show up
 * in equals, hashCode and toString. Equality and hashing cover all six fields in declaration
 * order.
 */
public final class Stats extends TreatmentPhaseEvent {
    /**
     * A raw List, compared with List equality, which depends on element order. The same badges in
     * a different order make the events unequal.
     */
    public final List grantedBadges;
    public final int totalTreatments;
    public final int currentStreakValue;
    public final int totalPoints;
    /**
     * Declared as OtgLink but filled from a StringResolver parameter, so a StringResolver must be
     * assignable to OtgLink.
     */
    public final OtgLink titleStringDesc;
    /**
     * A raw Map, filled from a LinkedHashMap. Map equality ignores entry order, but toString
     * prints the entries in insertion order.
     */
    public final Map locationEvaluation;

    /**
     * The concrete ArrayList and LinkedHashMap types are required at construction, but the fields
     * expose them only as List and Map.
     */
    public Stats(ArrayList grantedBadges, int totalTreatments, int currentStreakValue, int totalPoints, StringResolver titleStringDesc, LinkedHashMap locationEvaluation) {
        this.grantedBadges = grantedBadges;
        this.totalTreatments = totalTreatments;
        this.currentStreakValue = currentStreakValue;
        this.totalPoints = totalPoints;
        this.titleStringDesc = titleStringDesc;
        this.locationEvaluation = locationEvaluation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stats)) return false;
        Stats that = (Stats) other;
        // Object fields use the null-safe Intrinsics.areEqual, and the counters use plain int
        // comparison.
        if (!Intrinsics.areEqual(grantedBadges, that.grantedBadges)) return false;
        if (totalTreatments != that.totalTreatments) return false;
        if (currentStreakValue != that.currentStreakValue) return false;
        if (totalPoints != that.totalPoints) return false;
        if (!Intrinsics.areEqual(titleStringDesc, that.titleStringDesc)) return false;
        if (!Intrinsics.areEqual(locationEvaluation, that.locationEvaluation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // grantedBadges, titleStringDesc and locationEvaluation are dereferenced directly, so all
        // three must be non-null when the event is hashed. For example, with all three object
        // hashes 0 and counters 1, 2 and 3, the result is ((1 * 31 + 2) * 31 + 3) * 31 * 31 * 31 =
        // 30599 * 29791.
        int h = grantedBadges.hashCode();
        h = 31 * h + totalTreatments;
        h = 31 * h + currentStreakValue;
        h = 31 * h + totalPoints;
        h = 31 * h + titleStringDesc.hashCode();
        h = 31 * h + locationEvaluation.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Stats(");
        sb.append("grantedBadges=");
        sb.append(this.grantedBadges);
        sb.append(", totalTreatments=");
        sb.append(this.totalTreatments);
        sb.append(", currentStreakValue=");
        sb.append(this.currentStreakValue);
        sb.append(", totalPoints=");
        sb.append(this.totalPoints);
        sb.append(", titleStringDesc=");
        sb.append(this.titleStringDesc);
        sb.append(", locationEvaluation=");
        sb.append(this.locationEvaluation);
        sb.append(")");
        return sb.toString();
    }
}
