/*
 * Immutable treatment-phase event carrying a single child-mode flag; two instances are equal
 * exactly when their flags match, and the hash follows that same flag.
 */
package app.event;


public final class ChildModeTreatment extends TreatmentPhaseEvent {

    public final boolean childMode;

    public ChildModeTreatment(boolean childMode) {
        this.childMode = childMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChildModeTreatment)) return false;
        ChildModeTreatment other = (ChildModeTreatment) o;
        if (childMode != other.childMode) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
        // matches Boolean.valueOf(childMode).hashCode().
        return childMode ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "Treatment(" +
                "childMode=" + childMode +
                ")";
    }

}
