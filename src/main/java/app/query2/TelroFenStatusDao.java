package app.query2;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.SendStatusQuery;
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
        // The IN list gets one placeholder per id. The send status is bound ahead of the ids.
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE TelroFenStatus SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 11));
        // Listeners re-query TelroFenStatus only after the update has run.
        notifyQueries(1319920442, emit -> { emit.invoke("TelroFenStatus"); return kotlin.Unit.INSTANCE; });
    }

    /** The columns its rows are read from, in the row's order (as TelroFenStatus.sq's getById). */
    public static final String COLUMNS = "TelroFenStatus.id, TelroFenStatus.created_at, TelroFenStatus.extended, TelroFenStatus.external_status, TelroFenStatus.heat_it, TelroFenStatus.internal_status, TelroFenStatus.pwm, TelroFenStatus.serial_number__id, TelroFenStatus.temperature, TelroFenStatus.user_info__id, TelroFenStatus.send_status, TelroFenStatus.try_to_send_count";

    /** Its rows not sent yet (send status 1), less the ids in [ids]. */
    public final SendStatusQuery getElementsToSendOut(Collection ids) {
        // Send status 1 picks rows not yet sent. Rows whose ids are passed in are left out.
        return new SendStatusQuery(this, "TelroFenStatus", COLUMNS, (short) 1, ids, TelroFenStatusRowMapper.INSTANCE);
    }

    /** Its sent rows changed since (send status 4), less the ids in [ids]. */
    public final SendStatusQuery getElementsToUpdate(Collection ids) {
        // Send status 4 picks rows that were sent and changed since. Passed-in ids are skipped
        // here too.
        return new SendStatusQuery(this, "TelroFenStatus", COLUMNS, (short) 4, ids, TelroFenStatusRowMapper.INSTANCE);
    }
}
