/*
 * An action carrying one non-null screenType string, with value equality on that string.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import format.CursorColumns;

public final class ActionMessage extends Action {
    public final String screenType;

    public ActionMessage(String screenType) {
        super();
        // Rejects null at construction; hashCode relies on this because it calls
        // screenType.hashCode() directly.
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        this.screenType = screenType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMessage)) {
            return false;
        }
        ActionMessage actionMessage = (ActionMessage) obj;
        if (!Intrinsics.areEqual(this.screenType, actionMessage.screenType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.screenType.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the prefix builder, the value and the closing parenthesis to
        // CursorColumns.appendAndFinish.
        return CursorColumns.appendAndFinish(new StringBuilder("AfterTreatmentScreenTimeout(screenType="), this.screenType, ")");
    }
}
