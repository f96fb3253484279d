/*
 * Task result choosing the after-treatment follow-up: a goToContact flag plus an optional
 * isSlideshow flag that may be null. Both decide equality and hashing.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class ShowAfterTreatmentFollowUpScreen extends TaskResult {
    public final boolean goToContact;
    public final Boolean isSlideshow;

    /**
     * Takes isSlideshow first, although goToContact is declared and printed first.
     */
    public ShowAfterTreatmentFollowUpScreen(Boolean isSlideshow, boolean goToContact) {
        this.goToContact = goToContact;
        this.isSlideshow = isSlideshow;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowAfterTreatmentFollowUpScreen)) return false;
        ShowAfterTreatmentFollowUpScreen other = (ShowAfterTreatmentFollowUpScreen)o;
        if (goToContact != other.goToContact) return false;
        if (!Intrinsics.areEqual(isSlideshow, other.isSlideshow)) return false;
        return true;
    }

    public final int hashCode() {
        boolean contact = goToContact;
        int i = 1231;
        if (!contact) 
            i = 1237;
        // Example: goToContact true gives 1231*31 = 38161. Adding Boolean.FALSE's 1237 yields
        // 39398, while a null isSlideshow leaves 38161.
        i *= 31;
        Boolean slideshow = isSlideshow;
        if (slideshow == null) {
            return i + 0;
        } else {
            return i + slideshow.hashCode();
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowAfterTreatmentFollowUpScreen(goToContact=");
        sb.append(goToContact);
        sb.append(", isSlideshow=");
        sb.append(isSlideshow);
        sb.append(')');
        return sb.toString();
    }
}
