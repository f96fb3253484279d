/*
 * Immutable holder for one nullable Short, with value-based equals, hashCode and toString.
 */
package app.survey4;

import app.database.Checks;

public final class LastInsertRowId {
    public final Short max;

    public LastInsertRowId(final Short max) {
        this.max = max;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LastInsertRowId)) {
                return false;
            } else {
                final LastInsertRowId lastInsertRowId2 = (LastInsertRowId) other;
                return Checks.areEqual(this.max, lastInsertRowId2.max);
            }
        }
    }

    @Override
    public final int hashCode() {
        final Short max2 = this.max;
        // A null max hashes to 0; otherwise the hash is Short.hashCode, which is the value itself,
        // so a max of 7 gives 7.
        return max2 != null ? max2.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "LastInsertRowId(max=" + this.max + ')';
    }
}
