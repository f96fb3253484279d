/*
 * Query object behind SerialNumberDao's two batch reads, chosen by kind. Kind 0 selects rows
 * waiting to be sent out (send_status 1), and any other kind selects rows waiting for update
 * (send_status 4). Both skip the ids passed in, order by id and stop after five rows, so ids
 * already in hand are left out of the next batch. execute builds the SQL with one placeholder per
 * id and runs it on the dao's driver with the given row mapper.
 */
package app.device2;

import java.util.ArrayList;
import java.util.Collection;

import app.query2.StatementBinder;

import app.database.Callbacks;

import app.cash.sqldelight.db.QueryResult;

public final class SerialNumberQuery extends app.db.mapping2.Query {

    public final SerialNumberDao dao;

    public final Collection ids;

    /**
     * Selects both the SQL in execute and the label in toString: 0 means send-out, anything else
     * means update.
     */
    public final int kind;

    public SerialNumberQuery(SerialNumberDao dao, ArrayList ids, CursorRowMapper mapper, int query) {
        super(mapper);
        this.kind = query;

        this.dao = dao;
        this.ids = ids;
    }

    public final String toString() {
        int i = this.kind;
        if (i == 0) {
            return "SerialNumber.sq:getElementsToSendOut";
        }
        // Any kind other than 0 gets the update label, matching the default branch of execute.
        return "SerialNumber.sq:getElementsToUpdate";
    }

    @Override
    public final QueryResult execute(app.db.mapping2.CursorMapper mapper) {
        int i = this.kind;
        app.db.mapping2.AfterTreatmentQueries afterTreatmentQueries = this.dao;
        Collection collection = this.ids;

        switch (i) {
            case 0: {
                // The number of placeholders equals the size of the id list at this moment.
                int size = collection.size();
                // getClass() throws NullPointerException when the dao is null, so it acts as a
                // null check before the driver is used.
                afterTreatmentQueries.getClass();
                String basicQuery = "SELECT SerialNumber.id, SerialNumber.created_at, SerialNumber.firmware_version, SerialNumber.hardware_version, SerialNumber.production_timestamp, SerialNumber.sales_channel, SerialNumber.serial_string, SerialNumber.user_info__id, SerialNumber.last_used, SerialNumber.send_status, SerialNumber.try_to_send_count, SerialNumber.bootloader_version_semantic, SerialNumber.efm8_uuid, SerialNumber.firmware_version_semantic, SerialNumber.manufacturing_location, SerialNumber.product_id, SerialNumber.product_sub_id, SerialNumber.product_version_semantic, SerialNumber.udi_di FROM SerialNumber WHERE send_status = 1 AND id NOT IN ";
                // LIMIT 5 caps each batch at five rows, taking the lowest ids first.
                final String unlocked = Callbacks.concat(basicQuery, app.db.mapping2.AfterTreatmentQueries.createArguments(size), " ORDER BY id LIMIT 5");
                final int size1 = collection.size();
                final StatementBinder binder = new StatementBinder(9, this, afterTreatmentQueries);
                // The same size is passed as the parameter count, so the binder fills exactly the
                // placeholders generated above.
                return ((app.database.SqlDatabase) afterTreatmentQueries.driver).executeQuery(null, unlocked, mapper, size1, binder);
            }

            default: {
                int size2 = collection.size();
                afterTreatmentQueries.getClass();
                String basicQuery2 = "SELECT SerialNumber.id, SerialNumber.created_at, SerialNumber.firmware_version, SerialNumber.hardware_version, SerialNumber.production_timestamp, SerialNumber.sales_channel, SerialNumber.serial_string, SerialNumber.user_info__id, SerialNumber.last_used, SerialNumber.send_status, SerialNumber.try_to_send_count, SerialNumber.bootloader_version_semantic, SerialNumber.efm8_uuid, SerialNumber.firmware_version_semantic, SerialNumber.manufacturing_location, SerialNumber.product_id, SerialNumber.product_sub_id, SerialNumber.product_version_semantic, SerialNumber.udi_di FROM SerialNumber WHERE send_status = 4 AND id NOT IN ";
                // Same shape as the send-out branch, but it selects send_status 4.
                final String unlocked = Callbacks.concat(basicQuery2, app.db.mapping2.AfterTreatmentQueries.createArguments(size2), " ORDER BY id LIMIT 5");
                final int size1 = collection.size();
                // Binder variant 10 is the one paired with the update query, and variant 9 with
                // the send-out query.
                final StatementBinder binder = new StatementBinder(10, this, afterTreatmentQueries);
                return ((app.database.SqlDatabase) afterTreatmentQueries.driver).executeQuery(null, unlocked, mapper, size1, binder);
            }
        }
    }
}
