/*
 * A survey action that pairs a post-result evaluation with the points granted for it. Both values
 * take part in equality, hashing and the text form.
 */
package app.event;
import kotlin.jvm.internal.Intrinsics;


import app.model.QnStingEvaluation;

public final class CreateQnStingEvaluation extends SurveyAction {
    public final QnStingEvaluation qnPostResult;
    public final int grantedPoints;

    public CreateQnStingEvaluation(QnStingEvaluation qnPostResult, int grantedPoints) {
        this.qnPostResult = qnPostResult;
        this.grantedPoints = grantedPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateQnStingEvaluation)) return false;
        CreateQnStingEvaluation that = (CreateQnStingEvaluation) other;
        if (!Intrinsics.areEqual(qnPostResult, that.qnPostResult)) return false;
        // Points are compared as plain ints, so the same evaluation with a different point count
        // is a different event.
        if (grantedPoints != that.grantedPoints) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = qnPostResult.hashCode();
        // For example, an evaluation hash of 10 and grantedPoints 3 give 31 * 10 + 3 = 313.
        // qnPostResult is dereferenced here, so it must be non-null.
        h = 31 * h + grantedPoints;
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CreateQnStingEvaluation(");
        sb.append("qnPostResult=");
        sb.append(this.qnPostResult);
        sb.append(", grantedPoints=");
        sb.append(this.grantedPoints);
        sb.append(")");
        return sb.toString();
    }
}
