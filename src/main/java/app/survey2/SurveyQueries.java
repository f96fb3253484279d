/*
 * Entry points for the SurveyQ0 table, built on AfterTreatmentQueries and the handle it keeps. The
 * query factories pair a query object with a SurveyRowMapper made from one SurveyFactory constant
 * and a small index. The two writers execute through the handle and then call notifyQueries with
 * SurveyEmitter.SURVEY_Q4.
 */
package app.survey2;

import java.util.ArrayList;
import java.util.Collection;

import app.db.mapping2.Chip2;
import collect.StateCollectLambda;
import app.database.DatabaseHandle;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.database.CursorStrings;
import app.database.SqlDatabase;
import address.db.StatementBinder;
import address.db.EntityByIdQuery;

public final class SurveyQueries extends AfterTreatmentQueries {

    public final StateCollectLambda database;

    public SurveyQueries(DatabaseHandle handle, StateCollectLambda database) {
        super(handle);
        this.database = database;
    }

    public Query queryBySendStatus(short send_status) {
        return new EntityByIdQuery(this, send_status, new SurveyRowMapper(SurveyFactory.FIRST,this, 0));
    }

    /**
     * ids must be an ArrayList at run time, since it is cast before PendingSurveyQuery stores it;
     * any other Collection throws ClassCastException.
     */
    public Query queryElementsToSendOut(Collection ids) {
        return new PendingSurveyQuery(this, (ArrayList)ids, new SurveyRowMapper(SurveyFactory.SECOND,this, 1), 0);
    }

    /**
     * Same as queryElementsToSendOut but with kind 1, which makes PendingSurveyQuery filter on
     * send_status 4.
     */
    public Query queryElementsToUpdate(Collection ids) {
        return new PendingSurveyQuery(this, (ArrayList)ids, new SurveyRowMapper(SurveyFactory.THIRD,this, 2), 1);
    }

    /**
     * Runs SELECT max(id) over SurveyQ0; on an empty table SQL max yields NULL.
     */
    public Query queryLastInsertRowId() {
        return Chip2.createQuery(1797031297, new String[] {
                "SurveyQ0"
        }, this.handle, "SurveyQ0.sq", "lastInsertRowId", "SELECT max(id) FROM SurveyQ0", new app.query2.StatementBinder(24, SurveyEmitter.SURVEY_Q3, this));
    }

    public void updateSendStatus(short send_status, Collection ids) {
        String _utilString = CursorStrings.inClause(ids, "UPDATE SurveyQ0 SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.handle).execute(null, _utilString, new StatementBinder(this, send_status, ids, 17));
        // The notification follows the execute, so it happens only once the update has returned
        // without throwing.
        notifyQueries(-731919864, SurveyEmitter.SURVEY_Q4);
    }


    /**
     * Stores a finished Q0 survey; it starts with no points, unsent (send_status 1) and with no send
     * attempts.
     */
    public final void insert(String age, java.util.List comorbiditiesButtons, String comorbiditiesFreetext, String createdAt, java.util.List durationDisplayed, String gender, String surveyName, Short surveyPainId, short treatmentCountBeforeJoin, short userInfoId) {
        ((SqlDatabase) this.handle).execute(null, "INSERT INTO SurveyQ0 (age, comorbidities___buttons, comorbidities___freetext, created_at, duration_displayed, gender, heat_it_points, survey_name, survey_pain__id, treatment_count_before_join, user_info__id, send_status, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new SurveyStatementBinder(age, this, comorbiditiesButtons, comorbiditiesFreetext, createdAt, durationDisplayed, gender, surveyName, surveyPainId, treatmentCountBeforeJoin, userInfoId));
        // The key is the hash of "SurveyQ0.sq:insert", whereas updateSendStatus passes a fixed
        // number.
        notifyQueries("SurveyQ0.sq:insert".hashCode(), SurveyEmitter.SURVEY_Q4);
    }
}
