/*
 * Batch query over GeoLocation that returns at most five rows in ascending id order, each with a
 * fixed send_status and an id outside an exclusion list. kind picks the status: 0 reads rows with
 * send_status 1, any other value reads rows with send_status 4, and toString gives the matching
 * label. GeoLocationDao builds these queries, and the owner's driver runs them with the mapper
 * passed to execute.
 */
package app.db.geo;

import java.util.ArrayList;
import java.util.Collection;

import app.database.SqlDatabase;

import binding.StatementBinder;

import app.database.Callbacks;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;

import app.database.DatabaseHandle;
import app.cash.sqldelight.db.QueryResult;

/**
 * Up to five GeoLocation rows with a given send status whose ids are not in the given list.
 */
public final class GeoLocationListQuery extends Query {
    /**
     * 0 selects the send-out query; anything else selects the update query.
     */
    public final int kind;
    public final GeoLocationDao owner;
    /**
     * Ids to exclude. Its size sets both the number of NOT IN placeholders and the parameter
     * count, so it must not change while execute runs.
     */
    public final Collection items;

    public GeoLocationListQuery(GeoLocationDao dao, ArrayList elements, CursorRowMapper mapper, int type) {
        super(mapper);
        this.kind = type;
        this.owner = dao;
        this.items = elements;
    }

    public QueryResult execute(CursorMapper mapper) {
        switch (this.kind) {
            case 0: {
                final int size = this.items.size();
                final GeoLocationDao owner = this.owner;
                String str = "SELECT GeoLocation.id, GeoLocation.accuracy, GeoLocation.city, GeoLocation.country, GeoLocation.created_at, GeoLocation.district, GeoLocation.latitude, GeoLocation.longitude, GeoLocation.state_prov, GeoLocation.user_info__id, GeoLocation.ip_address, GeoLocation.send_status, GeoLocation.try_to_send_count FROM GeoLocation WHERE send_status = 1 AND id NOT IN ";
                // Example: rows 1 to 9 all have send_status 1 and ids 2, 3 and 4 are excluded. The
                // statement then carries three placeholders after NOT IN and ends with " ORDER BY
                // id LIMIT 5", so it yields ids 1, 5, 6, 7 and 8.
                final String p = Callbacks.concat(str, AfterTreatmentQueries.createArguments(size), " ORDER BY id LIMIT 5");
                final DatabaseHandle driver = owner.driver;
                final int size2 = this.items.size();
                final StatementBinder binder = new StatementBinder(24, this, owner);
                // size2 is read from items a second time and passed as the parameter count. The
                // binder gets this query and its owner.
                return ((SqlDatabase) driver).executeQuery(null, p, mapper, size2, binder);
            }
            default: {
                final int size3 = this.items.size();
                final GeoLocationDao owner2 = this.owner;
                String str2 = "SELECT GeoLocation.id, GeoLocation.accuracy, GeoLocation.city, GeoLocation.country, GeoLocation.created_at, GeoLocation.district, GeoLocation.latitude, GeoLocation.longitude, GeoLocation.state_prov, GeoLocation.user_info__id, GeoLocation.ip_address, GeoLocation.send_status, GeoLocation.try_to_send_count FROM GeoLocation WHERE send_status = 4 AND id NOT IN ";
                final String p2 = Callbacks.concat(str2, AfterTreatmentQueries.createArguments(size3), " ORDER BY id LIMIT 5");
                final DatabaseHandle driver2 = owner2.driver;
                final int size4 = this.items.size();
                final StatementBinder binder2 = new StatementBinder(25, this, owner2);
                // Same flow as kind 0; only the status 4 filter and the binder code differ.
                return ((SqlDatabase) driver2).executeQuery(null, p2, mapper, size4, binder2);
            }
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return "GeoLocation.sq:getElementsToSendOut";
            default:
                return "GeoLocation.sq:getElementsToUpdate";
        }
    }
}
