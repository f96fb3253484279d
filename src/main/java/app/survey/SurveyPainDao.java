/*
 * Creates the two SurveyPain select queries and runs the send-status update, using the database
 * handle held by its AfterTreatmentQueries base and the adapters in Defaults.
 */
package app.survey;

import address.db.StatementBinder;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;

import app.database.SqlDatabase;

import app.database.DatabaseHandle;

import app.database.CursorStrings;

import java.util.ArrayList;
import java.util.Collection;

public final class SurveyPainDao extends AfterTreatmentQueries {
    public final Defaults defaults;

    public SurveyPainDao(DatabaseHandle databaseHandle, Defaults defaults2) {
        super(databaseHandle);
        this.defaults = defaults2;
    }

    public final Query getElementsToSendOut(Collection collection) {
        // The collection is cast to ArrayList, so any other Collection type throws
        // ClassCastException here; kind 0 selects rows with send_status = 1.
        return new SurveyPainQuery(this, (ArrayList) collection, new SurveyRowMapper(SurveyBuilder.SECOND, this, 1), 0);
    }

    public final Query getElementsToUpdate(Collection collection) {
        // Same cast as above; kind 1 selects rows with send_status = 4.
        return new SurveyPainQuery(this, (ArrayList) collection, new SurveyRowMapper(SurveyBuilder.THIRD, this, 2), 1);
    }

    public final void updateSendStatus(short s, Collection collection) {
        // Builds the UPDATE text from the prefix ending in IN and the id collection, then binds
        // the new status and the ids through StatementBinder.
        String appendPlaceholders = CursorStrings.appendPlaceholders(collection, "UPDATE SurveyPain SET send_status = ? WHERE id IN ");
        StatementBinder statementBinder = new StatementBinder(this, s, collection, 16);
        SqlDatabase sqlDatabase = (SqlDatabase) this.driver;
        sqlDatabase.execute(null, appendPlaceholders, statementBinder);
        // Notification comes only after the statement has run, with a fixed key and
        // SurveyPainEmitter.FOUR.
        notifyQueries(311590632, SurveyPainEmitter.FOUR);
    }
}
