/*
 * Wraps one nullable Integer, max, as an immutable value: equals compares max through
 * Checks.areEqual, hashCode returns 0 for a null max, and toString prints it as
 * LastInsertRowId(max=…).
 */
package app.treatment;

import app.database.Checks;

public final class LastInsertRowId {
    public final Integer max;

    public LastInsertRowId(Integer num) {
        this.max = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.treatment.LastInsertRowId)) {
            return false;
        }
        // Reached only after the type test, so this cast cannot fail.
        if (!Checks.areEqual(this.max, ((app.treatment.LastInsertRowId) obj).max)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.max;
        return num == null ? 0 : num.hashCode();
    }

    public final String toString() {
        return "LastInsertRowId(max=" + this.max + ")";
    }
}
