/*
 * Runs nine single-argument read statements behind one Query type, chosen by queryType. They fetch
 * an after-treatment screen row by id, its earliest or latest shown timestamp and its shown count.
 * They also fetch GeoLocation rows for an IP address, SurveyQn rows for a body site, and counts of
 * active or inactive SurveyQf rows. The constructor null-checks the one argument, execute runs the
 * matching SQL through the database handle, and toString gives the statement label. All three
 * dispatch on the same queryType, so a new type has to be added to each of them together.
 */
package app.database.queries;

import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.QueryResult;
import kotlin.jvm.functions.Function1;
import mapping.ResultMapper;
import app.database.SqlDatabase;
import app.database.ConstraintHelpers;
import app.database.Checks;

public final class AfterTreatmentScreenQuery extends Query {
    /**
     * Values 0 to 8 select a statement. Any other value falls into the final branch of the
     * constructor, execute and toString, and so behaves exactly like 8.
     */
    public final int queryType;
    public final AppDatabase database;
    /**
     * The one bound argument, whose meaning depends on queryType. It is a screen id for 0 to 3, an
     * IP address for 4, and a body site for 5 and 8. For 6 and 7 it is a value compared with
     * after_treatment_screen_no_event__id.
     */
    public final String id;

    /**
     * The branches differ only in the parameter name reported when id is null. Type 4 alone
     * accepts null, and types 0, 8 and any unknown value reach the last branch, which reports the
     * name id.
     */
    public AfterTreatmentScreenQuery(AppDatabase database, String id, Function1 mapper, int queryType) {
        super(mapper);
        this.queryType = queryType;
        if(queryType == 1) {
            Checks.checkParameterIsNotNull("after_treatment_screen_no_event__id", id);
            this.database = database;
            this.id = id;
        } else if(queryType == 2) {
            Checks.checkParameterIsNotNull("after_treatment_screen_no_event__id", id);
            this.database = database;
            this.id = id;
        } else if(queryType == 3) {
            Checks.checkParameterIsNotNull("after_treatment_screen_no_event__id", id);
            this.database = database;
            this.id = id;
        } else if(queryType == 4) {
            // The IP address may be null.
            this.database = database;
            this.id = id;
        } else if(queryType == 5) {
            Checks.checkParameterIsNotNull("bodySite", id);
            this.database = database;
            this.id = id;
        } else if(queryType == 6) {
            Checks.checkParameterIsNotNull("eventId", id);
            this.database = database;
            this.id = id;
        } else if(queryType == 7) {
            Checks.checkParameterIsNotNull("eventId", id);
            this.database = database;
            this.id = id;
        } else if(queryType == 8) {
            Checks.checkParameterIsNotNull("general___body_site", id);
            this.database = database;
            this.id = id;
        } else {
            Checks.checkParameterIsNotNull("id", id);
            this.database = database;
            this.id = id;
        }
    }

    @Override
    public final QueryResult execute(CursorMapper cursorMapper) {
        QueryResult queryResult = null;
        if(queryType == 0) {
            // Type 0 returns every column of the screen rows with this id, highest
            // importance_factor first.
            queryResult = ((SqlDatabase) database.handle).query(
                    1584432594,
                    "SELECT AfterTreatmentScreenNoEvent.id, AfterTreatmentScreenNoEvent.importance_factor, AfterTreatmentScreenNoEvent.installation_time_in_days_range, AfterTreatmentScreenNoEvent.interaction_rate_range, AfterTreatmentScreenNoEvent.is_active, AfterTreatmentScreenNoEvent.is_advertisement, AfterTreatmentScreenNoEvent.is_primary, AfterTreatmentScreenNoEvent.keep_after_interaction, AfterTreatmentScreenNoEvent.maximum_replay_count, AfterTreatmentScreenNoEvent.maximum_replay_time_in_hours, AfterTreatmentScreenNoEvent.nps_value_range, AfterTreatmentScreenNoEvent.sales_channel, AfterTreatmentScreenNoEvent.screen_content, AfterTreatmentScreenNoEvent.screen_type, AfterTreatmentScreenNoEvent.show_if_country_code_not_in_screen_content, AfterTreatmentScreenNoEvent.show_in_shown_screen_slide, AfterTreatmentScreenNoEvent.survey_mode___range_survey_treatments, AfterTreatmentScreenNoEvent.survey_mode___show_if_active, AfterTreatmentScreenNoEvent.survey_mode___survey_treatments_range_to_last_event, AfterTreatmentScreenNoEvent.time_distance_to_last_screen_range, AfterTreatmentScreenNoEvent.timeout_duration, AfterTreatmentScreenNoEvent.treatment_counter___delay_to_last_after_treatment_screen_range, AfterTreatmentScreenNoEvent.treatment_counter___n_days, AfterTreatmentScreenNoEvent.treatment_counter___range, AfterTreatmentScreenNoEvent.treatment_counter___treatments_in_last_n_days_range, AfterTreatmentScreenNoEvent.updated_at, AfterTreatmentScreenNoEvent.activity_state, AfterTreatmentScreenNoEvent.send_status, AfterTreatmentScreenNoEvent.try_to_send_count, AfterTreatmentScreenNoEvent.show_after_survey_treatment, AfterTreatmentScreenNoEvent.content_type FROM AfterTreatmentScreenNoEvent\nWHERE id = ?\nORDER BY importance_factor DESC",
                    cursorMapper,
                    1,
                    new ResultMapper(10, this));
        } else if (queryType == 1) {
            // Ascending order with LIMIT 1 keeps only the earliest shown timestamp. A screen never
            // shown yields no row at all.
            queryResult = ((SqlDatabase) database.handle).query(
                    -225423841,
                    "SELECT timestamp FROM AfterTreatmentScreenShown\nWHERE after_treatment_screen_no_event__id = ? ORDER BY timestamp ASC LIMIT 1",
                    cursorMapper,
                    1,
                    new ResultMapper(11, this));
        } else if (queryType == 2) {
            // Same filter as type 1 but descending. For shown timestamps 5, 9 and 12, this returns
            // 12 where type 1 returns 5.
            queryResult = ((SqlDatabase) database.handle).query(
                    820139296,
                    "SELECT timestamp FROM AfterTreatmentScreenShown\nWHERE after_treatment_screen_no_event__id = ? ORDER BY timestamp DESC LIMIT 1",
                    cursorMapper,
                    1,
                    new ResultMapper(12, this));
        } else if (queryType == 3) {
            // COUNT always yields one row, holding 0 when the screen has never been shown.
            queryResult = ((SqlDatabase) database.handle).query(
                    -1573484696,
                    "SELECT COUNT(id) FROM AfterTreatmentScreenShown\nWHERE after_treatment_screen_no_event__id = ?",
                    cursorMapper,
                    1,
                    new ResultMapper(13, this));
        } else if (queryType == 4) {
         // SQL only matches a NULL address with IS.
         String condition = id == null ? "IS" : "=";
            // The SQL text changes with id, so null is passed in place of a statement number,
            // unlike every other branch. A non-null id produces ip_address = ?. The text is
            // written with | margin markers and goes through ConstraintHelpers.trimMargin before
            // use.
            queryResult = ((SqlDatabase) database.handle).query(
                    null,
                    ConstraintHelpers.trimMargin(
                            "\n    |SELECT id, created_at FROM GeoLocation\n    |WHERE ip_address "
                                    + condition + " ?\n    "),
                    cursorMapper,
                    1,
                    new ResultMapper(15, this));
        } else if (queryType == 5) {
            // Only rows for the body site whose valid_for_post_x is 1 are kept, in ascending id
            // order.
            queryResult = ((SqlDatabase) database.handle).query(
                    1679026053,
                    "SELECT SurveyQn.id, SurveyQn.control_group___treatment_type, SurveyQn.control_group___user_anticipated_repeated_treatment, SurveyQn.created_at, SurveyQn.general___body_site, SurveyQn.general___extra_treatment_ids, SurveyQn.general___insect_species, SurveyQn.general___number_treatments, SurveyQn.general___serial_number__id, SurveyQn.general___time_since_bite, SurveyQn.general___treated_myself, SurveyQn.heat_it_points, SurveyQn.post_0___completeness_info, SurveyQn.post_0___survey_sting_evaluation__id, SurveyQn.post_1___completeness_info, SurveyQn.post_1___survey_sting_evaluation__id, SurveyQn.post_2___completeness_info, SurveyQn.post_2___survey_sting_evaluation__id, SurveyQn.pre___survey_sting_evaluation__id, SurveyQn.treatment___repeated_count_due_to_user_error, SurveyQn.treatment___requested_temperature, SurveyQn.treatment___requested_time, SurveyQn.treatment___treatment__id, SurveyQn.send_status, SurveyQn.timestamp, SurveyQn.try_to_send_count, SurveyQn.user_info__id, SurveyQn.duration_displayed, SurveyQn.general___extra_qn_ids, SurveyQn.general___why_retreated, SurveyQn.post_x___completeness_info, SurveyQn.post_x___survey_sting_evaluation_ids, SurveyQn.survey_name, SurveyQn.valid_for_post_x FROM SurveyQn WHERE general___body_site = ? AND valid_for_post_x = 1\n ORDER BY id",
                    cursorMapper,
                    1,
                    new ResultMapper(16, this));
        } else if (queryType == 6) {
            // Counts SurveyQfActive rows for the given value. Type 7 runs the same count against
            // SurveyQfInactive.
            queryResult = ((SqlDatabase) database.handle).query(
                    1448802507,
                    "SELECT count(id) FROM SurveyQfActive\nWHERE after_treatment_screen_no_event__id = ?",
                    cursorMapper,
                    1,
                    new ResultMapper(19, this));
        } else if (queryType == 7) {
            queryResult = ((SqlDatabase) database.handle).query(
                    -1056760762,
                    "SELECT count(id) FROM SurveyQfInactive\nWHERE after_treatment_screen_no_event__id = ?",
                    cursorMapper,
                    1,
                    new ResultMapper(20, this));
        } else {
            // Reached for type 8 and any value outside 0 to 7. It keeps rows for the body site
            // whose send_status is 0, highest id first.
            queryResult = ((SqlDatabase) database.handle).query(
                    -1549038783,
                    "SELECT SurveyQn.id, SurveyQn.control_group___treatment_type, SurveyQn.control_group___user_anticipated_repeated_treatment, SurveyQn.created_at, SurveyQn.general___body_site, SurveyQn.general___extra_treatment_ids, SurveyQn.general___insect_species, SurveyQn.general___number_treatments, SurveyQn.general___serial_number__id, SurveyQn.general___time_since_bite, SurveyQn.general___treated_myself, SurveyQn.heat_it_points, SurveyQn.post_0___completeness_info, SurveyQn.post_0___survey_sting_evaluation__id, SurveyQn.post_1___completeness_info, SurveyQn.post_1___survey_sting_evaluation__id, SurveyQn.post_2___completeness_info, SurveyQn.post_2___survey_sting_evaluation__id, SurveyQn.pre___survey_sting_evaluation__id, SurveyQn.treatment___repeated_count_due_to_user_error, SurveyQn.treatment___requested_temperature, SurveyQn.treatment___requested_time, SurveyQn.treatment___treatment__id, SurveyQn.send_status, SurveyQn.timestamp, SurveyQn.try_to_send_count, SurveyQn.user_info__id, SurveyQn.duration_displayed, SurveyQn.general___extra_qn_ids, SurveyQn.general___why_retreated, SurveyQn.post_x___completeness_info, SurveyQn.post_x___survey_sting_evaluation_ids, SurveyQn.survey_name, SurveyQn.valid_for_post_x FROM SurveyQn\nWHERE general___body_site = ? AND send_status = 0\nORDER BY id DESC",
                    cursorMapper,
                    1,
                    new ResultMapper(21, this));
        }

        return queryResult;
    }

    @Override
    public final String toString() {
        if(queryType == 0) {
            return "Special.sq:afterTreatGetById";
        } else if (queryType == 1) {
            return "Special.sq:afterTreatGetFirstReplayTimestamp";
        } else if (queryType == 2) {
            return "Special.sq:afterTreatGetLastTimestamp";
        } else if (queryType == 3) {
            return "Special.sq:afterTreatGetReplayCount";
        } else if (queryType == 4) {
            return "Special.sq:getExisitingGeoLocations";
        } else if (queryType == 5) {
            return "Special.sq:getQnRowOnBodySiteWithActivePostX";
        } else if (queryType == 6) {
            return "Special.sq:qfActiveByEventId";
        } else if (queryType == 7) {
            return "Special.sq:qfInactiveByEventId";
        } else {
            return "Special.sq:QnGetByBodySite";
        }
    }
}
