/*
 * Holds one row of the SurveyStingEvaluation table as an immutable value. Each of the sixteen
 * fields is set once by the constructor and matches, by name and order, a column selected by
 * SurveyStingEvaluationQuery. equals compares every field, hashCode folds every field, and
 * toString prints them under their column names, so log lines can be read against the SQL.
 */
package app.survey6;

import java.util.List;
import java.util.Objects;

public final class SurveyStingEvaluation {

    /**
     * Row id, the id column that the queries order by and exclude with NOT IN.
     */
    public final short rowId;
    public final String createdAt;
    public final int durationDisplayed;
    public final int durationItch;
    public final int durationPain;
    public final String evaluationType;
    public final short numberPreservedBiteInfo;
    /**
     * otherMethods and sideEffectsButtons are raw Lists stored by reference, so equals compares
     * them element by element in order, and a caller that later mutates either list changes this
     * object's equality and hash.
     */
    public final List otherMethods;
    public final List sideEffectsButtons;
    public final String sideEffectsFreetext;
    public final short valueItch;
    public final short valuePain;
    /**
     * Read by SurveyStingEvaluationQuery through the send_status column: the send-out query picks
     * rows with value 1 and the update query picks rows with value 4, and
     * SurveyStingDao.updateSendStatus rewrites it.
     */
    public final short sendStatus;
    public final short tryToSendCount;
    public final short userInfoId;
    public final String surveyName;

    public SurveyStingEvaluation(
            short rowId,
            String createdAt,
            int durationDisplayed,
            int durationItch,
            int durationPain,
            String evaluationType,
            short numberPreservedBiteInfo,
            List otherMethods,
            List sideEffectsButtons,
            String sideEffectsFreetext,
            short valueItch,
            short valuePain,
            short sendStatus,
            short tryToSendCount,
            short userInfoId,
            String surveyName
    ) {
        // Fields are assigned as given with no checks, so nulls are accepted here even where
        // hashCode later dereferences them.
        this.rowId = rowId;
        this.createdAt = createdAt;
        this.durationDisplayed = durationDisplayed;
        this.durationItch = durationItch;
        this.durationPain = durationPain;
        this.evaluationType = evaluationType;
        this.numberPreservedBiteInfo = numberPreservedBiteInfo;
        this.otherMethods = otherMethods;
        this.sideEffectsButtons = sideEffectsButtons;
        this.sideEffectsFreetext = sideEffectsFreetext;
        this.valueItch = valueItch;
        this.valuePain = valuePain;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
        this.userInfoId = userInfoId;
        this.surveyName = surveyName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurveyStingEvaluation)) {
            return false;
        }

        // Primitive fields are compared with != and reference fields with Objects.equals, which
        // treats two nulls as equal; the order of the checks only decides which mismatch exits
        // first, not the result.
        if (this.rowId != ((SurveyStingEvaluation) other).rowId) {
            return false;
        }
        if (!java.util.Objects.equals(this.createdAt, ((SurveyStingEvaluation) other).createdAt)) {
            return false;
        }
        if (this.durationDisplayed != ((SurveyStingEvaluation) other).durationDisplayed) {
            return false;
        }
        if (this.durationItch != ((SurveyStingEvaluation) other).durationItch) {
            return false;
        }
        if (this.durationPain != ((SurveyStingEvaluation) other).durationPain) {
            return false;
        }
        if (!java.util.Objects.equals(this.evaluationType, ((SurveyStingEvaluation) other).evaluationType)) {
            return false;
        }
        if (this.numberPreservedBiteInfo != ((SurveyStingEvaluation) other).numberPreservedBiteInfo) {
            return false;
        }
        if (!java.util.Objects.equals(this.otherMethods, ((SurveyStingEvaluation) other).otherMethods)) {
            return false;
        }
        if (!java.util.Objects.equals(this.sideEffectsButtons, ((SurveyStingEvaluation) other).sideEffectsButtons)) {
            return false;
        }
        if (!java.util.Objects.equals(this.sideEffectsFreetext, ((SurveyStingEvaluation) other).sideEffectsFreetext)) {
            return false;
        }
        if (this.valueItch != ((SurveyStingEvaluation) other).valueItch) {
            return false;
        }
        if (this.valuePain != ((SurveyStingEvaluation) other).valuePain) {
            return false;
        }
        if (this.sendStatus != ((SurveyStingEvaluation) other).sendStatus) {
            return false;
        }
        if (this.tryToSendCount != ((SurveyStingEvaluation) other).tryToSendCount) {
            return false;
        }
        if (this.userInfoId != ((SurveyStingEvaluation) other).userInfoId) {
            return false;
        }
        if (!java.util.Objects.equals(this.surveyName, ((SurveyStingEvaluation) other).surveyName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each addition; for
        // example rowId 3 starts the hash at 3, which becomes 93 before createdAt's hash is added,
        // and int overflow simply wraps around.
        int hash = Short.hashCode(this.rowId);
        hash *= 31;
        // createdAt, evaluationType, otherMethods, sideEffectsButtons and surveyName are
        // dereferenced directly, so a null in any of them throws NullPointerException here even
        // though equals accepts it; only sideEffectsFreetext goes through Objects.hashCode and may
        // be null.
        hash += this.createdAt.hashCode();
        hash *= 31;
        hash += Integer.hashCode(this.durationDisplayed);
        hash *= 31;
        hash += Integer.hashCode(this.durationItch);
        hash *= 31;
        hash += Integer.hashCode(this.durationPain);
        hash *= 31;
        hash += this.evaluationType.hashCode();
        hash *= 31;
        hash += Short.hashCode(this.numberPreservedBiteInfo);
        hash *= 31;
        hash += this.otherMethods.hashCode();
        hash *= 31;
        hash += this.sideEffectsButtons.hashCode();
        hash *= 31;
        hash += Objects.hashCode(this.sideEffectsFreetext);
        hash *= 31;
        hash += Short.hashCode(this.valueItch);
        hash *= 31;
        hash += Short.hashCode(this.valuePain);
        hash *= 31;
        hash += Short.hashCode(this.sendStatus);
        hash *= 31;
        hash += Short.hashCode(this.tryToSendCount);
        hash *= 31;
        hash += Short.hashCode(this.userInfoId);
        hash *= 31;
        hash += this.surveyName.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // Labels use the column names, including the triple underscores in side_effects___buttons
        // and side_effects___freetext and the double underscore in user_info__id; null fields
        // print as null.
        StringBuilder sb = new StringBuilder("SurveyStingEvaluation(id=");
        sb.append(this.rowId);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", duration_displayed=");
        sb.append(this.durationDisplayed);
        sb.append(", duration_itch=");
        sb.append(this.durationItch);
        sb.append(", duration_pain=");
        sb.append(this.durationPain);
        sb.append(", evaluation_type=");
        sb.append(this.evaluationType);
        sb.append(", number_preserved_bite_info=");
        sb.append(this.numberPreservedBiteInfo);
        sb.append(", other_methods=");
        sb.append(this.otherMethods);
        sb.append(", side_effects___buttons=");
        sb.append(this.sideEffectsButtons);
        sb.append(", side_effects___freetext=");
        sb.append(this.sideEffectsFreetext);
        sb.append(", value_itch=");
        sb.append(this.valueItch);
        sb.append(", value_pain=");
        sb.append(this.valuePain);
        sb.append(", send_status=");
        sb.append(this.sendStatus);
        sb.append(", try_to_send_count=");
        sb.append(this.tryToSendCount);
        sb.append(", user_info__id=");
        sb.append(this.userInfoId);
        sb.append(", survey_name=");
        sb.append(this.surveyName);
        sb.append(")");
        return sb.toString();
    }
}
