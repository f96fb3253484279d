/*
 * Carries one nullable Short, labelled max in its string form. Equality is null-safe through
 * Checks.areEqual, and the hash falls back to 0 for null.
 */
package app.userinfo.db;

import app.database.Checks;

public final class LastInsertRowId {
    public final Short maxId;

    public LastInsertRowId(Short maxId) {
        this.maxId = maxId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LastInsertRowId)) return false;
        LastInsertRowId that = (LastInsertRowId)other;
        if (!Checks.areEqual((Object)this.maxId, (Object)that.maxId)) return false;
        return true;
    }

    /**
     * Null and a stored 0 both hash to 0, which is allowed because equals still tells them apart.
     */
    public int hashCode() {
        Short maxId = this.maxId;
        int hash;
        if (maxId == null) {
            hash = 0;
        } else {
            hash = maxId.hashCode();
        }

        return hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LastInsertRowId(max=");
        builder.append(this.maxId);
        builder.append(')');
        return builder.toString();
    }
}
