/*
 * Immutable row from a GeoLocation lookup, holding an int id and a non-null creation time string.
 * Two rows are equal only when both fields match.
 */
package app.database.queries;

import app.database.Checks;

public final class GeoLocationRow {
    public final int id;
    public final String createdAt;

    public GeoLocationRow(int id, String createdAt) {
        super();
        // Rejecting a null created_at here is what lets hashCode call createdAt.hashCode() with no
        // null check.
        Checks.checkParameterIsNotNull("created_at", createdAt);
        this.id = id;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof GeoLocationRow) {
                GeoLocationRow other = (GeoLocationRow) object;
                if (this.id != other.id) {
                    return false;
                }
                if (!Checks.areEqual(this.createdAt, other.createdAt)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 3 with a createdAt hash of 100 gives 100 + 3 * 31 = 193.
        return this.createdAt.hashCode() + this.id * 31;
    }

    @Override
    public final String toString() {
        return "GetExisitingGeoLocations(id=" + this.id + ", created_at=" + this.createdAt + ")";
    }
}
