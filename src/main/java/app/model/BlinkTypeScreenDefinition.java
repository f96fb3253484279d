/*
 * Holds a single blinkType string and bases equality, hashing and the text form only on that
 * string.
 */
package app.model;
import format.CursorColumns;
import kotlin.jvm.internal.Intrinsics;

public final class BlinkTypeScreenDefinition extends DbEventBase {
    public final String blinkType;

    public BlinkTypeScreenDefinition(String blinkType) {
        this.blinkType = blinkType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlinkTypeScreenDefinition)) {
            return false;
        }
        return Intrinsics.areEqual(this.blinkType, ((BlinkTypeScreenDefinition) obj).blinkType);
    }

    @Override
    public final int hashCode() {
        String blinkType = this.blinkType;
        // A null blinkType hashes to 0. This stays consistent with equals, because
        // Intrinsics.areEqual treats two nulls as equal.
        return blinkType == null ? 0 : blinkType.hashCode();
    }

    @Override
    public final String toString() {
        // The text form prints as TelroFenBlinkTypeScreenDefinition(blinkType=...), with the value
        // placed between the prefix and the closing parenthesis.
        return CursorColumns.appendAndFinish(new StringBuilder("TelroFenBlinkTypeScreenDefinition(blinkType="), this.blinkType, ")");
    }
}
