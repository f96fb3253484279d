/*
 * A side effect with no data, shared through INSTANCE. equals checks only the type and hashCode
 * returns a constant, so any two CheckForTelroFenError objects are equal and hash alike.
 */
package app.event;



public final class CheckForTelroFenError extends SideEffect {
    public static final CheckForTelroFenError INSTANCE = new CheckForTelroFenError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckForTelroFenError)) {
            return false;
        }
        CheckForTelroFenError checkForTelroFenError = (CheckForTelroFenError) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 751752065;
    }

    @Override
    public final String toString() {
        return "CheckForTelroFenError";
    }
}
