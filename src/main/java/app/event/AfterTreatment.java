/*
 * Immutable value event for one screen shown after a treatment, with flags for slideshow mode and
 * for whether the screen is the first or last of its sequence. equals compares all four fields,
 * and hashCode folds them with the usual 31-multiplier scheme, so equal events hash alike.
 */
package app.event;

import app.database.Checks;
import app.model.AfterTreatmentScreenContent;

public final class AfterTreatment extends TreatmentPhaseEvent {
    public final AfterTreatmentScreenContent screenContent;
    public final boolean inSlideShow;
    public final boolean isFirstScreen;
    public final boolean isLastScreen;

    public AfterTreatment(AfterTreatmentScreenContent screenContent, boolean inSlideShow, boolean isFirstScreen, boolean isLastScreen) {
        this.screenContent = screenContent;
        this.inSlideShow = inSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AfterTreatment)) return false;
        AfterTreatment other = (AfterTreatment)o;
        if (!Checks.areEqual(screenContent, other.screenContent)) return false;
        if (inSlideShow != other.inSlideShow) return false;
        if (isFirstScreen != other.isFirstScreen) return false;
        if (isLastScreen != other.isLastScreen) return false;
        return true;
    }

    public final int hashCode() {
        int hash = 1231;
        // Each boolean adds Boolean.hashCode's value, 1231 for true or 1237 for false.
        // screenContent is dereferenced directly, so hashing needs a non-null screenContent.
        int i = 31 * (31 * (31 * screenContent.hashCode() + (inSlideShow ? hash : 1237)) + (isFirstScreen ? hash : 1237));
        boolean last = isLastScreen;
        // hash stands for the last-screen flag: it starts at 1231 and becomes 1237 when the flag
        // is false. It is added as the final term, without the 31 multiplier.
        if (!last) {
            hash = 1237;
        }
        // Example: a content hash of 0 with all three flags true gives 31*(31*1231+1231)+1231 =
        // 1222383.
        return i + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AfterTreatment(screenContent=");
        sb.append(screenContent);
        sb.append(", inSlideShow=");
        sb.append(inSlideShow);
        sb.append(", isFirstScreen=");
        sb.append(isFirstScreen);
        sb.append(", isLastScreen=");
        sb.append(isLastScreen);
        sb.append(')');
        return sb.toString();
    }
}
