package text;

/** String helpers the row classes and queries share (outlined by the compiler from their bodies). */
public final class Strings {
    private Strings() {
    }

    /** One step of a data class's hashCode: (hash + the string's hash) times factor. */
    public static int mixHash(String value, int hash, int factor) {
        // Example: hash 1, value "a" (hashCode 97) and factor 31 give (1 + 97) * 31 = 3038.
        // Overflow wraps, and a null value throws.
        return (hash + value.hashCode()) * factor;
    }

    /** The parts joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
