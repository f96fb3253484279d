/*
 * Single-row lookup by id for two tables: kind 0 reads GeoLocation through a GeoLocationDao, and
 * kind 1 reads Treatment through a TreatmentDatabase. The constructor chosen fixes both kind and
 * the owner's real type, and execute casts owner back to that type before running the matching
 * SELECT with one bound parameter. toString returns the label for the same branch.
 */
package app.db.geo;

import app.database.SqlDatabase;

import binding.StatementBinder;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;

import app.database.DatabaseHandle;
import app.cash.sqldelight.db.QueryResult;


/**
 * Get item by id in db
 */
public final class GetByIdQuery extends Query {
    /**
     * Held as the shared base type. The cast in execute relies on kind matching what the
     * constructor stored.
     */
    public final AfterTreatmentQueries owner;
    public final int index;
    public final int kind;

    public GetByIdQuery(GeoLocationDao store, int index, CursorRowMapper mapper) {
        super(mapper);
        this.kind = 0;
        this.owner = store;
        this.index = index;
    }

    public GetByIdQuery(app.treatment.TreatmentDatabase store, int index, app.treatment.CursorRowMapper mapper) {
        super(mapper);
        this.kind = 1;
        this.owner = store;
        this.index = index;
    }

    public QueryResult execute(CursorMapper mapper) {
        switch (this.kind) {
            case 0: {
                final GeoLocationDao owner = (GeoLocationDao) this.owner;
                final DatabaseHandle driver = owner.driver;
                // This fixed integer is passed as executeQuery's first argument, whereas the list
                // queries pass null there.
                Integer num = -164386133;
                StatementBinder binder = new StatementBinder(23, owner, this);
                // The statement has one placeholder, matching the parameter count 1, and its
                // column order matches the GeoLocation constructor.
                return ((SqlDatabase) driver).executeQuery(num, "SELECT GeoLocation.id, GeoLocation.accuracy, GeoLocation.city, GeoLocation.country, GeoLocation.created_at, GeoLocation.district, GeoLocation.latitude, GeoLocation.longitude, GeoLocation.state_prov, GeoLocation.user_info__id, GeoLocation.ip_address, GeoLocation.send_status, GeoLocation.try_to_send_count FROM GeoLocation WHERE id = ? ORDER BY id", mapper, 1, binder);
            }
            // Any kind other than 0 is taken as the Treatment lookup, so owner must then be a
            // TreatmentDatabase or the cast throws.
            default: {
                final app.treatment.TreatmentDatabase owner2 = (app.treatment.TreatmentDatabase) this.owner;
                final DatabaseHandle driver2 = owner2.driver;
                Integer num2 = -1416229785;
                app.store2.StatementBinder binder2 = new app.store2.StatementBinder(13, owner2, this);
                // Same shape as the GeoLocation branch: one placeholder and a count of 1, with its
                // own fixed first argument and binder code.
                return ((SqlDatabase) driver2).executeQuery(num2, "SELECT Treatment.id, Treatment.created_at, Treatment.geo_location__id, Treatment.geo_location_added_at, Treatment.heating_slope, Treatment.idle_voltage, Treatment.maxload_voltage, Treatment.mean_pwm_treat, Treatment.preheating_time, Treatment.serial_number__id, Treatment.temp_max_heat, Treatment.temp_min_treat, Treatment.temp_preheating_start, Treatment.temp_rmse, Treatment.temperature_id, Treatment.time_id, Treatment.treat_time_is, Treatment.treatment_category, Treatment.user_info__id, Treatment.send_status, Treatment.timestamp, Treatment.try_to_send_count, Treatment.temp_max_treat, Treatment.usage_evaluation___applied_time, Treatment.usage_evaluation___applied_to_skin, Treatment.usage_evaluation___applied_too_early, Treatment.usage_evaluation___average_applied_temperature, Treatment.usage_evaluation___device_was_applied_to_skin, Treatment.usage_evaluation___removed_too_early FROM Treatment WHERE id = ? ORDER BY id", mapper, 1, binder2);
            }
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0: {
                return "GeoLocation.sq:getById";
            }
            default: {
                return "Treatment.sq:getById";
            }
        }
    }
}
