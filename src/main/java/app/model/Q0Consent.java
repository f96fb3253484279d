/*
 * Records whether consent was accepted. Equality and hashing depend only on that flag, and the
 * base class is built from true and 0.
 */
package app.model;


public final class Q0Consent extends FlagBase {
    public final boolean accepted;

    public Q0Consent(boolean accepted) {
        super(true, 0);
        this.accepted = accepted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof Q0Consent)) return false;

        if (this.accepted != ((Q0Consent) obj).accepted) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.accepted ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Q0Consent(accepted=" + this.accepted + ')';
    }
}
