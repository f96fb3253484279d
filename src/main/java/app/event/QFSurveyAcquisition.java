/*
 * Action carrying an interaction time, an event id, and flags for active user and feedback
 * request. All four fields decide equality and hashing, and toString prints them in field order.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class QFSurveyAcquisition extends Action {
    public final int interActionTimeInMillis;
    public final boolean isActiveUser;
    public final String eventId;
    public final boolean requestFeedback;

    /**
     * The parameter order (time, eventId, isActiveUser, requestFeedback) differs from the field
     * order, so callers must pass eventId second.
     */
    public QFSurveyAcquisition(int interActionTimeInMillis, String eventId, boolean isActiveUser, boolean requestFeedback) {
        super();
        this.interActionTimeInMillis = interActionTimeInMillis;
        this.isActiveUser = isActiveUser;
        this.eventId = eventId;
        this.requestFeedback = requestFeedback;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QFSurveyAcquisition)) return false;
        QFSurveyAcquisition other = (QFSurveyAcquisition)o;
        if (interActionTimeInMillis != other.interActionTimeInMillis) return false;
        if (isActiveUser != other.isActiveUser) return false;
        if (!Intrinsics.areEqual(eventId, other.eventId)) return false;
        if (requestFeedback != other.requestFeedback) return false;
        return true;
    }

    public final int hashCode() {
        // Folds time and isActiveUser first, with the flag counting as 1231 for true or 1237 for
        // false. eventId and requestFeedback are added after this.
        int j = 31 * (31 * interActionTimeInMillis + (isActiveUser ? 1231 : 1237));
        int i=1231;
        boolean requestFeedback = this.requestFeedback;
        if (!requestFeedback) 
            i = 1237;
        // Example: time 0, isActiveUser false and an eventId hashing to h give 31*(38347 + h),
        // plus 1231 or 1237 for requestFeedback. eventId must be non-null to hash.
        return i + (31 * (j + eventId.hashCode()));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QFSurveyAcquisition(interActionTimeInMillis=");
        sb.append(interActionTimeInMillis);
        sb.append(", isActiveUser=");
        sb.append(isActiveUser);
        sb.append(", eventId=");
        sb.append(eventId);
        sb.append(", requestFeedback=");
        sb.append(requestFeedback);
        sb.append(')');
        return sb.toString();
    }
}
