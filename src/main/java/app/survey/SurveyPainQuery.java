/*
 * Represents one of two SurveyPain selects, chosen by kind: 0 fetches rows with send_status = 1,
 * and any other kind fetches rows with send_status = 4. Both skip the ids held in the stored
 * collection, order by id and return at most five rows. The SQL text is built only when execute
 * runs, from the collection's size at that moment.
 */
package app.survey;

import app.database.Callbacks;

import app.database.SqlDatabase;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;

import app.query2.StatementBinder;

import app.cash.sqldelight.db.QueryResult;

import java.util.ArrayList;
import java.util.Collection;

public final class SurveyPainQuery extends Query {
    public final int kind;
    public final SurveyPainDao database;
    public final Collection ids;

    public SurveyPainQuery(SurveyPainDao surveyPainDao, ArrayList arrayList, SurveyRowMapper surveyRowMapper, int i) {
        super(surveyRowMapper);
        this.kind = i;
        // Every kind stores the same dao and id collection; kind alone decides the SQL text and
        // the label later.
        switch (i) {
            default:
                this.database = surveyPainDao;
                this.ids = arrayList;
                return;
            case 1:
                this.database = surveyPainDao;
                this.ids = arrayList;
                return;
        }
    }

    public final String toString() {
        // Kind 0 is labeled getElementsToSendOut; every other kind, including 1, is labeled
        // getElementsToUpdate.
        switch (this.kind) {
            case 0:
                return "SurveyPain.sq:getElementsToSendOut";
            default:
                return "SurveyPain.sq:getElementsToUpdate";
        }
    }

    public final QueryResult execute(CursorMapper cursorMapper) {
        int i = this.kind;
        AfterTreatmentQueries afterTreatmentQueries = this.database;
        Collection collection = this.ids;
        switch (i) {
            case 0:
                // The id count is read each time execute runs, so changes to the stored collection
                // between runs change the number of placeholders. Example: with three ids,
                // placeholders(3) is inserted between "id NOT IN " and " ORDER BY id LIMIT 5", and
                // 3 is passed as the parameter count.
                int size = collection.size();
                // getClass() on the dao throws NullPointerException if it is null, before any SQL
                // is built.
                afterTreatmentQueries.getClass();
                String joinSql = Callbacks.joinSql("SELECT SurveyPain.id, SurveyPain.created_at, SurveyPain.first_stimulus___duration_displayed, SurveyPain.first_stimulus___rating, SurveyPain.first_stimulus___serial_number__id, SurveyPain.first_stimulus___treatment__id, SurveyPain.heat_it_points, SurveyPain.second_stimulus___duration_displayed, SurveyPain.second_stimulus___rating, SurveyPain.second_stimulus___serial_number__id, SurveyPain.second_stimulus___treatment__id, SurveyPain.user_info__id, SurveyPain.send_status, SurveyPain.try_to_send_count, SurveyPain.first_stimulus___additional_treatment_ids, SurveyPain.second_stimulus___additional_treatment_ids, SurveyPain.survey_name FROM SurveyPain WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.placeholders(size), " ORDER BY id LIMIT 5");
                int size2 = collection.size();
                StatementBinder statementBinder = new StatementBinder(18, this, afterTreatmentQueries);
                SqlDatabase sqlDatabase = (SqlDatabase) afterTreatmentQueries.driver;
                // The mapper, the parameter count and a binder built from this query and the dao
                // are handed to the driver, which returns the query result.
                return sqlDatabase.query(null, joinSql, cursorMapper, size2, statementBinder);
            default:
                // Same steps as kind 0; only the send_status value in the WHERE clause and the
                // binder's first argument differ.
                int size3 = collection.size();
                afterTreatmentQueries.getClass();
                String joinSql2 = Callbacks.joinSql("SELECT SurveyPain.id, SurveyPain.created_at, SurveyPain.first_stimulus___duration_displayed, SurveyPain.first_stimulus___rating, SurveyPain.first_stimulus___serial_number__id, SurveyPain.first_stimulus___treatment__id, SurveyPain.heat_it_points, SurveyPain.second_stimulus___duration_displayed, SurveyPain.second_stimulus___rating, SurveyPain.second_stimulus___serial_number__id, SurveyPain.second_stimulus___treatment__id, SurveyPain.user_info__id, SurveyPain.send_status, SurveyPain.try_to_send_count, SurveyPain.first_stimulus___additional_treatment_ids, SurveyPain.second_stimulus___additional_treatment_ids, SurveyPain.survey_name FROM SurveyPain WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.placeholders(size3), " ORDER BY id LIMIT 5");
                int size4 = collection.size();
                StatementBinder statementBinder2 = new StatementBinder(19, this, afterTreatmentQueries);
                SqlDatabase sqlDatabase2 = (SqlDatabase) afterTreatmentQueries.driver;
                return sqlDatabase2.query(null, joinSql2, cursorMapper, size4, statementBinder2);
        }
    }
}
