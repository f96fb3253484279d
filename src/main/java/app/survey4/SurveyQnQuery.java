/*
 * Holds one of two paged SELECTs over SurveyQn and runs it on demand: queryKind 0 returns rows
 * with send_status 1, and any other kind returns rows with send_status 4. Both select all 34
 * columns, skip ids already in the given collection, sort by id and stop at five rows. Both hand
 * the rows to the caller's CursorMapper, and toString names the statement by kind.
 */
package app.survey4;

import java.util.ArrayList;
import java.util.Collection;

import app.database.SqlDatabase;
import app.cash.sqldelight.db.QueryResult;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.store2.StatementBinder;
import app.database.Callbacks;

public final class SurveyQnQuery extends Query {
    // 0 selects rows waiting to be sent out, any other value rows waiting for an update
    public final int queryKind;

    /**
     * Owner whose driver runs the statement; it is also passed to the StatementBinder.
     */
    public final SurveyQnQueries database;

    /**
     * Ids to exclude, stored by reference; its size at execute time sets the number of IN
     * arguments.
     */
    public final Collection ids;

    public SurveyQnQuery(final SurveyQnQueries database, final ArrayList ids, final RowMapper mapper, final int queryKind) {
        super(mapper);
        this.queryKind = queryKind;
        // Both branches assign the same fields, so queryKind only affects execute and toString.
        if (queryKind != 1) {
            this.database = database;
            this.ids = ids;
        } else {
            this.database = database;
            this.ids = ids;
        }
    }

    @Override
    public final QueryResult execute(final CursorMapper mapper) {
        final int queryKind = this.queryKind;
        final AfterTreatmentQueries database = this.database;
        final Collection ids = this.ids;
        // The switch has only case 0 and default, so every kind other than 0, including the 1 that
        // elementsToUpdateQuery passes, takes the send_status = 4 branch.
        switch (queryKind) {
            default:
                // size is read here for createArguments and again as the parameter count given to
                // executeQuery, so ids must not change between the two reads or the counts differ.
                final int size = ids.size();
                // Only send_status = 4 rows whose id is not in ids, ascending by id, at most five.
                // Passing back the ids already handled lets the next call return the following
                // five.
                return ((SqlDatabase) database.driver).executeQuery(null, Callbacks.concat("SELECT SurveyQn.id, SurveyQn.control_group___treatment_type, SurveyQn.control_group___user_anticipated_repeated_treatment, SurveyQn.created_at, SurveyQn.general___body_site, SurveyQn.general___extra_treatment_ids, SurveyQn.general___insect_species, SurveyQn.general___number_treatments, SurveyQn.general___serial_number__id, SurveyQn.general___time_since_bite, SurveyQn.general___treated_myself, SurveyQn.heat_it_points, SurveyQn.post_0___completeness_info, SurveyQn.post_0___survey_sting_evaluation__id, SurveyQn.post_1___completeness_info, SurveyQn.post_1___survey_sting_evaluation__id, SurveyQn.post_2___completeness_info, SurveyQn.post_2___survey_sting_evaluation__id, SurveyQn.pre___survey_sting_evaluation__id, SurveyQn.treatment___repeated_count_due_to_user_error, SurveyQn.treatment___requested_temperature, SurveyQn.treatment___requested_time, SurveyQn.treatment___treatment__id, SurveyQn.send_status, SurveyQn.timestamp, SurveyQn.try_to_send_count, SurveyQn.user_info__id, SurveyQn.duration_displayed, SurveyQn.general___extra_qn_ids, SurveyQn.general___why_retreated, SurveyQn.post_x___completeness_info, SurveyQn.post_x___survey_sting_evaluation_ids, SurveyQn.survey_name, SurveyQn.valid_for_post_x FROM SurveyQn WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.createArguments(size), " ORDER BY id LIMIT 5"), mapper, ids.size(), new StatementBinder(3, this, database));
            case 0:
                final int size1 = ids.size();
                // Same column list and paging as the default branch, but filtered on send_status =
                // 1, with a StatementBinder whose first argument is 2 instead of 3.
                return ((SqlDatabase) database.driver).executeQuery(null, Callbacks.concat("SELECT SurveyQn.id, SurveyQn.control_group___treatment_type, SurveyQn.control_group___user_anticipated_repeated_treatment, SurveyQn.created_at, SurveyQn.general___body_site, SurveyQn.general___extra_treatment_ids, SurveyQn.general___insect_species, SurveyQn.general___number_treatments, SurveyQn.general___serial_number__id, SurveyQn.general___time_since_bite, SurveyQn.general___treated_myself, SurveyQn.heat_it_points, SurveyQn.post_0___completeness_info, SurveyQn.post_0___survey_sting_evaluation__id, SurveyQn.post_1___completeness_info, SurveyQn.post_1___survey_sting_evaluation__id, SurveyQn.post_2___completeness_info, SurveyQn.post_2___survey_sting_evaluation__id, SurveyQn.pre___survey_sting_evaluation__id, SurveyQn.treatment___repeated_count_due_to_user_error, SurveyQn.treatment___requested_temperature, SurveyQn.treatment___requested_time, SurveyQn.treatment___treatment__id, SurveyQn.send_status, SurveyQn.timestamp, SurveyQn.try_to_send_count, SurveyQn.user_info__id, SurveyQn.duration_displayed, SurveyQn.general___extra_qn_ids, SurveyQn.general___why_retreated, SurveyQn.post_x___completeness_info, SurveyQn.post_x___survey_sting_evaluation_ids, SurveyQn.survey_name, SurveyQn.valid_for_post_x FROM SurveyQn WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.createArguments(size1), " ORDER BY id LIMIT 5"), mapper, ids.size(), new StatementBinder(2, this, database));
        }
    }

    @Override
    public final String toString() {
        // Labels follow the same switch as execute, so kind 0 reports getElementsToSendOut and
        // every other kind reports getElementsToUpdate.
        switch (queryKind) {
            default:
                return "SurveyQn.sq:getElementsToUpdate";
            case 0:
                return "SurveyQn.sq:getElementsToSendOut";
        }
    }
}
