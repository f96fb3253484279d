package app.device2;

import java.util.ArrayList;
import java.util.Collection;

import address.db.StatementBinder;
import address.db.EntityByIdQuery;
import db.query.SendStatusSelector;

import app.database.CursorStrings;

/**
 * Data access for SerialNumber rows, grouped by send status.
 */
public final class SerialNumberDao extends app.db.mapping2.AfterTreatmentQueries {

    public final SendStatusSelector serialStore;

    public SerialNumberDao(app.database.DatabaseHandle driver, SendStatusSelector sendStatusSelector) {
        super(driver);
        this.serialStore = sendStatusSelector;
    }

    public final app.db.mapping2.Query queryByStatus(short key) {
        return new EntityByIdQuery(this, key, new CursorRowMapper(DeviceRecordFactory.FACTORY_0, this, 0));
    }

    public final app.db.mapping2.Query getElementsToSendOut(Collection collection) {
        // The collection is cast to ArrayList, so any other Collection type throws
        // ClassCastException here.
        return new SerialNumberQuery(this, (ArrayList) collection, new CursorRowMapper(DeviceRecordFactory.FACTORY_1, this, 1), 0);
    }

    public final app.db.mapping2.Query getElementsToUpdate(Collection collection) {
        return new SerialNumberQuery(this, (ArrayList) collection, new CursorRowMapper(DeviceRecordFactory.FACTORY_2, this, 2), 1);
    }

    public final void updateSendStatus(short status, Collection ids) {
        String basicQuery = "UPDATE SerialNumber SET send_status = ? WHERE id IN ";
        // One placeholder is generated per id; the status is bound first, ahead of the ids.
        final String fullQuery = CursorStrings.withInList(ids, basicQuery);
        final StatementBinder binder = new StatementBinder(this, status, ids, 13);
        ((app.database.SqlDatabase) driver).execute(null, fullQuery, binder);
        // Listeners on the SerialNumber table are told after the update so their queries reload.
        notifyQueries(-2034107640, SerialNumberColumn.FACTORY_2);
    }
}
