/*
 * Holds one follow-up questionnaire result as a mutable record: an event id, an active flag and
 * six nested answer objects. equals, hashCode and toString walk all eight fields in the same
 * order, and QFResultsSerializer reads and writes the same fields. Adding a field therefore means
 * touching this class and its serializer together.
 */
package app.telrofen.storage;




import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import app.model.QFActiveOverall;
import app.model.QFBase;
import app.model.QFInactive;
import app.model.GamificationConcept;
import app.model.QFStatisticsConcept;
import app.model.WhyNoSurveyAnswer;

@Serializable
public final class QFResults {
    public static final QFResultsCompanion Companion = new QFResultsCompanion();
    public String eventId;
    public boolean isActive;
    public QFBase baseScreen;
    public QFInactive inactiveWhyNotActive;
    public QFActiveOverall activeOverall;
    public WhyNoSurveyAnswer activeWhyNoSurvey;
    public QFStatisticsConcept activeStatisticsConcept;
    public GamificationConcept activeQFGamificationConcept;

    /**
     * Creates an empty record with every reference field null; QFResultsSerializer.deserialize
     * assigns all eight fields right after construction.
     */
    public QFResults() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QFResults)) {
            return false;
        }
        QFResults qFResults = (QFResults) other;
        // Reference fields compare with null-safe Intrinsics.areEqual, so two records holding
        // nulls in the same fields are equal; the boolean flag is compared directly.
        if (!Intrinsics.areEqual(this.eventId, qFResults.eventId)) {
            return false;
        }
        if (this.isActive != qFResults.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseScreen, qFResults.baseScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inactiveWhyNotActive, qFResults.inactiveWhyNotActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeOverall, qFResults.activeOverall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeWhyNoSurvey, qFResults.activeWhyNoSurvey)) {
            return false;
        }
        return Intrinsics.areEqual(this.activeStatisticsConcept, qFResults.activeStatisticsConcept) && Intrinsics.areEqual(this.activeQFGamificationConcept, qFResults.activeQFGamificationConcept);
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain: eventId seeds the value and isActive adds 1231 or 1237.
        // Every field's hashCode is called directly, so any null field makes this throw
        // NullPointerException.
        int result = ((this.eventId.hashCode() * 31) + (this.isActive ? 1231 : 1237)) * 31;
        result = (this.baseScreen.hashCode() + result) * 31;
        result = (this.inactiveWhyNotActive.hashCode() + result) * 31;
        result = (this.activeOverall.hashCode() + result) * 31;
        result = (this.activeWhyNoSurvey.hashCode() + result) * 31;
        result = (this.activeStatisticsConcept.hashCode() + result) * 31;
        // The last field is added without a final multiply, because each multiply happens before
        // the next field joins.
        return this.activeQFGamificationConcept.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields are read into locals, then appended in declaration order with their names as
        // labels, giving text such as QFResults(eventId=..., isActive=true, ...).
        String str = this.eventId;
        boolean active = this.isActive;
        QFBase qFBase = this.baseScreen;
        QFInactive qFInactive = this.inactiveWhyNotActive;
        QFActiveOverall qFActiveOverall = this.activeOverall;
        WhyNoSurveyAnswer whyNoSurveyAnswer = this.activeWhyNoSurvey;
        QFStatisticsConcept qFStatisticsConcept = this.activeStatisticsConcept;
        GamificationConcept gamificationConcept = this.activeQFGamificationConcept;
        StringBuilder sb = new StringBuilder("QFResults(eventId=");
        sb.append(str);
        sb.append(", isActive=");
        sb.append(active);
        sb.append(", baseScreen=");
        sb.append(qFBase);
        sb.append(", inactiveWhyNotActive=");
        sb.append(qFInactive);
        sb.append(", activeOverall=");
        sb.append(qFActiveOverall);
        sb.append(", activeWhyNoSurvey=");
        sb.append(whyNoSurveyAnswer);
        sb.append(", activeStatisticsConcept=");
        sb.append(qFStatisticsConcept);
        sb.append(", activeQFGamificationConcept=");
        sb.append(gamificationConcept);
        sb.append(")");
        return sb.toString();
    }
}
