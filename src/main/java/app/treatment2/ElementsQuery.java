/*
 * One query object serves two SELECTs on TreatmentCurve, chosen by mode: 0 reads rows with
 * send_status 1, and any other mode reads rows with send_status 4. Both skip the ids in elements,
 * order by id and stop at five rows. A caller that adds each returned id to the list gets the next
 * five on the following call.
 */
package app.treatment2;

import app.cash.sqldelight.db.QueryResult;

import app.database.Callbacks;

import java.util.ArrayList;
import java.util.Collection;

import app.db.mapping2.AfterTreatmentQueries;

import app.db.mapping2.CursorMapper;

import app.db.mapping2.Query;

import app.store2.StatementBinder;

import app.database.SqlDatabase;

public final class ElementsQuery extends Query {
    public final int mode;
    public final TreatmentCurveDao dao;
    public final Collection elements;

    public ElementsQuery(TreatmentCurveDao dao, ArrayList arrayList, RowMapper cursorMapperV2, int mode) {
        super(cursorMapperV2);
        this.mode = mode;
        this.dao = dao;
        this.elements = arrayList;
    }

    @Override
    public final QueryResult execute(CursorMapper cursorMapper) {
        // Example for mode 0: status-1 rows with ids 2, 3, 5, 7, 8, 9 and 11, with elements
        // holding 3 and 7, give 2, 5, 8, 9 and 11. An empty elements still builds the NOT IN list,
        // from a count of 0.
        switch (this.mode) {
            case 0:
                int count = this.elements.size();
                TreatmentCurveDao dao = this.dao;
                // executeQuery receives elements.size() as its parameter count, the same count
                // used to build the placeholder list, and the StatementBinder receives this query
                // to bind the values.
                return ((SqlDatabase) dao.driver).executeQuery(null, Callbacks.concat("SELECT TreatmentCurve.id, TreatmentCurve.created_at, TreatmentCurve.pwm, TreatmentCurve.serial_number__id, TreatmentCurve.status_external, TreatmentCurve.status_internal, TreatmentCurve.temperature, TreatmentCurve.temperature_switch_test__id, TreatmentCurve.time, TreatmentCurve.treatment__id, TreatmentCurve.user_info__id, TreatmentCurve.voltage, TreatmentCurve.send_status, TreatmentCurve.try_to_send_count FROM TreatmentCurve WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.argumentList(count), " ORDER BY id LIMIT 5"), cursorMapper, this.elements.size(), new StatementBinder(18, this, dao));
            default:
                int count2 = this.elements.size();
                TreatmentCurveDao dao2 = this.dao;
                return ((SqlDatabase) dao2.driver).executeQuery(null, Callbacks.concat("SELECT TreatmentCurve.id, TreatmentCurve.created_at, TreatmentCurve.pwm, TreatmentCurve.serial_number__id, TreatmentCurve.status_external, TreatmentCurve.status_internal, TreatmentCurve.temperature, TreatmentCurve.temperature_switch_test__id, TreatmentCurve.time, TreatmentCurve.treatment__id, TreatmentCurve.user_info__id, TreatmentCurve.voltage, TreatmentCurve.send_status, TreatmentCurve.try_to_send_count FROM TreatmentCurve WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.argumentList(count2), " ORDER BY id LIMIT 5"), cursorMapper, this.elements.size(), new StatementBinder(19, this, dao2));
        }
    }

    /**
     * Names the .sq file and the statement for the active mode.
     */
    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "TreatmentCurve.sq:getElementsToSendOut";
            default:
                return "TreatmentCurve.sq:getElementsToUpdate";
        }
    }
}
