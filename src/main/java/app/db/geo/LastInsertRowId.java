/*
 * Wrapper around one nullable Integer named max, with value equality on that field.
 */
package app.db.geo;

import app.database.Checks;

public final class LastInsertRowId {
    public final Integer max;

    public LastInsertRowId(Integer max) {
        this.max = max;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastInsertRowId)) {
            return false;
        }
        if (!Checks.areEqual(this.max, ((LastInsertRowId) other).max)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.max;
        // A null max hashes to 0; otherwise the Integer's own hash is used, which is its int
        // value.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    public String toString() {
        return "LastInsertRowId(max=" + this.max + ')';
    }
}
