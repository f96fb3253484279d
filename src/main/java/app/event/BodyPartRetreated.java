/*
 * Survey action that wraps one QnWhyRetreatBodySite answer and delegates equality, hashing and its
 * text form to that value.
 */
package app.event;

import app.model.QnWhyRetreatBodySite;
import app.database.Checks;

public final class BodyPartRetreated extends SurveyAction {
    public final QnWhyRetreatBodySite whyRetreatBodySite;

    public BodyPartRetreated(QnWhyRetreatBodySite whyRetreatBodySite) {
        this.whyRetreatBodySite = whyRetreatBodySite;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BodyPartRetreated)) return false;
        BodyPartRetreated other = (BodyPartRetreated)o;
        if (!Checks.areEqual(whyRetreatBodySite, other.whyRetreatBodySite)) return false;
        return true;
    }

    /**
     * Returns the wrapped value's hash, which matches equals because both look only at this field.
     * A null whyRetreatBodySite throws a NullPointerException here.
     */
    public final int hashCode() {
        return whyRetreatBodySite.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BodyPartRetreated(whyRetreatBodySite=");
        sb.append(whyRetreatBodySite);
        sb.append(')');
        return sb.toString();
    }
}
