package app.db.mapping;

import address.db.SendStatusBinder;
import app.database.CursorStrings;

import java.util.ArrayList;
import java.util.Collection;

public final class TelroFenErrorDao extends i5.f_2 {

    public final CalendarStyles styles;

    public TelroFenErrorDao(k5.e_2 databaseHandle, CalendarStyles styles) {
        super(databaseHandle);
        this.styles = styles;
    }

    /**
     * The argument must be an ArrayList, or the cast fails with a ClassCastException.
     */
    public final i5.c_2 getElementsToSendOut(Collection notInCollection) {
        StoredRowFactory rowFactory = StoredRowFactory.TO_SEND_OUT;
        CursorRowMapper cursorRowMapper = new CursorRowMapper(rowFactory, this, 1);
        return new TelroFenErrorQuery(this, (ArrayList) notInCollection, cursorRowMapper, 0);
    }

    public final i5.c_2 getElementsToUpdate(Collection notInCollection) {
        StoredRowFactory rowFactory = StoredRowFactory.TO_UPDATE;
        CursorRowMapper cursorRowMapper = new CursorRowMapper(rowFactory, this, 2);
        return new TelroFenErrorQuery(this, (ArrayList) notInCollection, cursorRowMapper, 1);
    }

    /**
     * Sets one status on every row whose id is in the collection, then notifies listeners of the
     * change.
     */
    public final void updateSendStatus(short sendStatus, Collection id) {
        String sql = CursorStrings.inClause(id, "UPDATE TelroFenError SET send_status = ? WHERE id IN ");
        SendStatusBinder binder = new SendStatusBinder(this, sendStatus, id, 10);
        ((l5.i_2) this.a).f(null, sql, binder);
        // Notice fires after the update call, so listeners only hear once the statement has been
        // issued.
        b(-1614498322, ErrorEmitter.HEAT_IT_ERROR_CHANGED);
    }
}
