/*
 * A stateless action used through INSTANCE. equals checks only the type and the hash is fixed, so
 * all StatsPressed objects are interchangeable.
 */
package app.event;



public final class StatsPressed extends Action {
    public static final StatsPressed INSTANCE = new StatsPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsPressed)) {
            return false;
        }
        StatsPressed statsPressed = (StatsPressed) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1188961707;
    }

    @Override
    public final String toString() {
        return "StatsPressed";
    }
}
