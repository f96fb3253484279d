package app.event;

import kotlin.jvm.internal.Intrinsics;

import app.model.FlagBase;

/**
 * A treatment-phase event that names the survey screen to show, given as a FlagBase.
 */
public final class Survey extends TreatmentPhaseEvent {
    public final FlagBase screen;

    public Survey(FlagBase screen) {
        // Rejects a null screen at construction by throwing. That guarantee lets hashCode below
        // dereference screen without a null check.
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Survey)) return false;
        Survey that = (Survey) other;
        // Equal exactly when the two screens are equal by their own equals.
        if (!Intrinsics.areEqual(screen, that.screen)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return screen.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Survey(");
        sb.append("screen=");
        sb.append(this.screen);
        sb.append(")");
        return sb.toString();
    }
}
