/*
 * Immutable content for a survey screen that asks for a number rating: a screen id, a top image
 * name, three texts, a send label, a timeout, an advertisement flag, and the rating bar's maximum
 * and number count. The single constructor rejects only a null screenId and stores every other
 * reference as given. equals, hashCode and toString cover all ten fields in declaration order, so
 * instances compare by value and can serve as map or set keys.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

import text.OtgLink;
import text.TextWrapper;

public final class GenericMiniSurveyNumberRatingContent extends AfterTreatmentScreenContent {
    public final String screenId;
    public final String topImageName;
    public final OtgLink headlineDescriptionText;
    public final OtgLink headlineText;
    public final OtgLink sendString;
    public final int timeoutDuration;
    public final boolean isAdvertisement;
    public final int maximumRating;
    public final int numberCountInRatingBar;
    public final OtgLink bottomText;

    /**
     * Only screenId is checked for null. A null headlineDescriptionText or bottomText is accepted
     * here, but hashCode dereferences both and then throws NullPointerException.
     */
    public GenericMiniSurveyNumberRatingContent(String screenId, String topImageName, OtgLink headlineDescriptionText, TextWrapper headlineText, TextWrapper sendString, int timeoutDuration, boolean isAdvertisement, int maximumRating, int numberCountInRatingBar, TextWrapper bottomText) {
        super();
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        this.topImageName = topImageName;
        this.headlineDescriptionText = headlineDescriptionText;
        this.headlineText = headlineText;
        this.sendString = sendString;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
        this.maximumRating = maximumRating;
        this.numberCountInRatingBar = numberCountInRatingBar;
        this.bottomText = bottomText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericMiniSurveyNumberRatingContent)) {
            return false;
        }
        // Fields are compared in declaration order. The reference fields use Intrinsics.areEqual,
        // which treats two nulls as equal, and the four primitives use !=.
        GenericMiniSurveyNumberRatingContent other = (GenericMiniSurveyNumberRatingContent) obj;
        if (!Intrinsics.areEqual(this.screenId, other.screenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topImageName, other.topImageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineDescriptionText, other.headlineDescriptionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineText, other.headlineText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendString, other.sendString)) {
            return false;
        }
        if (this.timeoutDuration != other.timeoutDuration) {
            return false;
        }
        if (this.isAdvertisement != other.isAdvertisement) {
            return false;
        }
        if (this.maximumRating != other.maximumRating) {
            return false;
        }
        if (this.numberCountInRatingBar != other.numberCountInRatingBar) {
            return false;
        }
        return Intrinsics.areEqual(this.bottomText, other.bottomText);
    }

    @Override
    public final int hashCode() {
        // headlineText and sendString may be null and then contribute 0. headlineDescriptionText
        // and bottomText are dereferenced directly, and topImageName goes through
        // Callbacks.hashCombine.
        int result = this.screenId.hashCode() * 31;
        result = helpers.Callbacks.hashCombine(this.topImageName, result, 31);
        result = (this.headlineDescriptionText.hashCode() + result) * 31;
        OtgLink headlineText = this.headlineText;
        result = (result + (headlineText == null ? 0 : headlineText.hashCode())) * 31;
        OtgLink sendString = this.sendString;
        result = (result + (sendString != null ? sendString.hashCode() : 0)) * 31;
        // Folds the four primitives in declaration order, with the flag as 1231 or 1237 as
        // Boolean.hashCode gives. For example, a timeoutDuration of 10 adds 10 to the running
        // result before it is multiplied by 31.
        result = ((((result + this.timeoutDuration) * 31 + (this.isAdvertisement ? 1231 : 1237)) * 31 + this.maximumRating) * 31
                + this.numberCountInRatingBar) * 31;
        return this.bottomText.hashCode() + result;
    }

    @Override
    public final String toString() {
        // A null text prints as the word null, because StringBuilder.append writes that for a null
        // reference.
        StringBuilder sb = new StringBuilder("GenericMiniSurveyNumberRatingContent(screenId=");
        sb.append(this.screenId);
        sb.append(", topImageName=");
        sb.append(this.topImageName);
        sb.append(", headlineDescriptionText=");
        sb.append(this.headlineDescriptionText);
        sb.append(", headlineText=");
        sb.append(this.headlineText);
        sb.append(", sendString=");
        sb.append(this.sendString);
        sb.append(", timeoutDuration=");
        sb.append(this.timeoutDuration);
        sb.append(", isAdvertisement=");
        sb.append(this.isAdvertisement);
        sb.append(", maximumRating=");
        sb.append(this.maximumRating);
        sb.append(", numberCountInRatingBar=");
        sb.append(this.numberCountInRatingBar);
        sb.append(", bottomText=");
        sb.append(this.bottomText);
        sb.append(")");
        return sb.toString();
    }
}
