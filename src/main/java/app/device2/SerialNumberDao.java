/*
 * Data-access object for the SerialNumber table, built on the shared query base and its driver.
 * Reads return Query objects: one selects by a short key, and two select batches of rows to send
 * out or to update. Writes change send_status for a set of ids, insert a new device or update
 * last_used. Each write runs on the driver first and then calls notifyQueries with a key and a
 * listener set, so that matching queries run again.
 */
package app.device2;

import java.util.ArrayList;
import java.util.Collection;

import address.db.StatementBinder;
import address.db.EntityByIdQuery;
import db.query.SendStatusSelector;

import app.database.CursorStrings;

public final class SerialNumberDao extends app.db.mapping2.AfterTreatmentQueries {

    public final SendStatusSelector serialStore;

    public SerialNumberDao(app.database.DatabaseHandle driver, SendStatusSelector sendStatusSelector) {
        super(driver);
        this.serialStore = sendStatusSelector;
    }

    public final app.db.mapping2.Query queryByStatus(short key) {
        // The short key is handed to EntityByIdQuery, and rows are mapped with row-factory variant
        // 0.
        return new EntityByIdQuery(this, key, new CursorRowMapper(DeviceRecordFactory.FACTORY_0, this, 0));
    }

    public final app.db.mapping2.Query getElementsToSendOut(Collection collection) {
        // The collection must be an ArrayList, because the cast fails for any other type. Its ids
        // are excluded from a batch of up to five rows with send_status 1.
        return new SerialNumberQuery(this, (ArrayList) collection, new CursorRowMapper(DeviceRecordFactory.FACTORY_1, this, 1), 0);
    }

    public final app.db.mapping2.Query getElementsToUpdate(Collection collection) {
        // Same contract as getElementsToSendOut, but kind 1 selects rows with send_status 4.
        return new SerialNumberQuery(this, (ArrayList) collection, new CursorRowMapper(DeviceRecordFactory.FACTORY_2, this, 2), 1);
    }

    public final void updateSendStatus(short status, Collection ids) {
        String basicQuery = "UPDATE SerialNumber SET send_status = ? WHERE id IN ";
        // The IN clause comes from CursorStrings.withInList over ids, and the binder (variant 13)
        // supplies status together with the same ids.
        final String fullQuery = CursorStrings.withInList(ids, basicQuery);
        final StatementBinder binder = new StatementBinder(this, status, ids, 13);
        ((app.database.SqlDatabase) driver).execute(null, fullQuery, binder);
        // Listeners are notified only after the update has executed, so queries that run again see
        // the new status.
        notifyQueries(-2034107640, SerialNumberColumn.FACTORY_2);
    }

    /**
     * Stores a newly identified device, last used at lastUsed (epoch milliseconds); it starts unsent
     * (send_status 1) with no send attempts, and its legacy firmware, hardware and sales-channel
     * columns stay empty (DeviceInsertBinder binds them as null).
     */
    public final void insert(String bootloaderVersionSemantic, String createdAt, String efm8Uuid, String firmwareVersionSemantic, String manufacturingLocation, Integer productId, Short productSubId, String productVersionSemantic, String productionTimestamp, String serialString, String udiDi, short userInfoId, long lastUsed) {
        ((app.database.SqlDatabase) driver).execute(null, "INSERT INTO SerialNumber (bootloader_version_semantic, created_at, efm8_uuid, firmware_version, firmware_version_semantic, hardware_version, manufacturing_location, product_id, product_sub_id, product_version_semantic, production_timestamp, sales_channel, serial_string, udi_di, user_info__id, last_used, send_status, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new DeviceInsertBinder(bootloaderVersionSemantic, createdAt, efm8Uuid, firmwareVersionSemantic, manufacturingLocation, productId, productSubId, productVersionSemantic, productionTimestamp, serialString, udiDi, this, userInfoId, lastUsed));
        // The key is the hash of the query label, and FACTORY_0 selects which listeners to notify.
        notifyQueries("SerialNumber.sq:insert".hashCode(), SerialNumberColumn.FACTORY_0);
    }

    /** Marks the device of row id as the one used last, at lastUsed (epoch milliseconds). */
    public final void updateLastUsed(long lastUsed, short id) {
        ((app.database.SqlDatabase) driver).execute(null, "UPDATE SerialNumber SET last_used = ? WHERE id = ?", (app.cash.sqldelight.db.SqlPreparedStatement statement) -> {
            // Parameters are bound from index 0, and the short id is widened to long for bindLong.
            statement.bindLong(0, lastUsed);
            statement.bindLong(1, (long) id);
            return kotlin.Unit.INSTANCE;
        });
        // Notifies the same listener set as insert, so queries watching new rows also see changes
        // to last_used.
        notifyQueries("SerialNumber.sq:updateLastUsed".hashCode(), SerialNumberColumn.FACTORY_0);
    }
}
