package app.query;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.settings.ModeSelector;
import java.util.Collection;

/**
 * Queries and updates on the FirstTreatment table; [selector] holds its column adapters.
 */
public final class Queries extends AfterTreatmentQueries {
    public final ModeSelector selector;

    public Queries(DatabaseHandle databaseHandle, ModeSelector selector) {
        super(databaseHandle);
        this.selector = selector;
    }

    /** Sets one send status on every listed row, then tells the FirstTreatment table's listeners. */
    public final void updateSendStatus(short sendStatus, Collection ids) {
        // The statement gets one IN placeholder per id, after the leading send-status parameter.
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE FirstTreatment SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 6));
        // Listeners are notified only after the update has run, so their re-queried rows show the
        // new status.
        notifyQueries(-1596415559, emit -> { emit.invoke("FirstTreatment"); return kotlin.Unit.INSTANCE; });
    }
}
