/*
 * Reads the timestamps of SurveyQn rows whose send_status is neither 0 nor 4 and whose timestamp
 * lies strictly between two bounds. The result is shaped by EmitIndexFunction.SURVEY_TIMESTAMP.
 */
package app.database.queries;

import app.database.DatabaseHandle;
import app.cash.sqldelight.db.QueryResult;
import mapping.ResultMapper;
import app.db.mapping2.Query;
import app.db.mapping2.CursorMapper;
import app.database.SqlDatabase;

public final class CompletedSurveyTimestampQuery extends Query {
   public final AppDatabase database;
   public final long upperTimestampBound;
   public final long lowerTimestampBound;

   public CompletedSurveyTimestampQuery(AppDatabase database, long upperTimestampBound, long lowerTimestampBound) {
      super(EmitIndexFunction.SURVEY_TIMESTAMP);
      this.database = database;
      this.upperTimestampBound = upperTimestampBound;
      this.lowerTimestampBound = lowerTimestampBound;
   }

   @Override
   public final QueryResult execute(CursorMapper mapper) {
      DatabaseHandle handle = this.database.handle;
      Integer identifier = 860340904;
      // Both bounds are exclusive: with lower 100 and upper 200, timestamps 101 to 199 qualify,
      // and if lower is not below upper no row can. The first ? is the upper bound.
      return ((SqlDatabase)handle).runQuery(identifier, "SELECT timestamp FROM SurveyQn\nWHERE send_status NOT IN (0,4) AND timestamp < ? AND timestamp > ?", mapper, 2, new ResultMapper(23, this));
   }

   @Override
   public final String toString() {
      return "Special.sq:surveyQnGetCompletedFromTimestamp";
   }
}
