/*
 * Treatment-phase event wrapping a DbEventBase screen; equality, hashing and the text form all
 * come from that single field.
 */
package app.event;

import app.model.DbEventBase;
import app.database.Checks;

public final class CRM extends TreatmentPhaseEvent {
    public final DbEventBase screen;

    public CRM(DbEventBase screen) {
        super();
        this.screen = screen;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CRM)) return false;
        CRM other = (CRM)o;
        if (!Checks.areEqual(screen, other.screen)) return false;
        return true;
    }

    /**
     * Delegates to screen.hashCode(), so screen must be non-null to hash.
     */
    public final int hashCode() {
        return screen.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CRM(screen=");
        sb.append(screen);
        sb.append(')');
        return sb.toString();
    }
}
