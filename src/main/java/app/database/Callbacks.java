package app.database;

/**
 * Small helpers of the database code: joining SQL text, and schema callbacks during an upgrade
 * (the app registers none, and one that turns up ends the upgrade).
 */
public final class Callbacks {
    /**
     * Static helpers only, so there are no instances.
     */
    private Callbacks() {
    }

    /**
     * Always throws, so any schema callback that reaches this during an upgrade stops it.
     */
    public static void handle(Object callback) {
        throw new IllegalStateException("No schema callback is supported: " + callback);
    }

    /** The three parts of a statement, joined. */
    public static String concat(String first, String second, String third) {
        // Java concatenation turns a null part into the text "null".
        return first + second + third;
    }

    /**
     * Same as concat under another name, as are format and joinSql.
     */
    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String format(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String joinSql(String first, String second, String third) {
        return concat(first, second, third);
    }

    /** One step of a row's hashCode: (hash + value's hash) * factor, a non-null value. */
    public static int combineHash(Object value, int hash, int factor) {
        // A null value throws NullPointerException, and the int product wraps on overflow.
        // Example: hash 0, value "a" (hash 97), factor 31 gives 3007.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Every hash helper down to mixStringHash uses exactly the formula of combineHash.
     */
    public static int addHash(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int combineHashList(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int hashList(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int hashStep(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int hashString(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int mixListHash(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    public static int mixStringHash(Object value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    /** The end of a row's toString: the last value, then the closing text. */
    public static String appendAndClose(StringBuilder builder, Object value, String end) {
        // A null value appends "null". The builder keeps what was appended, and its whole text is
        // returned.
        return builder.append(value).append(end).toString();
    }

    /**
     * The int overload appends the number's decimal digits.
     */
    public static String appendAndClose(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * closeWith, finishString and finishWithInt are the int appendAndClose under other names.
     */
    public static String closeWith(StringBuilder builder, int value, String end) {
        return appendAndClose(builder, value, end);
    }

    public static String finishString(StringBuilder builder, int value, String end) {
        return appendAndClose(builder, value, end);
    }

    public static String finishWithInt(StringBuilder builder, int value, String end) {
        return appendAndClose(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return appendAndClose(builder, value, end);
    }

    /** One step of a data class's hashCode: (hash + the string's hash) times factor. */
    public static int hashWith(String value, int hash, int factor) {
        // Same formula as combineHash, restricted to String; a null value throws
        // NullPointerException.
        return (hash + value.hashCode()) * factor;
    }
}
