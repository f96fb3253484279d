/*
 * Holds the immutable content of a generic reward screen and gives it value semantics: equals,
 * hashCode and toString each walk the same eight fields in declaration order. Only screenId and
 * giftCode are checked against null when the object is built; the other reference fields may be
 * null, and hashCode maps a null one to 0.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

import helpers.Callbacks;
import text.OtgLink;
import text.TextWrapper;
import app.database.Checks;

/**
 * The content shown on a generic reward screen.
 */
public final class GenericRewardContent extends AfterTreatmentScreenContent {
    public final String screenId;
    public final OtgLink headlineDescriptionText;
    public final OtgLink headlineText;
    /**
     * Stored exactly as passed; no range check is made, so zero or negative durations are
     * accepted.
     */
    public final int timeoutDuration;
    public final OtgLink bottomText;
    public final String giftCode;
    public final boolean isAdvertisement;
    public final OtgLink giftName;

    public GenericRewardContent(String screenId, OtgLink headlineDescriptionText, OtgLink headlineText,
            int timeoutDuration, TextWrapper bottomText, String giftCode, boolean isAdvertisement, OtgLink giftName) {
        // These two checks throw before any field is set; hashCode depends on them, since it calls
        // screenId.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        Intrinsics.checkNotNullParameter(giftCode, "giftCode");
        this.screenId = screenId;
        this.headlineDescriptionText = headlineDescriptionText;
        this.headlineText = headlineText;
        this.timeoutDuration = timeoutDuration;
        this.bottomText = bottomText;
        this.giftCode = giftCode;
        this.isAdvertisement = isAdvertisement;
        this.giftName = giftName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false; the class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(o instanceof GenericRewardContent)) {
            return false;
        }
        GenericRewardContent other = (GenericRewardContent) o;
        // Fields are compared one at a time and the first mismatch returns false; the primitives
        // timeoutDuration and isAdvertisement use != instead of Checks.areEqual.
        if (!Checks.areEqual(screenId, other.screenId)) {
            return false;
        }
        if (!Checks.areEqual(headlineDescriptionText, other.headlineDescriptionText)) {
            return false;
        }
        if (!Checks.areEqual(headlineText, other.headlineText)) {
            return false;
        }
        if (timeoutDuration != other.timeoutDuration) {
            return false;
        }
        if (!Checks.areEqual(bottomText, other.bottomText)) {
            return false;
        }
        if (!Checks.areEqual(giftCode, other.giftCode)) {
            return false;
        }
        if (isAdvertisement != other.isAdvertisement) {
            return false;
        }
        if (!Checks.areEqual(giftName, other.giftName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 accumulation over the fields; with headlineDescriptionText null, the
        // first two steps yield screenId.hashCode() * 961.
        int result = screenId.hashCode() * 31;
        result = ((headlineDescriptionText == null ? 0 : headlineDescriptionText.hashCode()) + result) * 31;
        OtgLink headlineText = this.headlineText;
        result = ((result + (headlineText == null ? 0 : headlineText.hashCode())) * 31 + timeoutDuration) * 31;
        result = ((bottomText == null ? 0 : bottomText.hashCode()) + result) * 31;
        // isAdvertisement adds 1231 when true and 1237 when false, the values Boolean.hashCode
        // uses; the sum is then multiplied by 31 before giftName is added.
        result = (Callbacks.hashCodeStep(giftCode, result, 31) + (isAdvertisement ? 1231 : 1237)) * 31;
        return (giftName == null ? 0 : giftName.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "GenericRewardContent(screenId=" + screenId + ", headlineDescriptionText=" + headlineDescriptionText
                + ", headlineText=" + headlineText + ", timeoutDuration=" + timeoutDuration + ", bottomText="
                + bottomText + ", giftCode=" + giftCode + ", isAdvertisement=" + isAdvertisement + ", giftName="
                + giftName + ")";
    }
}
