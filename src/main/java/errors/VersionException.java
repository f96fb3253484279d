package errors;

/**
 * Raised for a version text or number that is not a valid semantic version.
 */
public final class VersionException extends IllegalArgumentException {
    // the int only tells this form apart; callers pass 1
    public VersionException(String message, int unused) {
        // A subtype of IllegalArgumentException, so it is unchecked and need not be declared.
        super(message);
    }
}
