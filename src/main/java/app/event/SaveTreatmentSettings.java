/*
 * An action that asks for the settings of one treatment, identified by an int id, to be saved. The
 * id alone decides equality and hashing.
 */
package app.event;



public final class SaveTreatmentSettings extends Action {
    public final int treatmentId;

    public SaveTreatmentSettings(int treatmentId) {
        this.treatmentId = treatmentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveTreatmentSettings)) return false;
        SaveTreatmentSettings that = (SaveTreatmentSettings) other;
        if (this.treatmentId != that.treatmentId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so treatmentId 7 hashes to 7, and equal ids always give equal
        // hashes.
        return this.treatmentId;
    }

    @Override
    public String toString() {
        return "SaveTreatmentSettings("
                + "treatmentId=" + treatmentId
                + ")";
    }
}
