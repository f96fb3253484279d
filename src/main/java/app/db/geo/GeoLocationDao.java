/*
 * Entry point for GeoLocation data: it builds the two batch-select queries, updates send_status
 * for a set of ids and inserts new rows through the driver held by the base class. Each write is
 * followed by notifyQueries with GeoLocationEmitter.VARIANT_THREE, so listeners registered through
 * the base class hear of a change only after the statement has run.
 */
package app.db.geo;

import java.util.ArrayList;
import java.util.Collection;

import app.database.SqlDatabase;
import app.database.CursorStrings;

import address.db.StatementBinder;

import app.treatment3.TooltipPopup;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;

import app.database.DatabaseHandle;

/***
 * Queries and updates on the GeoLocation table
 */
public final class GeoLocationDao extends AfterTreatmentQueries {
    public final TooltipPopup callbacks;

    public GeoLocationDao(DatabaseHandle driver, TooltipPopup callbacks) {
        super(driver);
        this.callbacks = callbacks;
    }

    /**
     * Returns a query for rows with send_status 1 whose ids are not in ids. ids must be an
     * ArrayList: it is cast to one, and any other Collection throws ClassCastException.
     */
    public final Query queryElementsToSendOut(Collection ids) {
        final RecordFactory variant_one = RecordFactory.VARIANT_ONE;
        final CursorRowMapper rm = new CursorRowMapper(variant_one, this,1);
        return (Query)new GeoLocationListQuery(this, (ArrayList)ids, rm, 0);
    }

    /**
     * Works like queryElementsToSendOut but selects send_status 4, using the second record variant
     * and query kind 1.
     */
    public final Query queryElementsToUpdate(Collection ids) {
        final RecordFactory variant_two = RecordFactory.VARIANT_TWO;
        final CursorRowMapper rm = new CursorRowMapper(variant_two, this, 2);
        return (Query)new GeoLocationListQuery(this, (ArrayList)ids, rm, 1);
    }

    public final void updateSendStatus(short status, Collection ids) {
        // appendIdList appends the id list after IN. The binder receives both status and ids.
        final String sql = CursorStrings.appendIdList(ids, "UPDATE GeoLocation SET send_status = ? WHERE id IN ");
        final StatementBinder binder = new StatementBinder(this, status, ids, 9);
        ((SqlDatabase) this.driver).execute(null, sql, binder);
        // Notification follows execute, so observers are told only once the update has been
        // issued.
        this.notifyQueries(-2058302400, GeoLocationEmitter.VARIANT_THREE);
    }

    /** Stores a new location; it starts unsent (send_status 1) with no send attempts. */
    public final void insert(short accuracy, String city, String country, String createdAt, String district, int latitude, int longitude, String stateProv, short userInfoId, String ipAddress) {
        ((SqlDatabase) this.driver).execute(null, "INSERT INTO GeoLocation (accuracy, city, country, created_at, district, latitude, longitude, state_prov, user_info__id, ip_address, send_status, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new InsertStatementBinder(this, accuracy, city, country, createdAt, district, latitude, longitude, stateProv, userInfoId, ipAddress));
        // The notification key is the hash of the query's label string, computed on each call.
        notifyQueries("GeoLocation.sq:insert".hashCode(), GeoLocationEmitter.VARIANT_THREE);
    }
}
