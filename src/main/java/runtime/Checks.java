package runtime;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null and initialisation checks as the Kotlin compiler emits them (kotlin.jvm.internal.Intrinsics),
 * in the argument order the Java code here uses: expression text first, then the value.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // This throws a plain NullPointerException with no message, unlike the other checks.
            throw new NullPointerException();
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. Otherwise the first value's equals decides, so argument order
        // matters when equals is not symmetric.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkParameterNotNull(String name, String value) {
        if (value == null) {
            // Only String values can be checked through this form.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
