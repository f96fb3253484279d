/*
 * Builds and runs the batched lookup of InternalMemory rows for the send-out and update passes.
 * InternalMemoryDao creates one instance per call, passing itself, an id collection, a RowMapper
 * and a kind. The SQL is built only when execute runs. It uses the collection to size its NOT IN
 * list, then hands the SQL, the caller's CursorMapper and a StatementBinder to the dao's driver.
 * Rows come back ordered by id, at most five per run. Calling again with the returned ids added to
 * the collection therefore yields the next five.
 */
package app.device.memory;

import app.query2.StatementBinder;
import app.database.Callbacks;

import java.util.Collection;

/**
 * Selects up to five InternalMemory rows whose ids are not in the given
 * collection: kind 0 reads rows with send_status 1 (to send out), any other
 * kind rows with send_status 4 (to update).
 */
public final class ElementsQuery extends app.db.mapping2.Query {
    /**
     * Only compared against 0. The dao passes 0 for send-out and 1 for update, and any value other
     * than 0, including 1, takes the update path in both execute and toString.
     */
    public final int kind;

    /**
     * Supplies the driver the statement runs on, and is handed to the StatementBinder together
     * with this query.
     */
    public final InternalMemoryDao dao;

    /**
     * Ids to leave out of the result. Its size is read when execute runs, not at construction, so
     * it fixes how many arguments the NOT IN list gets at that moment.
     */
    public final Collection ids;

    /**
     * Stores the same dao and ids whether or not kind is 1. The mapper goes to the superclass, and
     * kind only matters later, in execute and toString.
     */
    public ElementsQuery(InternalMemoryDao dao, Collection ids, RowMapper mapper, int kind) {
        super(mapper);
        this.kind = kind;
        if (kind != 1) {
            this.dao = dao;
            this.ids = ids;
            return;
        }
        this.dao = dao;
        this.ids = ids;
    }

    /**
     * Copies the fields to locals, then branches on kind. Each branch builds a SELECT of every
     * InternalMemory column in table order, adds the argument list that createArguments builds for
     * the collection's size, and ends with ORDER BY id LIMIT 5. The incoming CursorMapper is
     * passed through to executeQuery unchanged, as the mapper for the returned rows.
     */
    @Override
    public app.cash.sqldelight.db.QueryResult execute(app.db.mapping2.CursorMapper binder) {
        int currentKind = kind;
        InternalMemoryDao owner = dao;
        Collection idList = ids;
        switch (currentKind) {
            case 0:{
                // Sizes the NOT IN argument list. With ids {3, 8, 9} the list gets three
                // arguments, and rows whose id is 3, 8 or 9 are skipped.
                int size = idList.size();
                String sql = Callbacks.concat(
                    "SELECT InternalMemory.id, InternalMemory.blacklisted, InternalMemory.counter_boots, InternalMemory.counter_finished_treatments, InternalMemory.counter_reprog, InternalMemory.counter_watchdog, InternalMemory.created_at, InternalMemory.error_heating_element, InternalMemory.error_over_temperature, InternalMemory.error_temp_switch, InternalMemory.error_temperature_sensor, InternalMemory.flash_write_counter, InternalMemory.max_temperature, InternalMemory.serial_number__id, InternalMemory.treatment_00_counter, InternalMemory.treatment_00_max_t, InternalMemory.treatment_01_counter, InternalMemory.treatment_01_max_t, InternalMemory.treatment_02_counter, InternalMemory.treatment_02_max_t, InternalMemory.treatment_03_counter, InternalMemory.treatment_03_max_t, InternalMemory.treatment_04_counter, InternalMemory.treatment_04_max_t, InternalMemory.treatment_05_counter, InternalMemory.treatment_05_max_t, InternalMemory.treatment_06_counter, InternalMemory.treatment_06_max_t, InternalMemory.treatment_07_counter, InternalMemory.treatment_07_max_t, InternalMemory.treatment_08_counter, InternalMemory.treatment_08_max_t, InternalMemory.treatment_09_counter, InternalMemory.treatment_09_max_t, InternalMemory.treatment_10_counter, InternalMemory.treatment_10_max_t, InternalMemory.treatment_11_counter, InternalMemory.treatment_11_max_t, InternalMemory.user_info__id, InternalMemory.send_status, InternalMemory.try_to_send_count FROM InternalMemory WHERE send_status = 1 AND id NOT IN ",
                    app.db.mapping2.AfterTreatmentQueries.createArguments(size),
                    " ORDER BY id LIMIT 5"
                );
                // Read again as the parameter count given to executeQuery. It has to agree with
                // the number of arguments put into the NOT IN list just above.
                int size1 = idList.size();
                // Tag 5 goes with this send-out statement; the update branch builds its binder
                // with tag 6.
                StatementBinder binder1 = new StatementBinder(5, this, owner);
                // Same driver call shape as the dao's own statements: a null first argument and
                // driver cast to SqlDatabase.
                return ((app.database.SqlDatabase) owner.driver).executeQuery(null, sql, binder, size1, binder1);
            }
            // Taken for every kind but 0.
            default:{
                int size = idList.size();
                String sql = Callbacks.concat(
                    "SELECT InternalMemory.id, InternalMemory.blacklisted, InternalMemory.counter_boots, InternalMemory.counter_finished_treatments, InternalMemory.counter_reprog, InternalMemory.counter_watchdog, InternalMemory.created_at, InternalMemory.error_heating_element, InternalMemory.error_over_temperature, InternalMemory.error_temp_switch, InternalMemory.error_temperature_sensor, InternalMemory.flash_write_counter, InternalMemory.max_temperature, InternalMemory.serial_number__id, InternalMemory.treatment_00_counter, InternalMemory.treatment_00_max_t, InternalMemory.treatment_01_counter, InternalMemory.treatment_01_max_t, InternalMemory.treatment_02_counter, InternalMemory.treatment_02_max_t, InternalMemory.treatment_03_counter, InternalMemory.treatment_03_max_t, InternalMemory.treatment_04_counter, InternalMemory.treatment_04_max_t, InternalMemory.treatment_05_counter, InternalMemory.treatment_05_max_t, InternalMemory.treatment_06_counter, InternalMemory.treatment_06_max_t, InternalMemory.treatment_07_counter, InternalMemory.treatment_07_max_t, InternalMemory.treatment_08_counter, InternalMemory.treatment_08_max_t, InternalMemory.treatment_09_counter, InternalMemory.treatment_09_max_t, InternalMemory.treatment_10_counter, InternalMemory.treatment_10_max_t, InternalMemory.treatment_11_counter, InternalMemory.treatment_11_max_t, InternalMemory.user_info__id, InternalMemory.send_status, InternalMemory.try_to_send_count FROM InternalMemory WHERE send_status = 4 AND id NOT IN ",
                    app.db.mapping2.AfterTreatmentQueries.createArguments(size),
                    " ORDER BY id LIMIT 5"
                );
                int size1 = idList.size();
                StatementBinder binder1 = new StatementBinder(6, this, owner);
                return ((app.database.SqlDatabase) owner.driver).executeQuery(null, sql, binder, size1, binder1);
            }
        }
    }

    /**
     * Query label: kind 0 gives the send-out name and every other kind the update name, matching
     * the branches of execute.
     */
    @Override
    public String toString() {
        switch (kind) {
            default:
                return "InternalMemory.sq:getElementsToUpdate";
            case 0:
                return "InternalMemory.sq:getElementsToSendOut";
        }
    }
}
