/*
 * Parameterised query over SurveyQ0 that returns up to five rows, ordered by id, whose id is not
 * in a given list; kind chooses the send_status filter. execute builds the NOT IN clause from
 * placeholders sized to the id list, runs it through the handle held by queries, and lets a
 * StatementBinder fill the parameters; toString names which of the two statements an instance
 * stands for.
 */
package app.survey2;

import java.util.ArrayList;
import java.util.Collection;

import app.cash.sqldelight.db.QueryResult;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.database.Callbacks;
import app.query2.StatementBinder;
import app.database.SqlDatabase;

public final class PendingSurveyQuery extends Query {

    public final SurveyQueries queries;

    /**
     * The excluded ids; their count fixes both the placeholder list in the SQL and the parameter
     * count passed to query.
     */
    public final Collection ids;

    public PendingSurveyQuery(SurveyQueries queries,
            ArrayList ids,
            SurveyRowMapper mapper, int kind) {
        super(mapper);
        this.kind = kind;
        if (kind != 1) {
            this.queries = queries;
            this.ids = ids;
        }
        else {
            this.queries = queries;
            this.ids = ids;
        }
    }

    // 0: elements to send out, otherwise: elements to update
    public final int kind;

    @Override
    public QueryResult execute(CursorMapper mapper) {
        switch (kind) {
            // Kind 0 selects rows with send_status 1. Example: three ids lead to placeholders(3)
            // in the SQL and a parameter count of 3.
            case 0: {
                {
                    int _size = ids.size();
                    String _utilString = AfterTreatmentQueries.placeholders(_size);
                    String sql =
                            Callbacks.format("SELECT SurveyQ0.id, SurveyQ0.age, SurveyQ0.comorbidities___buttons, SurveyQ0.comorbidities___freetext, SurveyQ0.created_at, SurveyQ0.duration_displayed, SurveyQ0.gender, SurveyQ0.heat_it_points, SurveyQ0.survey_pain__id, SurveyQ0.treatment_count_before_join, SurveyQ0.user_info__id, SurveyQ0.send_status, SurveyQ0.try_to_send_count, SurveyQ0.survey_name FROM SurveyQ0 WHERE send_status = 1 AND id NOT IN ",
                                    _utilString, " ORDER BY id LIMIT 5");
                    // The size is read again for the parameter count, so ids must not change
                    // between building the SQL and this call.
                    return ((SqlDatabase) queries.handle).query(null, sql, mapper, ids.size(), new StatementBinder(22, this, queries));
                }
            }
            // Every kind other than 0 lands here and selects send_status 4 instead; the column
            // list, ordering and limit are the same as in case 0.
            default: {
                {
                    int _size = ids.size();
                    String _utilString = AfterTreatmentQueries.placeholders(_size);
                    String sql =
                            Callbacks.format("SELECT SurveyQ0.id, SurveyQ0.age, SurveyQ0.comorbidities___buttons, SurveyQ0.comorbidities___freetext, SurveyQ0.created_at, SurveyQ0.duration_displayed, SurveyQ0.gender, SurveyQ0.heat_it_points, SurveyQ0.survey_pain__id, SurveyQ0.treatment_count_before_join, SurveyQ0.user_info__id, SurveyQ0.send_status, SurveyQ0.try_to_send_count, SurveyQ0.survey_name FROM SurveyQ0 WHERE send_status = 4 AND id NOT IN ",
                                    _utilString, " ORDER BY id LIMIT 5");
                    return ((SqlDatabase) queries.handle).query(null, sql, mapper, ids.size(), new StatementBinder(23, this, queries));
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                {
                    return "SurveyQ0.sq:getElementsToSendOut";
                }
            }
            default: {
                {
                    return "SurveyQ0.sq:getElementsToUpdate";
                }
            }
        }
    }

}
