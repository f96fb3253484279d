/*
 * Holds one possibly null Short named max. equals compares it null-safely via Checks.areEqual, and
 * hashCode maps null to 0 and otherwise uses Short.hashCode, which is the short value itself, so
 * max 7 hashes to 7.
 */
package app.survey2;

import app.database.Checks;

public final class LastInsertRowId {

    public final java.lang.Short max;

    public LastInsertRowId(java.lang.Short max) {
        this.max = max;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LastInsertRowId)) return false;
        LastInsertRowId other = (LastInsertRowId) o;
        if (!Checks.areEqual(max, other.max)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        java.lang.Short max = this.max;
        return max == null ? 0 : max.hashCode();
    }

    @Override
    public String toString() {
        return "LastInsertRowId(" +
                "max=" + max +
                ")";
    }

}
