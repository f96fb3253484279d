/*
 * Runs the Treatment table's statements on top of AfterTreatmentQueries, which supplies the driver
 * and listener notification. The read methods only build Query objects, each given a
 * CursorRowMapper chosen by a RowFactory constant and an index; their SQL runs when the query is
 * executed. The write methods execute at once and then call notifyQueries, so that queries on the
 * table can refresh.
 */
package app.treatment;

import app.database.Checks;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.database.DatabaseHandle;
import java.util.Collection;
import app.db.geo.GetByIdQuery;
import app.db.mapping2.Chip2;
import app.database.SqlDatabase;
import address.db.StatementBinder;
import app.database.CursorStrings;

public final class TreatmentDatabase extends AfterTreatmentQueries {
    public final TreatmentAdapters adapters;

    public TreatmentDatabase(DatabaseHandle databaseHandle, TreatmentAdapters treatmentAdapters) {
        super(databaseHandle);
        this.adapters = treatmentAdapters;
    }

    /**
     * The int argument is passed unchanged to GetByIdQuery as the value it binds.
     */
    public final Query selectByStatus(int i) {
        return new GetByIdQuery(this, i, new CursorRowMapper(RowFactory.SELECT_BY_STATUS, this, 0));
    }

    /**
     * Builds variant 0 of TreatmentQuery, which returns up to five rows with send_status 1 and
     * skips the ids in collection. A null collection is rejected here and again by the
     * TreatmentQuery constructor.
     */
    public final Query getElementsToSendOut(Collection collection) {
        Checks.checkNotNull("id", collection);
        return new TreatmentQuery(this, collection, new CursorRowMapper(RowFactory.ELEMENTS_TO_SEND_OUT, this, 1), 0);
    }

    /**
     * Same as getElementsToSendOut but variant 1, which selects rows with send_status 4.
     */
    public final Query getElementsToUpdate(Collection collection) {
        Checks.checkNotNull("id", collection);
        return new TreatmentQuery(this, collection, new CursorRowMapper(RowFactory.ELEMENTS_TO_UPDATE, this, 2), 1);
    }

    public final Query lastInsertRowId() {
        // Reads the highest id in the table, which is null for an empty table because SQL max over
        // no rows yields NULL; the query lists Treatment as its source table.
        return Chip2.createQuery(-954646011, new String[]{"Treatment"}, this.driver, "Treatment.sq", "lastInsertRowId", "SELECT max(id) FROM Treatment", new app.store2.StatementBinder(16, TreatmentEmitter.arity3, this));
    }

    public final void updateSendStatus(short s, Collection collection) {
        // The statement text is built from the id collection because the IN list depends on how
        // many ids it holds; the binder receives the new status s and the same collection.
        String i = CursorStrings.withArguments(collection, "UPDATE Treatment SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, i, new StatementBinder(this, s, collection, 23));
        // Tell the listeners of the Treatment table that its rows changed.
        notifyQueries(-134570492, TreatmentEmitter.arity4);
    }

    /**
     * Stores a new treatment without a location yet; it starts unsent (send_status 1) with no send
     * attempts.
     */
    public final void insert(String createdAt, Short heatingSlope, Short idleVoltage, Short maxloadVoltage, short meanPwmTreat, short preheatingTime, short serialNumberId, short tempMaxHeat, Short tempMaxTreat, short tempMinTreat, short tempPreheatingStart, short tempRmse, short temperatureId, short timeId, short treatTimeIs, short treatmentCategory, Short appliedTime, Boolean appliedToSkin, Boolean appliedTooEarly, Short averageAppliedTemperature, Boolean deviceWasAppliedToSkin, Boolean removedTooEarly, short userInfoId, long timestamp) {
        ((SqlDatabase) this.driver).execute(null, "INSERT INTO Treatment (created_at, geo_location__id, geo_location_added_at, heating_slope, idle_voltage, maxload_voltage, mean_pwm_treat, preheating_time, serial_number__id, temp_max_heat, temp_max_treat, temp_min_treat, temp_preheating_start, temp_rmse, temperature_id, time_id, treat_time_is, treatment_category, usage_evaluation___applied_time, usage_evaluation___applied_to_skin, usage_evaluation___applied_too_early, usage_evaluation___average_applied_temperature, usage_evaluation___device_was_applied_to_skin, usage_evaluation___removed_too_early, user_info__id, send_status, timestamp, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new InsertParams(createdAt, heatingSlope, idleVoltage, maxloadVoltage, this, meanPwmTreat, preheatingTime, serialNumberId, tempMaxHeat, tempMaxTreat, tempMinTreat, tempPreheatingStart, tempRmse, temperatureId, timeId, treatTimeIs, treatmentCategory, appliedTime, appliedToSkin, appliedTooEarly, averageAppliedTemperature, deviceWasAppliedToSkin, removedTooEarly, userInfoId, timestamp));
        // Notifies under the hash of the label "Treatment.sq:insert" so that listeners on the
        // Treatment table learn of the new row.
        notifyQueries("Treatment.sq:insert".hashCode(), TreatmentEmitter.arity0);
    }
}
