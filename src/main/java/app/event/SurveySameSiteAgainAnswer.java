/*
 * Action answering the same-site question, holding a body part and whether the location was the
 * same, with value equality over both fields.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class SurveySameSiteAgainAnswer extends Action {
    public final String bodyPart;
    public final boolean sameLocation;

    public SurveySameSiteAgainAnswer(String bodyPart, boolean sameLocation) {
        super();

        // A null bodyPart is rejected with an exception before either field is assigned.
        Intrinsics.checkNotNullParameter(bodyPart, "bodyPart");
        this.sameLocation = sameLocation;
        this.bodyPart = bodyPart;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.SurveySameSiteAgainAnswer)) return false;

        app.event.SurveySameSiteAgainAnswer surveySameSiteAgainAnswer = (app.event.SurveySameSiteAgainAnswer) object;
        if (this.sameLocation != surveySameSiteAgainAnswer.sameLocation) return false;
        return Intrinsics.areEqual(this.bodyPart, surveySameSiteAgainAnswer.bodyPart);
    }

    @Override
    public int hashCode() {
        // The flag is hashed first, as Boolean.hashCode does. For example, sameLocation true gives
        // 1231*31 = 38161 plus the body part string's hash.
        return ((this.sameLocation ? 1231 : 1237) * 31) + this.bodyPart.hashCode();
    }

    @Override
    public String toString() {
        return "SurveySameSiteAgainAnswer(sameLocation=" + this.sameLocation + ", bodyPart=" + this.bodyPart + ')';
    }
}
