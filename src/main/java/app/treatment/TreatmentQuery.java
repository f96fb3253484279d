/*
 * Runs the two batch selects over the Treatment table, chosen by variant: 0 fetches rows with
 * send_status 1, and any other value fetches rows with send_status 4. Each execution builds its
 * SQL anew, with one placeholder per id in the excluded collection. It then passes the text, the
 * row mapper and a StatementBinder to the driver.
 */
package app.treatment;

import binding.StatementBinder;
import app.database.Checks;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.QueryResult;
import java.util.Collection;
import app.database.SqlDatabase;
import text.Strings;

public final class TreatmentQuery extends Query {
    public final int variant;
    public final TreatmentDatabase database;
    public final Collection ids;

    /**
     * The mapper goes to the superclass. ids must be non-null and is kept by reference, so later
     * changes to the collection show up in the next execution.
     */
    public TreatmentQuery(TreatmentDatabase database, Collection collection, CursorRowMapper mapper, int i) {
        super(mapper);
        this.variant = i;
        Checks.checkNotNull("id", collection);
        this.database = database;
        this.ids = collection;
    }

    @Override
    public final QueryResult execute(CursorMapper mapper) {
        // Variant 0 reads rows waiting to be sent (send_status 1), variant 1 rows waiting for an update (send_status 4).
        switch (this.variant) {
            case 0:
                // The placeholder count and the parameter count given to executeQuery both come
                // from ids.size(), so they must match, and the collection must stay unchanged
                // while execute runs.
                int size = this.ids.size();
                TreatmentDatabase aTreatmentQueries = this.database;
                // getClass() only serves to throw a NullPointerException if the database reference
                // is null.
                aTreatmentQueries.getClass();
                // NOT IN leaves out ids the caller already holds, and ORDER BY id LIMIT 5 returns
                // the lowest five that remain: with ids {3, 7} and unsent rows 1 to 10, rows 1, 2,
                // 4, 5 and 6 come back.
                String p = Strings.concat("SELECT Treatment.id, Treatment.created_at, Treatment.geo_location__id, Treatment.geo_location_added_at, Treatment.heating_slope, Treatment.idle_voltage, Treatment.maxload_voltage, Treatment.mean_pwm_treat, Treatment.preheating_time, Treatment.serial_number__id, Treatment.temp_max_heat, Treatment.temp_min_treat, Treatment.temp_preheating_start, Treatment.temp_rmse, Treatment.temperature_id, Treatment.time_id, Treatment.treat_time_is, Treatment.treatment_category, Treatment.user_info__id, Treatment.send_status, Treatment.timestamp, Treatment.try_to_send_count, Treatment.temp_max_treat, Treatment.usage_evaluation___applied_time, Treatment.usage_evaluation___applied_to_skin, Treatment.usage_evaluation___applied_too_early, Treatment.usage_evaluation___average_applied_temperature, Treatment.usage_evaluation___device_was_applied_to_skin, Treatment.usage_evaluation___removed_too_early FROM Treatment WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.placeholders(size), " ORDER BY id LIMIT 5");
                int size2 = this.ids.size();
                return ((SqlDatabase) aTreatmentQueries.driver).executeQuery(null, p, mapper, size2, new StatementBinder(14, this, aTreatmentQueries));
            // Handles variant 1, and any other nonzero value, the same way.
            default:
                int size3 = this.ids.size();
                TreatmentDatabase aTreatmentQueries2 = this.database;
                aTreatmentQueries2.getClass();
                // Same SQL as variant 0 except for the send_status filter.
                String p2 = Strings.concat("SELECT Treatment.id, Treatment.created_at, Treatment.geo_location__id, Treatment.geo_location_added_at, Treatment.heating_slope, Treatment.idle_voltage, Treatment.maxload_voltage, Treatment.mean_pwm_treat, Treatment.preheating_time, Treatment.serial_number__id, Treatment.temp_max_heat, Treatment.temp_min_treat, Treatment.temp_preheating_start, Treatment.temp_rmse, Treatment.temperature_id, Treatment.time_id, Treatment.treat_time_is, Treatment.treatment_category, Treatment.user_info__id, Treatment.send_status, Treatment.timestamp, Treatment.try_to_send_count, Treatment.temp_max_treat, Treatment.usage_evaluation___applied_time, Treatment.usage_evaluation___applied_to_skin, Treatment.usage_evaluation___applied_too_early, Treatment.usage_evaluation___average_applied_temperature, Treatment.usage_evaluation___device_was_applied_to_skin, Treatment.usage_evaluation___removed_too_early FROM Treatment WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.placeholders(size3), " ORDER BY id LIMIT 5");
                int size4 = this.ids.size();
                return ((SqlDatabase) aTreatmentQueries2.driver).executeQuery(null, p2, mapper, size4, new StatementBinder(15, this, aTreatmentQueries2));
        }
    }

    /**
     * Returns the Treatment.sq query label that matches the variant, with the same default
     * fallback as execute.
     */
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "Treatment.sq:getElementsToSendOut";
            default:
                return "Treatment.sq:getElementsToUpdate";
        }
    }
}
