package app.store2;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.SendStatusQuery;
import db.query.SendStatusSelector;
import java.util.Collection;

/**
 * Queries and updates on the SurveyQfInactive table; [adapter] holds its column adapters.
 */
public final class SurveyQfInactiveDao extends AfterTreatmentQueries {
    public final SendStatusSelector adapter;

    public SurveyQfInactiveDao(DatabaseHandle databaseHandle, SendStatusSelector adapter) {
        super(databaseHandle);
        this.adapter = adapter;
    }

    /** Sets one send status on every listed row, then tells the SurveyQfInactive table's listeners. */
    public final void updateSendStatus(short sendStatus, Collection ids) {
        // The statement text is built from ids on each call. send_status is bound ahead of the
        // ids.
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE SurveyQfInactive SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 19));
        // Listeners are told only after the update ran, so a listener that re-reads the table sees
        // the new status.
        notifyQueries(-905386581, SurveyInactiveEmitter.ONE);
    }

    /** The columns its rows are read from, in the row's order (as SurveyQfInactive.sq's getById). */
    public static final String COLUMNS = "SurveyQfInactive.id, SurveyQfInactive.created_at, SurveyQfInactive.duration_displayed, SurveyQfInactive.user_info__id, SurveyQfInactive.why_inactive___buttons, SurveyQfInactive.why_inactive___freetext, SurveyQfInactive.after_treatment_screen_no_event__id, SurveyQfInactive.send_status, SurveyQfInactive.try_to_send_count, SurveyQfInactive.survey_name";

    /** Its rows not sent yet (send status 1), less the ids in [ids]. */
    public final SendStatusQuery getElementsToSendOut(Collection ids) {
        // This and getElementsToUpdate differ only in the status they pass. Both read COLUMNS
        // through SurveyQfInactiveRowMapper, so a column change must update both the list and the
        // mapper.
        return new SendStatusQuery(this, "SurveyQfInactive", COLUMNS, (short) 1, ids, SurveyQfInactiveRowMapper.INSTANCE);
    }

    /** Its sent rows changed since (send status 4), less the ids in [ids]. */
    public final SendStatusQuery getElementsToUpdate(Collection ids) {
        return new SendStatusQuery(this, "SurveyQfInactive", COLUMNS, (short) 4, ids, SurveyQfInactiveRowMapper.INSTANCE);
    }
}
