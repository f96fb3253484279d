package app.database;

import java.util.Comparator;

import app.cash.sqldelight.db.AfterVersion;

/**
 * Orders schema callbacks by the version they run after, lowest first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both elements must be AfterVersion, else ClassCastException. Equal versions compare as
        // 0.
        return Long.compare(((AfterVersion) a).getAfterVersion(), ((AfterVersion) b).getAfterVersion());
    }
}
