package app.event;

import app.model.BaseScreenDefinition;
import base.Checks;
import v4.Chip2;

/**
 * Event carrying a survey screen definition.
 */
public final class SurveyScreen extends Chip2 {
    public final BaseScreenDefinition screen;

    public SurveyScreen(BaseScreenDefinition screen) {
        this.screen = screen;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SurveyScreen)) return false;

        return Checks.areEqual(this.screen, ((SurveyScreen) object).screen);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if screen is null, although equals tolerates null.
        return this.screen.hashCode();
    }

    @Override
    public String toString() {
        return "SurveyScreen(screen=" + this.screen + ')';
    }
}
