/*
 * Counts rows newer than a given timestamp. queryType 0 counts Treatment rows, and any other value
 * counts SurveyQn rows whose send_status is neither 0 nor 4. The timestamp is the only bound
 * parameter. toString reports the statement chosen by the same queryType test, so execute and
 * toString must change together.
 */
package app.database.queries;

import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.QueryResult;
import mapping.ResultMapper;
import app.database.SqlDatabase;

public final class TimestampCountQuery extends Query {
    public final int queryType;
    public final AppDatabase database;
    public final long timestamp;

    public TimestampCountQuery(AppDatabase database, long timestamp, kotlin.jvm.functions.Function1 mapper, int queryType) {
        super(mapper);
        this.queryType = queryType;
        // Both branches store the same values, so queryType makes no difference during
        // construction.
        if(queryType != 1) {
            this.database = database;
            this.timestamp = timestamp;
        } else {
            this.database = database;
            this.timestamp = timestamp;
        }
    }

    @Override
    public final QueryResult execute(CursorMapper cursorMapper) {
        QueryResult queryResult = null;
        if(queryType == 0) {
            // The comparison is strict: with timestamp 1000, a row at exactly 1000 is left out and
            // one at 1001 is counted.
            queryResult = ((SqlDatabase) database.handle).query(
                    -192054648,
                    "SELECT count(id) FROM Treatment\nWHERE timestamp > ?",
                    cursorMapper,
                    1,
                    new ResultMapper(14, this));
        } else {
            // Any queryType other than 0 lands here, so unknown values count SurveyQn rows instead
            // of failing.
            queryResult = ((SqlDatabase) database.handle).query(
                    -683548895,
                    "SELECT COUNT(id) FROM SurveyQn\nWHERE send_status NOT IN (0,4) AND timestamp > ?",
                    cursorMapper,
                    1,
                    new ResultMapper(22, this));
        }

        return queryResult;
    }

    @Override
    public final String toString() {
        String feature = "";
        if(queryType == 0) {
            feature = "Special.sq:afterTreatGetTreatmentCounterFromTimestamp";
        } else {
            feature = "Special.sq:surveyQnGetCompletedCountFromTimestamp";
        }
        return feature;
    }
}
