/*
 * Survey action carrying a required body site, an optional reason and a nullable Integer
 * newPostXId. Equality compares all three through Intrinsics.areEqual, so a null matches only
 * null.
 */
package app.event;
import helpers.Callbacks;

import kotlin.jvm.internal.Intrinsics;


public final class UpdatePostX extends SurveyAction {
    public final String bodySite;
    public final Integer newPostXId;
    public final String reason;

    public UpdatePostX(String bodySite, String reason) {
        super();

        // Only bodySite is checked for null, while reason may be null.
        Intrinsics.checkNotNullParameter(bodySite, "bodySite");
        this.bodySite = bodySite;
        this.reason = reason;
        this.newPostXId = null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.UpdatePostX)) return false;

        app.event.UpdatePostX updatePostX = (app.event.UpdatePostX) object;
        if (!Intrinsics.areEqual(this.bodySite, updatePostX.bodySite)) return false;
        if (!Intrinsics.areEqual(this.reason, updatePostX.reason)) return false;
        return Intrinsics.areEqual(this.newPostXId, updatePostX.newPostXId);
    }

    @Override
    public int hashCode() {
        int i = this.bodySite.hashCode() * 31;
        // Callbacks.combineStringHash gets the reason, the running hash bodySite*31 and the
        // multiplier 31. The newPostXId hash, or 0 when it is null, is then added onto its result.
        int withReason = Callbacks.combineStringHash(this.reason, i, 31);
        Integer newId = this.newPostXId;
        return withReason + (newId != null ? newId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdatePostX(bodySite=" + this.bodySite + ", reason=" + this.reason + ", newPostXId=" + this.newPostXId + ')';
    }
}
