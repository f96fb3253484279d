/*
 * Runs the TreatmentCurve table's statements over the inherited driver. It offers two paged
 * SELECTs returned as ElementsQuery objects, a send_status update over a set of ids, and an
 * insert. Each write calls notifyQueries after its statement. curveMapper holds the column
 * adapters, which getAdapters hands out.
 */
package app.treatment2;

import address.db.StatementBinder;

import app.database.DatabaseHandle;

import java.util.ArrayList;
import java.util.Collection;

import app.db.mapping2.AfterTreatmentQueries;

import app.db.mapping2.Query;

import app.database.SqlDatabase;

import app.database.CursorStrings;

public final class TreatmentCurveDao extends AfterTreatmentQueries {
    public final TreatmentDispatchers curveMapper;

    public TreatmentCurveDao(DatabaseHandle databaseHandle, TreatmentDispatchers treatmentCurveMapper) {
        super(databaseHandle);
        this.curveMapper = treatmentCurveMapper;
    }

    /**
     * The collection is cast to ArrayList, so any other Collection type throws ClassCastException;
     * its ids are the ones the query leaves out.
     */
    public final Query getElementsToSendOut(Collection collection) {
        return new ElementsQuery(this, (ArrayList) collection, new RowMapper(RecordFactory.FOR_SEND_OUT, this, 1), 0);
    }

    /**
     * Same as above but in mode 1, which selects send_status 4 rows through a RowMapper built with
     * FOR_UPDATE.
     */
    public final Query getElementsToUpdate(Collection collection) {
        return new ElementsQuery(this, (ArrayList) collection, new RowMapper(RecordFactory.FOR_UPDATE, this, 2), 1);
    }

    /**
     * Sets send_status to s on the rows whose id is in collection. For example, s = 4 with ids 2
     * and 5 makes those two rows eligible for getElementsToUpdate.
     */
    public final void updateSendStatus(short s, Collection collection) {
        String sql = CursorStrings.inClause(collection, "UPDATE TreatmentCurve SET send_status = ? WHERE id IN ");
        StatementBinder kotlinDbStatementExecutor = new StatementBinder(this, s, collection, 24);
        SqlDatabase driverSqlDriver = (SqlDatabase) this.driver;
        driverSqlDriver.execute(null, sql, kotlinDbStatementExecutor);
        // notifyQueries runs only after execute returns; if execute throws, nothing is notified.
        notifyQueries(-848985656, TreatmentCurveEmitter.KIND_3);
    }

    /** The column adapters, under the name the binders use. */
    public final TreatmentDispatchers getAdapters() {
        return curveMapper;
    }

    /** Stores a treatment's curve; it starts unsent (send_status 1) with no send attempts. */
    public final void insert(String createdAt, java.util.List pwm, Short serialNumberId, java.util.List statusExternal, java.util.List statusInternal, java.util.List temperature, Short temperatureSwitchTestId, java.util.List time, Integer treatmentId, short userInfoId, java.util.List voltage) {
        ((SqlDatabase) this.driver).execute(null, "INSERT INTO TreatmentCurve (created_at, pwm, serial_number__id, status_external, status_internal, temperature, temperature_switch_test__id, time, treatment__id, user_info__id, voltage, send_status, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new RecordWriter(createdAt, this, pwm, serialNumberId, statusExternal, statusInternal, temperature, temperatureSwitchTestId, time, treatmentId, userInfoId, voltage));
        notifyQueries("TreatmentCurve.sq:insert".hashCode(), TreatmentCurveEmitter.KIND_0);
    }
}
