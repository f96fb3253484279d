/*
 * Query over SurveyCancel that runs only when execute is called. The type fixed at construction
 * picks the statement, and the stored ids are excluded. execute binds those ids and runs the
 * SELECT through the DAO's driver. Type 0 reads send-out rows, every other type reads update rows,
 * and toString returns the matching label.
 */
package survey;

import binders.StatementBinder;
import app.database.SqlDatabase;
import app.cash.sqldelight.db.QueryResult;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;

import java.util.ArrayList;
import java.util.Collection;

public final class SurveyCancelQuery extends Query {

    public final int queryType;

    public final SurveyCancelDao database;

    // Ids excluded from the result
    public final Collection ids;

    public SurveyCancelQuery(SurveyCancelDao db, ArrayList notIds, SurveyRowMapper mapper, int type) {
	super(mapper);
	queryType = type;
	// Both branches store the same values, so the type only matters in execute and toString, where
	// 0 picks the send-out query and every other value the update query.
	switch(type) {
	    case 0:
	    default:
		database = db;
		ids = notIds;
		return;
	    case 1:
		database = db;
		ids = notIds;
		return;
	}
    }

    @Override
    public QueryResult execute(CursorMapper mapper) {
	int type = queryType;
	AfterTreatmentQueries queries = database;
	Collection notIds = ids;
	switch(type) {
	    case 0: {
		// Rows with send_status 1 are to be sent out
		int size = notIds.size();
		String sql = "SELECT SurveyCancel.id, SurveyCancel.created_at, SurveyCancel.percentage, SurveyCancel.type, SurveyCancel.send_status, SurveyCancel.try_to_send_count, SurveyCancel.user_info__id, SurveyCancel.survey_name FROM SurveyCancel WHERE send_status = 1 AND id NOT IN "
			+ AfterTreatmentQueries.createArguments(size) + " ORDER BY id LIMIT 5";
		int count = notIds.size();
		StatementBinder binder = new StatementBinder(15, this, queries);
		return ((SqlDatabase) queries.driver).rawQuery(null, sql, mapper, count, binder);
	    }
	    default: {
		// Rows with send_status 4 are to be updated
		int size = notIds.size();
		String sql = "SELECT SurveyCancel.id, SurveyCancel.created_at, SurveyCancel.percentage, SurveyCancel.type, SurveyCancel.send_status, SurveyCancel.try_to_send_count, SurveyCancel.user_info__id, SurveyCancel.survey_name FROM SurveyCancel WHERE send_status = 4 AND id NOT IN "
			+ AfterTreatmentQueries.createArguments(size) + " ORDER BY id LIMIT 5";
		int count = notIds.size();
		StatementBinder binder = new StatementBinder(16, this, queries);
		return ((SqlDatabase) queries.driver).rawQuery(null, sql, mapper, count, binder);
	    }
	}
    }

    @Override
    public String toString() {
	switch(queryType) {
	    case 0: return "SurveyCancel.sq:getElementsToSendOut";
	    default: return "SurveyCancel.sq:getElementsToUpdate";
	}
    }

}
