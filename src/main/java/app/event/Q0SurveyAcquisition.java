/*
 * Action carrying an interaction time in milliseconds and a survey name; both fields take part in
 * equality and hashing.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class Q0SurveyAcquisition extends Action {
    public final int interActionTimeInMillis;
    public final String surveyName;

    public Q0SurveyAcquisition(int interActionTimeInMillis, String surveyName) {
        super();
        this.interActionTimeInMillis = interActionTimeInMillis;
        this.surveyName = surveyName;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Q0SurveyAcquisition)) return false;
        Q0SurveyAcquisition other = (Q0SurveyAcquisition)o;
        if (interActionTimeInMillis != other.interActionTimeInMillis) return false;
        if (!Intrinsics.areEqual(surveyName, other.surveyName)) return false;
        return true;
    }

    public final int hashCode() {
        // Equals 31*interActionTimeInMillis plus surveyName's hash. Example: 100 ms and a name
        // hashing to h give h + 3100. surveyName must be non-null to hash.
        return surveyName.hashCode() + interActionTimeInMillis * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Q0SurveyAcquisition(interActionTimeInMillis=");
        sb.append(interActionTimeInMillis);
        sb.append(", surveyName=");
        sb.append(surveyName);
        sb.append(')');
        return sb.toString();
    }
}
