/*
 * Treatment event requesting a delayed treatment, with a delay in minutes, extra points and a
 * random ensureReEmit. Equality needs all three to match, so two events built with the same delay
 * and points are equal only if their random ints match.
 */
package app.event;


import kotlin.random.Random;

public final class SurveyRequestDelayedTreatment extends TreatmentEvent {
    public final int delayInMinutes;
    public final int extraPoints;
    // Random value so that otherwise equal events are still emitted again.
    public final int ensureReEmit;

    public SurveyRequestDelayedTreatment(int delayInMinutes, int extraPoints) {
        super();
        this.ensureReEmit = Random.Default.nextInt();
        this.delayInMinutes = delayInMinutes;
        this.extraPoints = extraPoints;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SurveyRequestDelayedTreatment)) return false;

        SurveyRequestDelayedTreatment surveyRequestDelayedTreatment = (SurveyRequestDelayedTreatment) object;
        if (this.delayInMinutes != surveyRequestDelayedTreatment.delayInMinutes) return false;
        if (this.extraPoints != surveyRequestDelayedTreatment.extraPoints) return false;
        return this.ensureReEmit == surveyRequestDelayedTreatment.ensureReEmit;
    }

    @Override
    public int hashCode() {
        // For example, a delay of 10, 5 points and an ensureReEmit of 0 give (10*31 + 5)*31 =
        // 9765. With a large random value the sum wraps around, as int arithmetic does.
        return (((this.delayInMinutes * 31) + this.extraPoints) * 31) + this.ensureReEmit;
    }

    @Override
    public String toString() {
        return "SurveyRequestDelayedTreatment(delayInMinutes=" + this.delayInMinutes + ", extraPoints=" + this.extraPoints + ", ensureReEmit=" + this.ensureReEmit + ')';
    }
}
