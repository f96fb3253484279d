/*
 * Survey action wrapping a Q0Results record; equality, hashing and the text form depend only on
 * that record.
 */
package app.event;

import app.telrofen.storage.Q0Results;
import app.database.Checks;

public final class CreateQ0Event extends SurveyAction {
    public final Q0Results data;

    public CreateQ0Event(Q0Results data) {
        this.data = data;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateQ0Event)) return false;
        CreateQ0Event other = (CreateQ0Event)o;
        if (!Checks.areEqual(data, other.data)) return false;
        return true;
    }

    /**
     * Delegates to data.hashCode(), so data must be non-null to hash.
     */
    public final int hashCode() {
        return data.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreateQ0Event(data=");
        sb.append(data);
        sb.append(')');
        return sb.toString();
    }
}
