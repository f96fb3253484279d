package app.event;



/**
 * Stateless action, used through the shared INSTANCE, that has no fields.
 */
public final class ShowAfterTreatmentSlides extends Action {
    public static final ShowAfterTreatmentSlides INSTANCE = new ShowAfterTreatmentSlides();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality by type alone. A freshly constructed instance equals INSTANCE, consistent with
        // the constant hashCode.
        if (!(other instanceof ShowAfterTreatmentSlides)) return false;
        ShowAfterTreatmentSlides that = (ShowAfterTreatmentSlides) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -926559293;
    }

    @Override
    public String toString() {
        return "ShowAfterTreatmentSlides";
    }
}
