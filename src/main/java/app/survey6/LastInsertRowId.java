/*
 * Wraps one nullable Short, max, as a value object whose equality, hash and text all follow that
 * single field; two instances whose max is null are equal and both hash to 0.
 */
package app.survey6;

import java.util.Objects;

public final class LastInsertRowId {

    public final Short max;

    public LastInsertRowId(Short s) {
        this.max = s;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LastInsertRowId)) {
            return false;
        }

        if (!java.util.Objects.equals(this.max, ((LastInsertRowId) other).max)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.max);
    }

    @Override
    public String toString() {
        return "LastInsertRowId(max=" + this.max + ")";
    }
}
