/*
 * Stateless action with a shared instance; it has no fields, so any two StartTreatment objects are
 * equal and hash to one constant.
 */
package app.event;



public final class StartTreatment extends Action {

    public final static StartTreatment instance = new StartTreatment();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartTreatment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 79279966;
    }

    @Override
    public String toString() {
        return "StartTreatment";
    }

}
