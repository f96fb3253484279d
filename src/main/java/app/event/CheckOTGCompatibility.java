/*
 * A data-free side effect used through its INSTANCE. Because equals checks only the type and the
 * hash is a constant, every CheckOTGCompatibility object counts as the same value.
 */
package app.event;



public final class CheckOTGCompatibility extends SideEffect {
    public static final CheckOTGCompatibility INSTANCE = new CheckOTGCompatibility();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckOTGCompatibility)) {
            return false;
        }
        CheckOTGCompatibility checkOTGCompatibility = (CheckOTGCompatibility) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1055616341;
    }

    @Override
    public final String toString() {
        return "CheckOTGCompatibility";
    }
}
