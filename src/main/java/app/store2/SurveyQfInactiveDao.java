package app.store2;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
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
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE SurveyQfInactive SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 19));
        notifyQueries(-905386581, SurveyInactiveEmitter.ONE);
    }
}
