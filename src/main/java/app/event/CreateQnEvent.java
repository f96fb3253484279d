/*
 * A survey action that carries a pre-result evaluation and its further info. Equality, hashing and
 * text form use both fields, in declaration order.
 */
package app.event;
import kotlin.jvm.internal.Intrinsics;


import app.model.QnFurtherInfo;
import app.model.QnStingEvaluation;

public final class CreateQnEvent extends SurveyAction {
    public final QnStingEvaluation qnPreResult;
    public final QnFurtherInfo qnFurtherInfo;

    public CreateQnEvent(QnStingEvaluation qnPreResult, QnFurtherInfo qnFurtherInfo) {
        this.qnPreResult = qnPreResult;
        this.qnFurtherInfo = qnFurtherInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateQnEvent)) return false;
        CreateQnEvent that = (CreateQnEvent) other;
        // Both fields are compared null-safely with Intrinsics.areEqual, and the event is equal
        // only when both match.
        if (!Intrinsics.areEqual(qnPreResult, that.qnPreResult)) return false;
        if (!Intrinsics.areEqual(qnFurtherInfo, that.qnFurtherInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For example, field hashes 2 and 5 give 31 * 2 + 5 =
        // 67. Both fields are dereferenced, so neither may be null when hashed.
        int h = qnPreResult.hashCode();
        h = 31 * h + qnFurtherInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CreateQnEvent(");
        sb.append("qnPreResult=");
        sb.append(this.qnPreResult);
        sb.append(", qnFurtherInfo=");
        sb.append(this.qnFurtherInfo);
        sb.append(")");
        return sb.toString();
    }
}
