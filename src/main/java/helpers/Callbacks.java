package helpers;

/**
 * One step of a data-class hash: the field's hash added to the running value, times the multiplier.
 */
public final class Callbacks {
    private Callbacks() {
    }

    public static int hashList(java.util.List list, int running, int multiplier) {
        // A null argument throws NullPointerException, and int overflow wraps. Example: hash 5,
        // running 2, multiplier 31 gives (5 + 2) * 31 = 217.
        return (list.hashCode() + running) * multiplier;
    }

    public static int hashString(String value, int running, int multiplier) {
        return (value.hashCode() + running) * multiplier;
    }

    public static int hashCombine(Object value, int running, int multiplier) {
        return (value.hashCode() + running) * multiplier;
    }

    public static int hashCodeStep(Object value, int running, int multiplier) {
        return hashCombine(value, running, multiplier);
    }

    /**
     * This and the other two-name forms forward unchanged, so both names give the same result for
     * the same inputs.
     */
    public static int combineListHash(java.util.List list, int running, int multiplier) {
        return hashList(list, running, multiplier);
    }

    public static int combineStringHash(String value, int running, int multiplier) {
        return hashString(value, running, multiplier);
    }
}
