/*
 * Stateless action with a shared INSTANCE; all DismissUsageInfo objects compare equal and share
 * one fixed hash.
 */
package app.event;



public final class DismissUsageInfo extends Action {
    public static final DismissUsageInfo INSTANCE = new DismissUsageInfo();

    public DismissUsageInfo() {
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof DismissUsageInfo);
    }

    @Override
    public int hashCode() {
        return -1682198099;
    }

    @Override
    public String toString() {
        return "DismissUsageInfo";
    }
}
