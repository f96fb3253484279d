/*
 * Gives access to the UserReport table through two query factories, a bulk send-status update and
 * an insert. Each factory pairs a CursorRowReader with an UnsentUserReportQuery of the matching
 * variant. Both writes run through the driver and then call notifyListeners with
 * UserReportEmitter.fourth. reportSource supplies the column adapters that encode the Short id
 * columns before they are bound.
 */
package app.database2;

import java.util.ArrayList;
import java.util.Collection;

import app.database.CursorStrings;

import address.db.StatementBinder;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;

import app.database.DatabaseHandle;

import app.database.SqlDatabase;

import app.db.mapping.CalendarStyles;

public final class UserReportDao extends AfterTreatmentQueries {
    public final CalendarStyles reportSource;

    public UserReportDao(DatabaseHandle ok, CalendarStyles calendarStyles) {
        super(ok);
        reportSource = calendarStyles;
    }

    /**
     * Builds the variant 0 query, over rows with send_status 1, the value insert writes. The
     * collection must be an ArrayList, or the cast throws ClassCastException.
     */
    public final Query queryElementsToSend(Collection collection) {
        FeedbackRecordFactory rowFactory = FeedbackRecordFactory.second;

        CursorRowReader mapper = new CursorRowReader(rowFactory, this, 1);
        ArrayList ids = (ArrayList) collection;
        return new UnsentUserReportQuery(this, ids, mapper, 0);
    }

    /**
     * Same pattern with variant 1 (send_status 4) and the third row factory. The mapper's 2 stays
     * paired with this variant.
     */
    public final Query queryElementsToUpdate(Collection collection) {
        FeedbackRecordFactory rowFactory = FeedbackRecordFactory.third;

        CursorRowReader mapper = new CursorRowReader(rowFactory, this, 2);
        ArrayList ids = (ArrayList) collection;
        return new UnsentUserReportQuery(this, ids, mapper, 1);
    }

    public final void updateSendStatus(short sendStatus, Collection collection) {
        // inClause adds the id list after the SQL prefix. The one ? for the new status comes ahead
        // of the IN list.
        String sql = CursorStrings.inClause(collection, "UPDATE UserReport SET send_status = ? WHERE id IN ");
        StatementBinder binder = new StatementBinder(this, sendStatus, collection, 27);
        ((SqlDatabase) driver).execute((Object) null, sql, (Object) binder);
        // Reached only if execute returns normally. If it throws, no listener is notified.
        notifyListeners(1349216136, UserReportEmitter.fourth);
    }

    /** Stores a report the user wrote; it starts unsent (send_status 1) with no send attempts. */
    public final void insert(String appVersion, String email, String name, String message, String title, String createdAt, boolean telroFenPluggedIn, Short internalMemoryId, Short serialNumberId, short userInfoId, Short addressId, Short defectiveDeviceReportId, String purchaseLocation, String purchaseTime) {
        ((SqlDatabase) this.driver).execute(null, "INSERT INTO UserReport (app_version, contact_info___email, contact_info___name, contents___message, contents___title, created_at, heat_it_plugged_in, internal_memory__id, serial_number__id, user_info__id, send_status, try_to_send_count, address__id, defective_device_report__id, purchase___location, purchase___time)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1, 0, ?, ?, ?, ?)", statement -> {
            // Indices 0 to 13 cover the fourteen ? in VALUES. send_status and try_to_send_count
            // are literals in the SQL, so they take no index.
            statement.bindString(0, appVersion);
            statement.bindString(1, email);
            statement.bindString(2, name);
            statement.bindString(3, message);
            statement.bindString(4, title);
            statement.bindString(5, createdAt);
            statement.bindBoolean(6, telroFenPluggedIn);
            // A null id binds SQL NULL; otherwise the column adapter first encodes the Short to a
            // long. userInfoId at index 9 is a primitive, so it has no null branch.
            statement.bindLong(7, internalMemoryId == null ? null : reportSource.getColumn8Adapter().encode(internalMemoryId));
            statement.bindLong(8, serialNumberId == null ? null : reportSource.getColumn9Adapter().encode(serialNumberId));
            statement.bindLong(9, reportSource.getColumn10Adapter().encode(userInfoId));
            statement.bindLong(10, addressId == null ? null : reportSource.getColumn13Adapter().encode(addressId));
            statement.bindLong(11, defectiveDeviceReportId == null ? null : reportSource.getColumn14Adapter().encode(defectiveDeviceReportId));
            statement.bindString(12, purchaseLocation);
            statement.bindString(13, purchaseTime);
            return kotlin.Unit.INSTANCE;
        });
        // Uses the hash of the query label as the key, with the same emitter set as
        // updateSendStatus.
        notifyListeners("UserReport.sq:insert".hashCode(), UserReportEmitter.fourth);
    }
}
