/*
 * Runs the statements on the SurveyQfActive table: two batch reads, a status update and an insert.
 * The two get methods only build a SurveyQfActiveQuery with a mode (0 or 1) and a
 * SurveyCursorMapper; the SQL runs later, in SurveyQfActiveQuery.execute. The write methods run
 * their statement at once and then call notifyQueries.
 */
package app.survey.queue;

import java.util.ArrayList;
import java.util.Collection;

import address.db.StatementBinder;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.treatment3.TooltipPopup;
import app.database.DatabaseHandle;
import app.database.CursorStrings;

public final class SurveyQfActiveDao extends AfterTreatmentQueries {
    public final TooltipPopup dispatcher;

    public SurveyQfActiveDao(DatabaseHandle db, TooltipPopup dispatcher) {
        super(db);
        this.dispatcher = dispatcher;
    }

    /**
     * ids are rows to leave out (the SQL uses id NOT IN). The cast requires an ArrayList, and any
     * other Collection throws ClassCastException.
     */
    public final Query getElementsToSendOut(Collection ids) {
        SurveyFactory factory = SurveyFactory.toSendOut;
        // The mapper gets 1 here and 2 in getElementsToUpdate, while the query mode is 0 here and
        // 1 there.
        SurveyCursorMapper mapper = new SurveyCursorMapper(factory, this, 1);

        return new SurveyQfActiveQuery(this, (ArrayList) ids, mapper, 0);
    }

    /**
     * Builds the same kind of query as getElementsToSendOut, but it selects rows with send_status
     * 4.
     */
    public final Query getElementsToUpdate(Collection ids) {
        SurveyFactory factory = SurveyFactory.toUpdate;
        SurveyCursorMapper mapper = new SurveyCursorMapper(factory, this, 2);

        return new SurveyQfActiveQuery(this, (ArrayList) ids, mapper, 1);
    }

    /**
     * Sets send_status to status on every row whose id is in ids; withPlaceholders builds the IN
     * list from ids.
     */
    public final void updateSendStatus(short status, Collection ids) {
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE SurveyQfActive SET send_status = ? WHERE id IN ");

        ((SqlDatabase) database).update(null, sql, new StatementBinder(this, status, ids, 18));
        // Runs only after the update has executed, so notified queries see the new status.
        notifyQueries(1421381224, SurveyEmitter.FOURTH);
    }

    /** Stores a finished QF survey of an active user; it starts unsent (send_status 1) with no send attempts. */
    public final void insert(String createdAt, java.util.List durationDisplayed, String gamificationConceptButtons, String gamificationConceptFreetext, String overallFreetext, short overallRating, String statisticsConceptButtons, String statisticsConceptFreetext, String surveyName, short userInfoId, java.util.List whyNoSurveyButtons, String whyNoSurveyFreetext, String afterTreatmentScreenNoEventId) {
        ((SqlDatabase) this.driver).execute(null, "INSERT INTO SurveyQfActive (created_at, duration_displayed, gamification_concept___buttons, gamification_concept___freetext, overall___freetext, overall___rating, statistics_concept___buttons, statistics_concept___freetext, survey_name, user_info__id, why_no_survey___buttons, why_no_survey___freetext, after_treatment_screen_no_event__id, send_status, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new SurveyInsertBinder(createdAt, this, durationDisplayed, gamificationConceptButtons, gamificationConceptFreetext, overallFreetext, overallRating, statisticsConceptButtons, statisticsConceptFreetext, surveyName, userInfoId, whyNoSurveyButtons, whyNoSurveyFreetext, afterTreatmentScreenNoEventId));
        // Uses the hash of the query label as the key and runs after the insert.
        notifyQueries("SurveyQfActive.sq:insert".hashCode(), SurveyEmitter.FIRST);
    }
}
