/*
 * Immutable holder for one nullable Float rating. Equality is decided by Checks.areEqual on that
 * rating, and the hash follows Float's own.
 */
package app.database.queries;

import app.database.Checks;

public final class AfterTreatGetNpsRating {
    public final Float numberRating;

    public AfterTreatGetNpsRating(Float numberRating) {
        super();
        this.numberRating = numberRating;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AfterTreatGetNpsRating) {
                if (Checks.areEqual(this.numberRating, ((AfterTreatGetNpsRating) object).numberRating)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Float's hash of 0.0 is 0, so a rating of 0.0 and a null rating both hash to 0 and land in
     * the same bucket.
     */
    @Override
    public final int hashCode() {
        Float number_rating = this.numberRating;
        return (number_rating != null ? number_rating.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AfterTreatGetNPSRating(number_rating=" + this.numberRating + ")";
    }
}
