package store;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.settings.ModeSelector;
import java.util.Collection;

/**
 * Queries and updates on the Blacklisting table; [adapter] holds its column adapters.
 */
public final class StoreQueries extends AfterTreatmentQueries {
    public final ModeSelector adapter;

    public StoreQueries(DatabaseHandle databaseHandle, ModeSelector adapter) {
        super(databaseHandle);
        this.adapter = adapter;
    }

    /** Sets one send status on every listed row, then tells the Blacklisting table's listeners. */
    public final void updateSendStatus(short sendStatus, Collection ids) {
        // The send_status placeholder comes before the id list, so the send status is bound ahead
        // of the ids.
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE Blacklisting SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 4));
        // Listeners are told only after execute, so they re-read rows that are already updated.
        notifyQueries(2135456566, app.store.BlacklistEmitter.Companion.getBlacklistTwo());
    }
}
