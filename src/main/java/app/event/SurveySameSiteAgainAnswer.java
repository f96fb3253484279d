package app.event;

import base.Checks;
import v4.Chip2;

/**
 * Answer to the same-site question; bodyPart is required.
 */
public final class SurveySameSiteAgainAnswer extends Chip2 {
    public final String bodyPart;
    public final boolean sameLocation;

    public SurveySameSiteAgainAnswer(String bodyPart, boolean sameLocation) {
        super();

        // bodyPart must be non-null because hashCode dereferences it.
        Checks.checkParameter("bodyPart", bodyPart);
        this.sameLocation = sameLocation;
        this.bodyPart = bodyPart;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.SurveySameSiteAgainAnswer)) return false;

        app.event.SurveySameSiteAgainAnswer surveySameSiteAgainAnswer = (app.event.SurveySameSiteAgainAnswer) object;
        if (this.sameLocation != surveySameSiteAgainAnswer.sameLocation) return false;
        return Checks.areEqual(this.bodyPart, surveySameSiteAgainAnswer.bodyPart);
    }

    @Override
    public int hashCode() {
        // sameLocation contributes 1231 or 1237, scaled by 31 before bodyPart's hash is added.
        return ((this.sameLocation ? 1231 : 1237) * 31) + this.bodyPart.hashCode();
    }

    @Override
    public String toString() {
        return "SurveySameSiteAgainAnswer(sameLocation=" + this.sameLocation + ", bodyPart=" + this.bodyPart + ')';
    }
}
