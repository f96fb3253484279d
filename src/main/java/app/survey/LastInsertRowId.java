/*
 * Wraps one Short named max that may be null, with equality through Checks.equal and a hash of 0
 * when max is null.
 */
package app.survey;

import app.database.Checks;

public final class LastInsertRowId {
    public final Short max;

    public LastInsertRowId(Short sh) {
        this.max = sh;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastInsertRowId)) {
            return false;
        }
        if (!Checks.equal(this.max, ((LastInsertRowId) obj).max)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Short sh = this.max;
        if (sh == null) {
            return 0;
        }
        return sh.hashCode();
    }

    public final String toString() {
        // String concatenation prints a null max as "null", giving LastInsertRowId(max=null).
        return "LastInsertRowId(max=" + this.max + ")";
    }
}
