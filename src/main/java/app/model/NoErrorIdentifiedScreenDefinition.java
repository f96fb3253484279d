/*
 * Value object holding a single error reason that may be null; equality, hashing and text form are
 * all based on that one string.
 */
package app.model;
import format.CursorColumns;
import kotlin.jvm.internal.Intrinsics;

public final class NoErrorIdentifiedScreenDefinition extends DbEventBase {
    public final String errorReason;

    public NoErrorIdentifiedScreenDefinition(String errorReason) {
        this.errorReason = errorReason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NoErrorIdentifiedScreenDefinition) && Intrinsics.areEqual(this.errorReason, ((NoErrorIdentifiedScreenDefinition) other).errorReason);
    }

    @Override
    public int hashCode() {
        // A null reason hashes to 0, so every instance with a null reason equals and hashes the
        // same as any other.
        String str = this.errorReason;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return CursorColumns.appendAndFinish(new StringBuilder("NoErrorIdentifiedScreenDefinition(errorReason="), this.errorReason, ")");
    }
}
