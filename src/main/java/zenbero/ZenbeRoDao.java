package zenbero;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.settings.ModeSelector;
import java.util.Collection;

/**
 * Queries and updates on the ZenbeRo table; [modes] holds its column adapters.
 */
public final class ZenbeRoDao extends AfterTreatmentQueries {
    public final ModeSelector modes;

    public ZenbeRoDao(DatabaseHandle databaseHandle, ModeSelector modes) {
        super(databaseHandle);
        this.modes = modes;
    }

    /** Sets one send status on every listed row, then tells the ZenbeRo table's listeners. */
    public final void updateSendStatus(short sendStatus, Collection ids) {
        // send_status's placeholder comes before the IN list, so the binder must bind sendStatus
        // first and the ids after it.
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE ZenbeRo SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 14));
        // Inside a transaction this notification is held until commit, as SqlDatabaseTest checks.
        notifyQueries(-684858028, ZenbeRoEmitter.INSTANCE);
    }
}
