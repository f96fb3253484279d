/*
 * Reads and writes the InternalMemory table through the driver inherited from
 * AfterTreatmentQueries. The two select methods only build ElementsQuery objects with a RowMapper
 * and a kind, and nothing reaches the database until the returned query is executed.
 * updateSendStatus and insert run their statements at once, then call notifyQueries so listeners
 * hear of the change after the write. The selects and updateSendStatus meet on the send_status
 * column: a row whose status is set to 1 or 4 starts appearing in the matching select, and one
 * moved off that value drops out of it.
 */
package app.device.memory;

import address.db.StatementBinder;
import app.database.CursorStrings;

import java.util.Collection;

public final class InternalMemoryDao extends app.db.mapping2.AfterTreatmentQueries {
    /**
     * The QueryRegistry given at construction; its keyAdapter and valueAdapter pair the
     * send_status adapter with the id adapter.
     */
    public final QueryRegistry queries;

    /**
     * driver1 goes to the superclass, which exposes it as driver for every statement here.
     */
    public InternalMemoryDao(app.database.DatabaseHandle driver1, QueryRegistry queries1) {
        super(driver1);
        queries = queries1;
    }

    /**
     * Rows with send_status 1 whose ids are not in the given list.
     */
    public final app.db.mapping2.Query selectElementsToSendOut(Collection list) {
        // The returned query keeps this dao and the list itself, and reads the list only when it
        // runs.
        MapperFactory factory = MapperFactory.sendOut;
        // Mapper tag 1 goes with query kind 0.
        return new ElementsQuery(this, list, new RowMapper(factory, this, 1), 0);
    }

    /**
     * Rows with send_status 4 whose ids are not in the given list.
     */
    public final app.db.mapping2.Query selectElementsToUpdate(Collection iDs) {
        // The toUpdate factory builds the rows; kind 1 gives the query the getElementsToUpdate
        // label in toString.
        MapperFactory factory = MapperFactory.toUpdate;
        // Mapper tag 2 goes with kind 1, which lands in the send_status 4
        // branch.
        return new ElementsQuery(this, iDs, new RowMapper(factory, this, 2), 1);
    }

    /**
     * Sets send_status of the rows with the given ids, then notifies the affected queries.
     */
    public final void updateSendStatus(short status, Collection ids) {
        // Appends the IN list that withPlaceholders builds from ids to the fixed statement, whose
        // first parameter is the new status.
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE InternalMemory SET send_status = ? WHERE id IN ");
        // Binds the new status and the ids, under tag 12.
        StatementBinder binder = new StatementBinder(this, status, ids, 12);
        ((app.database.SqlDatabase) driver).execute(null, sql, binder);

        // Runs only after the UPDATE has been issued, so listeners requery the changed rows. The
        // key here is a fixed int, while insert takes its key from the hashCode of its label
        // string; both use the same emitter.
        notifyQueries(-541905112, MemoryEmitter.FIFTH);
    }

    /** Stores a readout of the device's internal memory as given in [row] (its id left to the table). */
    public final void insert(InternalMemoryRow row) {
        ((app.database.SqlDatabase) this.driver).execute(null, "INSERT INTO InternalMemory (blacklisted, counter_boots, counter_finished_treatments, counter_reprog, counter_watchdog, created_at, error_heating_element, error_over_temperature, error_temp_switch, error_temperature_sensor, flash_write_counter, max_temperature, serial_number__id, treatment_00_counter, treatment_00_max_t, treatment_01_counter, treatment_01_max_t, treatment_02_counter, treatment_02_max_t, treatment_03_counter, treatment_03_max_t, treatment_04_counter, treatment_04_max_t, treatment_05_counter, treatment_05_max_t, treatment_06_counter, treatment_06_max_t, treatment_07_counter, treatment_07_max_t, treatment_08_counter, treatment_08_max_t, treatment_09_counter, treatment_09_max_t, treatment_10_counter, treatment_10_max_t, treatment_11_counter, treatment_11_max_t, user_info__id, send_status, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", statement -> {
            // blacklisted is the one nullable value: null is passed through as is, otherwise the
            // Short is widened to long.
            statement.bindLong(0, row.blacklisted == null ? null : (long) row.blacklisted);
            // Indexes 0 to 39 match the column list in the statement one for one. Moving or adding
            // a column there means shifting every index after it.
            statement.bindLong(1, (long) row.counterBoots);
            statement.bindLong(2, (long) row.counterFinishedTreatments);
            statement.bindLong(3, (long) row.counterReprog);
            statement.bindLong(4, (long) row.counterWatchdog);
            // created_at is the only text column; InternalMemoryRow's constructor already rejects
            // a null value for it.
            statement.bindString(5, row.createdAt);
            statement.bindLong(6, (long) row.errorHeatingElement);
            statement.bindLong(7, (long) row.errorOverTemperature);
            statement.bindLong(8, (long) row.errorTempSwitch);
            statement.bindLong(9, (long) row.errorTemperatureSensor);
            statement.bindLong(10, (long) row.flashWriteCounter);
            statement.bindLong(11, (long) row.maxTemperature);
            statement.bindLong(12, (long) row.serialNumberId);
            statement.bindLong(13, (long) row.treatment00Counter);
            statement.bindLong(14, (long) row.treatment00MaxT);
            statement.bindLong(15, (long) row.treatment01Counter);
            statement.bindLong(16, (long) row.treatment01MaxT);
            statement.bindLong(17, (long) row.treatment02Counter);
            statement.bindLong(18, (long) row.treatment02MaxT);
            statement.bindLong(19, (long) row.treatment03Counter);
            statement.bindLong(20, (long) row.treatment03MaxT);
            statement.bindLong(21, (long) row.treatment04Counter);
            statement.bindLong(22, (long) row.treatment04MaxT);
            statement.bindLong(23, (long) row.treatment05Counter);
            statement.bindLong(24, (long) row.treatment05MaxT);
            statement.bindLong(25, (long) row.treatment06Counter);
            statement.bindLong(26, (long) row.treatment06MaxT);
            statement.bindLong(27, (long) row.treatment07Counter);
            statement.bindLong(28, (long) row.treatment07MaxT);
            statement.bindLong(29, (long) row.treatment08Counter);
            statement.bindLong(30, (long) row.treatment08MaxT);
            statement.bindLong(31, (long) row.treatment09Counter);
            statement.bindLong(32, (long) row.treatment09MaxT);
            statement.bindLong(33, (long) row.treatment10Counter);
            statement.bindLong(34, (long) row.treatment10MaxT);
            statement.bindLong(35, (long) row.treatment11Counter);
            statement.bindLong(36, (long) row.treatment11MaxT);
            statement.bindLong(37, (long) row.userInfoId);
            // Stored as given by the caller. The row shows up in the send-out select only once
            // this is 1, and in the update select only once it is 4.
            statement.bindLong(38, (long) row.sendStatus);
            statement.bindLong(39, (long) row.tryToSendCount);
            // The binder is a Kotlin function type, so the lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        // Notifies only after the INSERT has run.
        notifyQueries("InternalMemory.sq:insert".hashCode(), MemoryEmitter.FIFTH);
    }
}
