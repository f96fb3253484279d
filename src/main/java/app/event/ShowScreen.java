/*
 * A survey action holding the FlagBase screen to show; its equality and hash code come from that
 * screen.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import app.model.FlagBase;

public final class ShowScreen extends SurveyAction {
    public final FlagBase surveyScreen;

    public ShowScreen(FlagBase flagBase) {
        super();
        // The null check protects hashCode, which calls surveyScreen.hashCode() directly.
        Intrinsics.checkNotNullParameter(flagBase, "surveyScreen");
        this.surveyScreen = flagBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowScreen)) {
            return false;
        }
        ShowScreen showScreen = (ShowScreen) obj;
        if (!Intrinsics.areEqual(this.surveyScreen, showScreen.surveyScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.surveyScreen.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowScreen(surveyScreen=" + this.surveyScreen + ")";
    }
}
