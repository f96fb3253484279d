/*
 * Builds and runs the database statements for SurveyStingEvaluation rows. Three methods return
 * Query objects that pair an EvaluationRowMapper with an EvaluationCursorMapper. updateSendStatus
 * writes one send_status value to a set of ids, then calls notifyQueries. The dbHandle goes to the
 * superclass, and updateSendStatus casts that superclass's driver field to SqlDatabase.
 */
package app.survey6;

import java.util.ArrayList;
import java.util.Collection;

import recorder.DbMethodRecorder;

import address.db.EntityByIdQuery;
import address.db.StatementBinder;

public final class SurveyStingDao extends app.db.mapping2.AfterTreatmentQueries {

    public final DbMethodRecorder sqlSource;

    public SurveyStingDao(app.database.DatabaseHandle dbHandle, DbMethodRecorder sqlSource) {
        super(dbHandle);
        this.sqlSource = sqlSource;
    }

    public final app.db.mapping2.Query queryBySendStatus(short sendStatus) {
        EvaluationRowMapper mapper = EvaluationRowMapper.BY_SEND_STATUS;

        app.db.mapping2.Query query = new EntityByIdQuery(this, sendStatus, new EvaluationCursorMapper(mapper, this, 0));
        return query;
    }

    public final app.db.mapping2.Query getElementsToSendOut(Collection collection) {
        EvaluationRowMapper mapper = EvaluationRowMapper.TO_SEND_OUT;

        // The collection is cast to ArrayList, so callers must pass an ArrayList or this throws
        // ClassCastException; kind 0 selects the send_status = 1 query and kind 1 the send_status
        // = 4 one.
        SurveyStingEvaluationQuery query = new SurveyStingEvaluationQuery(this, (ArrayList)collection, new EvaluationCursorMapper(mapper, this, 1), 0);
        return query;
    }

    public final app.db.mapping2.Query getElementsToUpdate(Collection collection) {
        EvaluationRowMapper mapper = EvaluationRowMapper.TO_UPDATE;

        app.db.mapping2.Query query = new SurveyStingEvaluationQuery(this, (ArrayList)collection, new EvaluationCursorMapper(mapper, this, 2), 1);
        return query;
    }

    public final void updateSendStatus(short sendStatus, Collection collection) {
        // The number of placeholder arguments is taken from collection.size() at call time, so it
        // matches the ids handed to the binder.
        String sql = "UPDATE SurveyStingEvaluation SET send_status = ? WHERE id IN " + app.db.mapping2.AfterTreatmentQueries.createArguments(collection.size());

        StatementBinder binder = new StatementBinder(this, sendStatus, collection, 21);
        ((app.database.SqlDatabase) this.driver).execute(null, sql, binder);
        // notifyQueries is reached only after execute returns, so a failing update notifies
        // nothing.
        notifyQueries(-901581222, SurveyEventEmitter.emitter4);
    }
}
