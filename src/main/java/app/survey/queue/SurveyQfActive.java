/*
 * Models one row of the SurveyQfActive table: a stored QF survey answer set plus its send
 * bookkeeping (send_status, try_to_send_count). The constructor runs Checks.checkField on seven
 * reference columns before it assigns any field. equals compares all sixteen fields in declaration
 * order. hashCode folds the same sixteen fields with multiplier 31. toString prints them under
 * their database column names, in column order.
 */
package app.survey.queue;

import app.database.Callbacks;
import app.database.Checks;
import app.database.CursorColumns;

import java.util.List;

public final class SurveyQfActive {
    public final short id;
    public final String createdAt;
    /**
     * A List column, unlike gamificationConceptButtons and statisticsConceptButtons, which are
     * Strings; equals goes through Checks.equal and hashCode through Callbacks.hashList.
     */
    public final List durationDisplayed;
    public final String gamificationConceptButtons;
    /**
     * This and the other three free-text fields are never passed to checkField.
     */
    public final String gamificationConceptFreetext;
    public final String overallFreetext;
    /**
     * A primitive short, compared with != and added straight into the hash.
     */
    public final short overallRating;
    public final String statisticsConceptButtons;
    public final String statisticsConceptFreetext;
    public final short userInfoId;
    public final List whyNoSurveyButtons;
    public final String whyNoSurveyFreetext;
    public final String afterTreatmentScreenNoEventId;
    /**
     * The two batch queries select rows where this is 1 (send out) or 4 (update), and
     * SurveyQfActiveDao.updateSendStatus rewrites it for a set of ids.
     */
    public final short sendStatus;
    public final short tryToSendCount;
    public final String surveyName;

    public SurveyQfActive(short id, String createdAt, List durationDisplayed, String gamificationConceptButtons, String gamificationConceptFreetext, String overallFreetext, short overallRating, String statisticsConceptButtons, String statisticsConceptFreetext, short userInfoId, List whyNoSurveyButtons, String whyNoSurveyFreetext, String afterTreatmentScreenNoEventId, short sendStatus, short tryToSendCount, String surveyName) {
        // Each check receives the column name together with the value, and all seven run before
        // any field is set.
        Checks.checkField("created_at", createdAt);
        Checks.checkField("duration_displayed", durationDisplayed);
        Checks.checkField("gamification_concept___buttons", gamificationConceptButtons);
        Checks.checkField("statistics_concept___buttons", statisticsConceptButtons);
        Checks.checkField("why_no_survey___buttons", whyNoSurveyButtons);
        Checks.checkField("after_treatment_screen_no_event__id", afterTreatmentScreenNoEventId);
        Checks.checkField("survey_name", surveyName);

        // Fields are assigned in parameter order, only after every check has passed.
        this.id = id;
        this.createdAt = createdAt;
        this.durationDisplayed = durationDisplayed;
        this.gamificationConceptButtons = gamificationConceptButtons;
        this.gamificationConceptFreetext = gamificationConceptFreetext;
        this.overallFreetext = overallFreetext;
        this.overallRating = overallRating;
        this.statisticsConceptButtons = statisticsConceptButtons;
        this.statisticsConceptFreetext = statisticsConceptFreetext;
        this.userInfoId = userInfoId;
        this.whyNoSurveyButtons = whyNoSurveyButtons;
        this.whyNoSurveyFreetext = whyNoSurveyFreetext;
        this.afterTreatmentScreenNoEventId = afterTreatmentScreenNoEventId;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
        this.surveyName = surveyName;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same instance is equal without comparing any fields.
        if (this == other) {
            return true;
        }

        // instanceof also rejects null, and the class is final, so no subclass can make equals
        // asymmetric.
        if (!(other instanceof SurveyQfActive)) {
            return false;
        }
        SurveyQfActive that = (SurveyQfActive) other;

        // Shorts are compared with !=, reference fields with Checks.equal; the first mismatch
        // returns false.
        if (this.id != that.id) {
            return false;
        }

        if (!Checks.equal(this.createdAt, that.createdAt)) {
            return false;
        }

        if (!Checks.equal(this.durationDisplayed, that.durationDisplayed)) {
            return false;
        }

        if (!Checks.equal(this.gamificationConceptButtons, that.gamificationConceptButtons)) {
            return false;
        }

        if (!Checks.equal(this.gamificationConceptFreetext, that.gamificationConceptFreetext)) {
            return false;
        }

        if (!Checks.equal(this.overallFreetext, that.overallFreetext)) {
            return false;
        }

        if (this.overallRating != that.overallRating) {
            return false;
        }

        if (!Checks.equal(this.statisticsConceptButtons, that.statisticsConceptButtons)) {
            return false;
        }

        if (!Checks.equal(this.statisticsConceptFreetext, that.statisticsConceptFreetext)) {
            return false;
        }

        if (this.userInfoId != that.userInfoId) {
            return false;
        }

        if (!Checks.equal(this.whyNoSurveyButtons, that.whyNoSurveyButtons)) {
            return false;
        }

        if (!Checks.equal(this.whyNoSurveyFreetext, that.whyNoSurveyFreetext)) {
            return false;
        }

        if (!Checks.equal(this.afterTreatmentScreenNoEventId, that.afterTreatmentScreenNoEventId)) {
            return false;
        }

        if (this.sendStatus != that.sendStatus) {
            return false;
        }

        if (this.tryToSendCount != that.tryToSendCount) {
            return false;
        }

        if (!Checks.equal(this.surveyName, that.surveyName)) {
            return false;
        }

        // Reached only when all sixteen fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Each inline step computes (h + fieldHash) * 31; Callbacks.hashString and hashList
        // receive h and 31 the same way. Example: id 2 seeds h with 62, and int arithmetic wraps
        // silently on overflow.
        int h = this.id * 31;
        h = Callbacks.hashString(this.createdAt, h, 31);
        h = Callbacks.hashList(this.durationDisplayed, h, 31);
        h = Callbacks.hashString(this.gamificationConceptButtons, h, 31);
        // A null free text contributes 0 to the sum.
        h = (h + (this.gamificationConceptFreetext == null ? 0 : this.gamificationConceptFreetext.hashCode())) * 31;
        // Folds two fields in one step. Example: h = 1, null overallFreetext and rating 5 gives
        // ((1 + 0) * 31 + 5) * 31 = 1116.
        h = ((h + (this.overallFreetext == null ? 0 : this.overallFreetext.hashCode())) * 31 + this.overallRating) * 31;
        h = Callbacks.hashString(this.statisticsConceptButtons, h, 31);
        h = ((h + (this.statisticsConceptFreetext == null ? 0 : this.statisticsConceptFreetext.hashCode())) * 31 + this.userInfoId) * 31;
        h = Callbacks.hashList(this.whyNoSurveyButtons, h, 31);
        h = (h + (this.whyNoSurveyFreetext == null ? 0 : this.whyNoSurveyFreetext.hashCode())) * 31;
        // Folds afterTreatmentScreenNoEventId, sendStatus and tryToSendCount in one step, each
        // followed by * 31.
        h = ((Callbacks.hashString(this.afterTreatmentScreenNoEventId, h, 31) + this.sendStatus) * 31 + this.tryToSendCount) * 31;
        // surveyName is added last with no trailing multiply.
        return this.surveyName.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Labels use the database column names (for example overall___rating), not the Java field
        // names.
        StringBuilder b = new StringBuilder("SurveyQfActive(id=");
        b.append(this.id);
        b.append(", created_at=");
        b.append(this.createdAt);
        b.append(", duration_displayed=");
        b.append(this.durationDisplayed);
        b.append(", gamification_concept___buttons=");
        b.append(this.gamificationConceptButtons);
        b.append(", gamification_concept___freetext=");
        b.append(this.gamificationConceptFreetext);
        b.append(", overall___freetext=");
        b.append(this.overallFreetext);
        b.append(", overall___rating=");
        b.append(this.overallRating);
        b.append(", statistics_concept___buttons=");
        b.append(this.statisticsConceptButtons);
        b.append(", statistics_concept___freetext=");
        b.append(this.statisticsConceptFreetext);
        b.append(", user_info__id=");
        b.append(this.userInfoId);
        b.append(", why_no_survey___buttons=");
        b.append(this.whyNoSurveyButtons);
        b.append(", why_no_survey___freetext=");
        b.append(this.whyNoSurveyFreetext);
        b.append(", after_treatment_screen_no_event__id=");
        b.append(this.afterTreatmentScreenNoEventId);
        b.append(", send_status=");
        b.append(this.sendStatus);
        b.append(", try_to_send_count=");
        b.append(this.tryToSendCount);
        b.append(", survey_name=");
        return CursorColumns.appendAndClose(b, this.surveyName, ")");
    }
}
