/*
 * Action carrying two flags, startTreatment and doNotShowAgain, with value equality over both
 * flags.
 */
package app.event;



public final class DismissTreatmentBlockedInfo extends Action {
    public final boolean doNotShowAgain;
    public final boolean startTreatment;

    /**
     * The parameters run startTreatment first, although doNotShowAgain is declared first, so
     * positional callers must follow this order.
     */
    public DismissTreatmentBlockedInfo(boolean startTreatment, boolean doNotShowAgain) {
        this.startTreatment = startTreatment;
        this.doNotShowAgain = doNotShowAgain;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.DismissTreatmentBlockedInfo)) return false;

        app.event.DismissTreatmentBlockedInfo dismissTreatmentBlockedInfo = (app.event.DismissTreatmentBlockedInfo) object;
        if (this.startTreatment != dismissTreatmentBlockedInfo.startTreatment) return false;
        return this.doNotShowAgain == dismissTreatmentBlockedInfo.doNotShowAgain;
    }

    @Override
    public int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does. For example,
        // startTreatment true and doNotShowAgain false give 1231*31 + 1237 = 39398.
        return ((this.startTreatment ? 1231 : 1237) * 31) + (this.doNotShowAgain ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "DismissTreatmentBlockedInfo(startTreatment=" + this.startTreatment + ", doNotShowAgain=" + this.doNotShowAgain + ')';
    }
}
