/*
 * Action recording a numeric answer on a mini-survey screen. It holds the screen type, an optional
 * rating value and an interaction time in milliseconds, with value equality over all three.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class GenericMiniSurveyNumberRating extends Action {
    public final int interActionTimeInMillis;
    public final String screenType;
    public final Float value;

    public GenericMiniSurveyNumberRating(String screenType, Float value, int interActionTimeInMillis) {
        super();
        // Rejects a null screenType with an exception, while value may be null.
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        this.screenType = screenType;
        this.value = value;
        this.interActionTimeInMillis = interActionTimeInMillis;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.GenericMiniSurveyNumberRating)) return false;

        app.event.GenericMiniSurveyNumberRating genericMiniSurveyNumberRating = (app.event.GenericMiniSurveyNumberRating) object;
        if (!Intrinsics.areEqual(this.screenType, genericMiniSurveyNumberRating.screenType)) return false;
        // Float values compare through Float.equals, so NaN ratings are equal to each other.
        if (!Intrinsics.areEqual(this.value, genericMiniSurveyNumberRating.value)) return false;
        return this.interActionTimeInMillis == genericMiniSurveyNumberRating.interActionTimeInMillis;
    }

    @Override
    public int hashCode() {
        int i = this.screenType.hashCode() * 31;
        Float rating = this.value;
        // A null rating contributes 0. For example, a screen hash h with no rating and 250 ms
        // gives (h*31)*31 + 250, with int overflow wrapping as usual.
        return ((i + (rating == null ? 0 : rating.hashCode())) * 31) + this.interActionTimeInMillis;
    }

    @Override
    public String toString() {
        return "GenericMiniSurveyNumberRating(screenType=" + this.screenType + ", value=" + this.value + ", interActionTimeInMillis=" + this.interActionTimeInMillis + ')';
    }
}
