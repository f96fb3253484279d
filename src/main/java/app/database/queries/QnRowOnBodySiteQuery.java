/*
 * Fetches the SurveyQn row with the highest id among those on one body site at or after a start
 * timestamp, with all its columns. The SQL text is fixed and runs with a numeric identifier, and a
 * ResultMapper binds the two values.
 */
package app.database.queries;

import app.database.DatabaseHandle;
import app.cash.sqldelight.db.QueryResult;
import mapping.ResultMapper;
import app.db.mapping2.Query;
import app.db.mapping2.CursorMapper;
import app.database.SqlDatabase;

public final class QnRowOnBodySiteQuery extends Query {
   public final AppDatabase database;
   public final String bodySite;
   public final long timerangeStart;

   public QnRowOnBodySiteQuery(AppDatabase database, String bodySite, long timerangeStart, RowMapper rowMapper) {
      super(rowMapper);
      this.database = database;
      this.bodySite = bodySite;
      this.timerangeStart = timerangeStart;
   }

   @Override
   public final QueryResult execute(CursorMapper mapper) {
      DatabaseHandle handle = this.database.handle;
      Integer identifier = -1003853250;
      // timestamp >= ? is inclusive, so a row stamped exactly at timerangeStart counts, while a
      // null bodySite matches nothing under =. ORDER BY id DESC LIMIT 1 takes the highest id, not
      // the latest timestamp. The columns come in this SELECT's order, which puts send_status
      // before timestamp, unlike the column list of insertSurveyQn.
      return ((SqlDatabase)handle).runQuery(identifier, "SELECT SurveyQn.id, SurveyQn.control_group___treatment_type, SurveyQn.control_group___user_anticipated_repeated_treatment, SurveyQn.created_at, SurveyQn.general___body_site, SurveyQn.general___extra_treatment_ids, SurveyQn.general___insect_species, SurveyQn.general___number_treatments, SurveyQn.general___serial_number__id, SurveyQn.general___time_since_bite, SurveyQn.general___treated_myself, SurveyQn.heat_it_points, SurveyQn.post_0___completeness_info, SurveyQn.post_0___survey_sting_evaluation__id, SurveyQn.post_1___completeness_info, SurveyQn.post_1___survey_sting_evaluation__id, SurveyQn.post_2___completeness_info, SurveyQn.post_2___survey_sting_evaluation__id, SurveyQn.pre___survey_sting_evaluation__id, SurveyQn.treatment___repeated_count_due_to_user_error, SurveyQn.treatment___requested_temperature, SurveyQn.treatment___requested_time, SurveyQn.treatment___treatment__id, SurveyQn.send_status, SurveyQn.timestamp, SurveyQn.try_to_send_count, SurveyQn.user_info__id, SurveyQn.duration_displayed, SurveyQn.general___extra_qn_ids, SurveyQn.general___why_retreated, SurveyQn.post_x___completeness_info, SurveyQn.post_x___survey_sting_evaluation_ids, SurveyQn.survey_name, SurveyQn.valid_for_post_x FROM SurveyQn WHERE general___body_site = ? AND timestamp >= ?\n ORDER BY id DESC LIMIT 1", mapper, 2, new ResultMapper(17, this));
   }

   @Override
   public final String toString() {
      return "Special.sq:getQnRowOnBodySiteWithinTimerange";
   }
}
