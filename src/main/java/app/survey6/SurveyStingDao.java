package app.survey6;

import java.util.ArrayList;
import java.util.Collection;

import data.Context2;

import address.db.EntityByIdQuery;
import queries.StatementBinder;

public final class SurveyStingDao extends i5.f_2 {

    public final Context2 sqlSource;

    public SurveyStingDao(k5.e_2 dbHandle, Context2 sqlSource) {
        super(dbHandle);
        this.sqlSource = sqlSource;
    }

    public final i5.c_2 queryBySendStatus(short sendStatus) {
        EvaluationRowMapper mapper = EvaluationRowMapper.BY_SEND_STATUS;

        i5.c_2 query = new EntityByIdQuery(this, sendStatus, new EvaluationCursorMapper(mapper, this, 0));
        return query;
    }

    /**
     * The collection is cast to ArrayList, so any other Collection type throws ClassCastException.
     * The same applies to getElementsToUpdate.
     */
    public final i5.c_2 getElementsToSendOut(Collection collection) {
        EvaluationRowMapper mapper = EvaluationRowMapper.TO_SEND_OUT;

        SurveyStingEvaluationQuery query = new SurveyStingEvaluationQuery(this, (ArrayList)collection, new EvaluationCursorMapper(mapper, this, 1), 0);
        return query;
    }

    public final i5.c_2 getElementsToUpdate(Collection collection) {
        EvaluationRowMapper mapper = EvaluationRowMapper.TO_UPDATE;

        i5.c_2 query = new SurveyStingEvaluationQuery(this, (ArrayList)collection, new EvaluationCursorMapper(mapper, this, 2), 1);
        return query;
    }

    public final void updateSendStatus(short sendStatus, Collection collection) {
        // The IN list is sized from collection.size() at call time, and the statement sets
        // send_status on every row whose id is in the collection.
        String sql = "UPDATE SurveyStingEvaluation SET send_status = ? WHERE id IN " + i5.f_2.a(collection.size());

        StatementBinder binder = new StatementBinder(this, sendStatus, collection, 21);
        ((l5.i_2)this.a).f(null, sql, binder);
        b(-901581222, SurveyEventEmitter.emitter4);
    }
}
