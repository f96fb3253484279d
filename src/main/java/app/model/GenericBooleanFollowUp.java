/*
 * Serializable answer to a yes/no follow-up screen, holding the boolean result and the id of the
 * screen it belongs to.
 */
package app.model;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.database.Checks;
import kotlinx.serialization.Serializable;

@Serializable
public final class GenericBooleanFollowUp {
    public static final GenericBooleanFollowUpCompanion Companion = new GenericBooleanFollowUpCompanion();
    public final boolean result;
    public final String screenId;

    /**
     * Used by generated deserialization: seen is a bit mask of the fields read, with bit 0 for
     * result and bit 1 for screenId.
     */
    public GenericBooleanFollowUp(int seen, boolean result, String screenId) {
        // both fields are required
        if (3 != (seen & 3)) {
            // throwMissingFieldException always throws; throw null only ends the branch so the
            // final fields need not be assigned on this path.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GenericBooleanFollowUpSerializer.descriptor);
            throw null;
        }
        this.result = result;
        this.screenId = screenId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericBooleanFollowUp)) {
            return false;
        }
        GenericBooleanFollowUp genericBooleanFollowUp = (GenericBooleanFollowUp) obj;
        if (this.result != genericBooleanFollowUp.result) {
            return false;
        }
        if (!Checks.equal(this.screenId, genericBooleanFollowUp.screenId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 times 1231 (for true) or 1237 (for false), plus screenId's hash, so result
        // is weighted before screenId.
        return this.screenId.hashCode() + ((this.result ? 1231 : 1237) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GenericBooleanFollowUp(result=");
        sb.append(this.result);
        sb.append(", screen_id=");
        sb.append(this.screenId);
        sb.append(")");
        return sb.toString();
    }
}
