/*
 * A survey action that carries one QFResults value and compares by that value. equals, hashCode
 * and toString all read the single field data.
 */
package app.event;
import kotlin.jvm.internal.Intrinsics;


import app.telrofen.storage.QFResults;

public final class CreateQFEvent extends SurveyAction {
    public final QFResults data;

    public CreateQFEvent(QFResults data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateQFEvent)) return false;
        CreateQFEvent that = (CreateQFEvent) other;
        // Intrinsics.areEqual is null-safe, so two events whose data are both null compare equal.
        if (!Intrinsics.areEqual(data, that.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls data.hashCode() directly, so data must be non-null whenever the event is hashed.
        return data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CreateQFEvent(");
        sb.append("data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
