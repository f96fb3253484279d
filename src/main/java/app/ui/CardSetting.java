/*
 * Holds the settings for one card: a text resource, an optional picture with its modifier, an
 * optional contrast picture, the picture's alignment, and slider and animation flags. The last
 * constructor argument is a bit mask that replaces trailing arguments with defaults before any
 * field is set. After construction every field is final and instances compare by value.
 */
package app.ui;

import app.resource.StringResource;
import app.database.Checks;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class CardSetting {

    public final StringResource stringResource;

    public final Integer pictureId;

    public final Modifier pictureModifier;

    public final Integer contrastPictureId;

    public final Alignment pictureAlignment;

    public final boolean withSlider;

    public final boolean pictureIsAnimation;

    /**
     * Mask bits: 8 makes contrastPictureId null, 16 uses the centre alignment, 32 turns the slider
     * off and 64 turns animation off; other bits are ignored. Example: mask 48 keeps the contrast
     * picture but centres the picture and drops the slider.
     */
    public CardSetting(StringResource stringResource, Integer pictureId, Modifier pictureModifier, Integer contrastPictureId, Alignment pictureAlignment, boolean withSlider, boolean pictureIsAnimation, int mask) {
        contrastPictureId = (mask & 8) != 0 ? null : contrastPictureId;
        Alignment alignment = (mask & 16) != 0 ? Alignment.Companion.getCenter() : pictureAlignment;
        boolean slider = (mask & 32) != 0 ? false : withSlider;
        boolean animation = (mask & 64) != 0 ? false : pictureIsAnimation;
        // The check runs on the resolved alignment, so with bit 16 set the argument passed in is
        // never looked at.
        Checks.checkNotNullParameter("pictureAlignment", alignment);
        this.stringResource = stringResource;
        this.pictureId = pictureId;
        this.pictureModifier = pictureModifier;
        this.contrastPictureId = contrastPictureId;
        this.pictureAlignment = alignment;
        this.withSlider = slider;
        this.pictureIsAnimation = animation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSetting)) {
            return false;
        }
        CardSetting cardSetting = (CardSetting) obj;
        return Checks.areEqual(this.stringResource, cardSetting.stringResource) && Checks.areEqual(this.pictureId, cardSetting.pictureId) && Checks.areEqual(this.pictureModifier, cardSetting.pictureModifier) && Checks.areEqual(this.contrastPictureId, cardSetting.contrastPictureId) && Checks.areEqual(this.pictureAlignment, cardSetting.pictureAlignment) && this.withSlider == cardSetting.withSlider && this.pictureIsAnimation == cardSetting.pictureIsAnimation;
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying the running total by 31 at each
        // step; stringResource is read through its resourceId, so it must not be null here, while
        // a null pictureId, pictureModifier or contrastPictureId counts as 0.
        int iHashCode = this.stringResource.resourceId * 31;
        Integer num = this.pictureId;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Modifier modifier = this.pictureModifier;
        int iHashCode3 = (iHashCode2 + (modifier == null ? 0 : modifier.hashCode())) * 31;
        Integer num2 = this.contrastPictureId;
        return Boolean.hashCode(this.pictureIsAnimation) + ((this.pictureAlignment.hashCode() + ((iHashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31)) * 31 + Boolean.hashCode(this.withSlider)) * 31;
    }

    public final String toString() {
        return "CardSetting(stringResource=" + this.stringResource + ", pictureId=" + this.pictureId + ", pictureModifier=" + this.pictureModifier + ", contrastPictureId=" + this.contrastPictureId + ", pictureAlignment=" + this.pictureAlignment + ", withSlider=" + this.withSlider + ", pictureIsAnimation=" + this.pictureIsAnimation + ")";
    }
}
