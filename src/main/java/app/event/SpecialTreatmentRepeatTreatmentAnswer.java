/*
 * A survey action pairing a question id with an answer string; two are equal only when both the
 * answer and the id match.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class SpecialTreatmentRepeatTreatmentAnswer extends SurveyAction {
    public final String answer;
    public final short qnId;

    public SpecialTreatmentRepeatTreatmentAnswer(short qnId, String answer) {
        super();
        this.answer = answer;
        this.qnId = qnId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialTreatmentRepeatTreatmentAnswer)) {
            return false;
        }
        SpecialTreatmentRepeatTreatmentAnswer specialTreatmentRepeatTreatmentAnswer = (SpecialTreatmentRepeatTreatmentAnswer) obj;
        String answer = specialTreatmentRepeatTreatmentAnswer.answer;
        if (!Intrinsics.areEqual(this.answer, answer) || this.qnId != specialTreatmentRepeatTreatmentAnswer.qnId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the answer's hash times 31 plus the id widened to int. Answer "a" (hash 97)
        // with qnId 2 gives 3009. A negative id lowers the sum, and a null answer would throw
        // here.
        return this.answer.hashCode() * 31 + this.qnId;
    }

    @Override
    public final String toString() {
        return "SpecialTreatmentRepeatTreatmentAnswer(answer=" + this.answer + ", qnId=" + (int) this.qnId + ")";
    }
}
