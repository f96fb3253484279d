/*
 * Reads and writes the SurveyCancel table through the driver held by AfterTreatmentQueries. The
 * two getters only build a SurveyCancelQuery. Each pairs a SurveyRowMapper with query type 0
 * (send-out rows) or type 1 (update rows) and the ids to leave out; no SQL runs until that query
 * is executed. updateSendStatus and insert write at once and then call emit with
 * SurveyCancelEmitter.CANCEL_EMITTER. The ModeSelector is kept and returned by getAdapter.
 */
package survey;

import app.database.SqlDatabase;
import app.database.DatabaseHandle;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.settings.ModeSelector;
import app.database.CursorStrings;
import address.db.StatementBinder;

import java.util.ArrayList;
import java.util.Collection;

// Queries on the SurveyCancel table
public final class SurveyCancelDao extends AfterTreatmentQueries {

    public final ModeSelector converter;

    public SurveyCancelDao(DatabaseHandle handle, ModeSelector eventStateMapper) {
	super(handle);
	converter = eventStateMapper;
    }

    public final Query getElementsToSend(Collection ids) {
	SurveyCreator factory = SurveyCreator.SEND_OUT_FACTORY;
	SurveyRowMapper mapper = new SurveyRowMapper(factory, this, 1);
	// ids must be an ArrayList; any other Collection fails this cast.
	ArrayList list = (ArrayList) ids;
	return new SurveyCancelQuery(this, list, mapper, 0);
    }

    public final Query getElementsToUpdate(Collection ids) {
	SurveyCreator factory = SurveyCreator.UPDATE_FACTORY;
	SurveyRowMapper mapper = new SurveyRowMapper(factory, this, 2);
	ArrayList list = (ArrayList) ids;
	return new SurveyCancelQuery(this, list, mapper, 1);
    }

    public final void updateSendStatus(short sendStatus, Collection ids) {
	// The id list is added to the statement text through appendPlaceholders, and the statement
	// then runs on the driver; emit is called only after rawUpdate returns.
	String sendState = CursorStrings.appendPlaceholders(ids, "UPDATE SurveyCancel SET send_status = ? WHERE id IN ");
	StatementBinder statementBinder = new StatementBinder(this, sendStatus, ids, 15);
	((SqlDatabase) driver).rawUpdate(null, sendState, statementBinder);
	this.emit(920234088, SurveyCancelEmitter.CANCEL_EMITTER);
    }


	/** The column adapters, under the name the row mapper and binders use. */
	public final ModeSelector getAdapter() {
		return converter;
	}

    /** Stores a cancelled survey; it starts unsent (send_status 1) with no send attempts. */
    public final void insert(String createdAt, float percentage, String type, String surveyName, short userInfoId) {
	((SqlDatabase) driver).execute(null, "INSERT INTO SurveyCancel (created_at, percentage, type, survey_name, user_info__id, send_status, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?)",
		SurveyInsertBinderKt.insertBinder(this, createdAt, percentage, type, surveyName, userInfoId));
	this.emit("SurveyCancel.sq:insert".hashCode(), SurveyCancelEmitter.CANCEL_EMITTER);
    }
}
