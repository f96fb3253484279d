/*
 * Value holder for one nullable Short. equals compares it with Objects.equals, so two nulls match,
 * and hashCode returns 0 for null and the Short's own hash otherwise.
 */
package app.settings;

public final class LastInsertRowId {
    public final Short max;

    public LastInsertRowId(Short max) {
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastInsertRowId)) {
            return false;
        }
        LastInsertRowId lastInsertRowId = (LastInsertRowId) obj;
        if (!java.util.Objects.equals(this.max, lastInsertRowId.max)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Short value = this.max;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "LastInsertRowId(max=" + this.max + ")";
    }
}
