/*
 * Builds queries and updates over the TelroFenError table on the inherited database handle. The
 * two getters differ only in the row factory, mapper tag and query kind they pass to
 * TelroFenErrorQuery. updateSendStatus writes one status for a set of ids, then notifies listening
 * queries.
 */
package app.db.mapping;

import address.db.StatementBinder;
import app.database.CursorStrings;

import java.util.ArrayList;
import java.util.Collection;

public final class TelroFenErrorDao extends app.db.mapping2.AfterTreatmentQueries {

    public final CalendarStyles styles;

    public TelroFenErrorDao(app.database.DatabaseHandle databaseHandle, CalendarStyles styles) {
        super(databaseHandle);
        this.styles = styles;
    }

    public final app.db.mapping2.Query getElementsToSendOut(Collection notInCollection) {
        StoredRowFactory rowFactory = StoredRowFactory.TO_SEND_OUT;
        CursorRowMapper cursorRowMapper = new CursorRowMapper(rowFactory, this, 1);
        // The cast requires the caller to pass an ArrayList; any other Collection fails here with
        // ClassCastException.
        return new TelroFenErrorQuery(this, (ArrayList) notInCollection, cursorRowMapper, 0);
    }

    public final app.db.mapping2.Query getElementsToUpdate(Collection notInCollection) {
        StoredRowFactory rowFactory = StoredRowFactory.TO_UPDATE;
        CursorRowMapper cursorRowMapper = new CursorRowMapper(rowFactory, this, 2);
        return new TelroFenErrorQuery(this, (ArrayList) notInCollection, cursorRowMapper, 1);
    }

    public final void updateSendStatus(short sendStatus, Collection id) {
        String sql = CursorStrings.inClause(id, "UPDATE TelroFenError SET send_status = ? WHERE id IN ");
        StatementBinder binder = new StatementBinder(this, sendStatus, id, 10);
        ((app.database.SqlDatabase) this.driver).execute(null, sql, binder);
        // Notification comes after execute, so listeners hear of the change only once the update
        // statement has run.
        notifyQueries(-1614498322, ErrorEmitter.VARIANT_2);
    }
}
