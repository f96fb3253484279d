/*
 * Immutable value type for an after-treatment feedback screen. It holds a screen id, several
 * OtgLink texts and links, a timeout, an optional headline picture and two flags. equals, hashCode
 * and toString each cover all ten fields in constructor order. Only screenId, ratingString and
 * ratingLink are checked for null at construction. The headline texts, the bottom text and the
 * picture may be null, and every method here handles that.
 */
package app.model;

import text.OtgLink;
import kotlin.jvm.internal.Intrinsics;

public final class GenericFeedbackContent extends AfterTreatmentScreenContent {
    public final OtgLink bottomText;
    public final OtgLink headlineDescriptionText;
    public final String headlinePicture;
    public final OtgLink headlineText;
    public final boolean isAdvertisement;
    public final boolean isPositiveFeedback;
    public final OtgLink ratingLink;
    public final OtgLink ratingString;
    public final String screenId;
    public final int timeoutDuration;

    /**
     * Arguments map in order to screenId, headlineDescriptionText, headlineText, ratingString,
     * ratingLink, timeoutDuration, bottomText, isPositiveFeedback, headlinePicture and
     * isAdvertisement. Several arguments share a type, so positional calls must follow this order
     * exactly, or values land in the wrong field without any error. Passing null for screenId,
     * ratingString or ratingLink throws.
     */
    public GenericFeedbackContent(String str, OtgLink otgLink, OtgLink otgLink2, OtgLink otgLink3, OtgLink otgLink4, int i, OtgLink otgLink5, boolean z, String str2, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "screenId");
        Intrinsics.checkNotNullParameter(otgLink3, "ratingString");
        Intrinsics.checkNotNullParameter(otgLink4, "ratingLink");
        this.screenId = str;
        this.headlineDescriptionText = otgLink;
        this.headlineText = otgLink2;
        this.ratingString = otgLink3;
        this.ratingLink = otgLink4;
        this.timeoutDuration = i;
        this.bottomText = otgLink5;
        this.isPositiveFeedback = z;
        this.headlinePicture = str2;
        this.isAdvertisement = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericFeedbackContent)) {
            return false;
        }
        GenericFeedbackContent genericFeedbackContent = (GenericFeedbackContent) obj;
        // Intrinsics.areEqual accepts null on either side, so two instances that both have a null
        // headlineText or headlinePicture can still be equal. The int and boolean fields are
        // compared directly.
        return Intrinsics.areEqual(this.screenId, genericFeedbackContent.screenId) && Intrinsics.areEqual(this.headlineDescriptionText, genericFeedbackContent.headlineDescriptionText) && Intrinsics.areEqual(this.headlineText, genericFeedbackContent.headlineText) && Intrinsics.areEqual(this.ratingString, genericFeedbackContent.ratingString) && Intrinsics.areEqual(this.ratingLink, genericFeedbackContent.ratingLink) && this.timeoutDuration == genericFeedbackContent.timeoutDuration && Intrinsics.areEqual(this.bottomText, genericFeedbackContent.bottomText) && this.isPositiveFeedback == genericFeedbackContent.isPositiveFeedback && Intrinsics.areEqual(this.headlinePicture, genericFeedbackContent.headlinePicture) && this.isAdvertisement == genericFeedbackContent.isAdvertisement;
    }

    @Override
    public final int hashCode() {
        // headlineDescriptionText, headlineText and bottomText may be null, as the constructor
        // accepts, and then contribute 0.
        int hashCode = ((this.headlineDescriptionText == null ? 0 : this.headlineDescriptionText.hashCode()) + (this.screenId.hashCode() * 31)) * 31;
        OtgLink otgLink = this.headlineText;
        // Folds in headlineText, ratingString, ratingLink, timeoutDuration and bottomText,
        // multiplying the running value by 31 before each addition, so reordering the steps
        // changes every hash. ratingString and ratingLink need no null guard because the
        // constructor rejects null for them.
        int hashCode2 = ((this.bottomText == null ? 0 : this.bottomText.hashCode()) + ((((this.ratingLink.hashCode() + ((this.ratingString.hashCode() + ((hashCode + (otgLink == null ? 0 : otgLink.hashCode())) * 31)) * 31)) * 31) + this.timeoutDuration) * 31)) * 31;
        // 1231 stands for true and 1237 for false, as in Boolean.hashCode.
        int i = this.isPositiveFeedback ? 1231 : 1237;
        String str = this.headlinePicture;
        // headlinePicture, treated as 0 when null, and isAdvertisement finish the chain. Any
        // overflow simply wraps, as int arithmetic does.
        return ((((hashCode2 + i) * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.isAdvertisement ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order. Null OtgLinks and a null picture are printed by
        // StringBuilder.append as the text null.
        StringBuilder m = new StringBuilder("GenericFeedbackContent(screenId=");
        m.append(this.screenId);
        m.append(", headlineDescriptionText=");
        m.append(this.headlineDescriptionText);
        m.append(", headlineText=");
        m.append(this.headlineText);
        m.append(", ratingString=");
        m.append(this.ratingString);
        m.append(", ratingLink=");
        m.append(this.ratingLink);
        m.append(", timeoutDuration=");
        m.append(this.timeoutDuration);
        m.append(", bottomText=");
        m.append(this.bottomText);
        m.append(", isPositiveFeedback=");
        m.append(this.isPositiveFeedback);
        m.append(", headlinePicture=");
        m.append(this.headlinePicture);
        m.append(", isAdvertisement=");
        m.append(this.isAdvertisement);
        m.append(")");
        return m.toString();
    }
}
