/*
 * Treatment event whose only data is a random ensureReEmit. Two separately built instances are
 * therefore equal only if their random ints happen to match.
 */
package app.event;


import kotlin.random.Random;

public final class SurveyMissedRating extends TreatmentEvent {
    // Random value so that otherwise equal events are still emitted again.
    public final int ensureReEmit;

    public SurveyMissedRating() {
        super();
        this.ensureReEmit = Random.Default.nextInt();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.SurveyMissedRating)) return false;

        return this.ensureReEmit == ((SurveyMissedRating) object).ensureReEmit;
    }

    @Override
    public int hashCode() {
        // The random int serves directly as the hash, which keeps the hash consistent with equals.
        return this.ensureReEmit;
    }

    @Override
    public String toString() {
        return "SurveyMissedRating(ensureReEmit=" + this.ensureReEmit + ')';
    }
}
