/*
 * Action naming a survey screen by a FlagBase value; two actions are equal when their screens are
 * equal through Intrinsics.areEqual.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import app.model.FlagBase;

public final class SurveyScreen extends Action {
    public final FlagBase screen;

    public SurveyScreen(FlagBase screen) {
        this.screen = screen;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SurveyScreen)) return false;

        return Intrinsics.areEqual(this.screen, ((SurveyScreen) object).screen);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on screen directly, so hashing needs a non-null screen, which the
        // constructor does not check.
        return this.screen.hashCode();
    }

    @Override
    public String toString() {
        return "SurveyScreen(screen=" + this.screen + ')';
    }
}
