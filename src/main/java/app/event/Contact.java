/*
 * Stateless treatment-phase event exposed as INSTANCE; all Contact objects compare equal and share
 * one fixed hash.
 */
package app.event;


public final class Contact extends TreatmentPhaseEvent {
    public static final Contact INSTANCE = new Contact();

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contact)) return false;
        return true;
    }

    public final int hashCode() {
        return 1331716595;
    }

    public final String toString() {
        return "Contact";
    }
}
