package app.query2;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import heatstatus.TelroFenStatusAdapters;
import java.util.Collection;

/**
 * Queries and updates on the TelroFenStatus table; [adapter] holds its column adapters.
 */
public final class TelroFenStatusDao extends AfterTreatmentQueries {
    public final TelroFenStatusAdapters adapter;

    public TelroFenStatusDao(DatabaseHandle databaseHandle, TelroFenStatusAdapters adapter) {
        super(databaseHandle);
        this.adapter = adapter;
    }

    /** Sets one send status on every listed row, then tells the TelroFenStatus table's listeners. */
    public final void updateSendStatus(short sendStatus, Collection ids) {
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE TelroFenStatus SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 11));
        notifyQueries(1319920442, emit -> { emit.invoke("TelroFenStatus"); return kotlin.Unit.INSTANCE; });
    }
}
