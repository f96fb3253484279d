package app.event;



/**
 * An action that asks for the next after-treatment screen, with a direction flag.
 */
public final class ShowNextAfterTreatmentScreen extends Action {
    public final boolean goUp;

    public ShowNextAfterTreatmentScreen(boolean goUp) {
        this.goUp = goUp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowNextAfterTreatmentScreen)) return false;
        ShowNextAfterTreatmentScreen that = (ShowNextAfterTreatmentScreen) other;
        if (this.goUp != that.goUp) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 for goUp true and 1237 for false, as Boolean.hashCode gives, so the two directions
        // never share a hash.
        return this.goUp ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ShowNextAfterTreatmentScreen("
                + "goUp=" + goUp
                + ")";
    }
}
