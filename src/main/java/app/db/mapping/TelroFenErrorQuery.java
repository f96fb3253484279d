/*
 * Runs one of two SELECTs over TelroFenError, chosen by kind: 0 fetches rows with send_status 1,
 * and any other value fetches rows with send_status 4. Both exclude the ids in the stored
 * collection, order by id and return at most five rows. Rows are mapped by the CursorRowMapper
 * given to the base class.
 */
package app.db.mapping;

import app.database.Callbacks;
import app.treatment3.StatementBinder;

import java.util.ArrayList;
import java.util.Collection;

public final class TelroFenErrorQuery extends app.db.mapping2.Query {
    public final int kind;
    public final TelroFenErrorDao dao;
    /**
     * Ids to exclude; its size when execute runs sets the statement's parameter count, so changing
     * the collection between calls changes the SQL.
     */
    public final Collection elements;

    public TelroFenErrorQuery(TelroFenErrorDao dao, ArrayList arrayList, CursorRowMapper cursorRowMapper, int kind) {
        super(cursorRowMapper);
        this.kind = kind;
        this.dao = dao;
        this.elements = arrayList;
    }

    @Override
    public app.cash.sqldelight.db.QueryResult execute(app.db.mapping2.CursorMapper cursorMapper) {
        StatementBinder binder;
        int size;
        switch (this.kind) {
            case 0:
                Collection collection = this.elements;
                size = collection.size();
                app.db.mapping2.AfterTreatmentQueries dao = this.dao;
                // Throws NullPointerException here, before any SQL is built, if dao is null.
                dao.getClass();
                // The collection size goes both to createArguments for the NOT IN list and to
                // executeQuery as the parameter count, so the two always agree for a given call.
                String concat = Callbacks.concat("SELECT TelroFenError.id, TelroFenError.after___heat_it_status__id, TelroFenError.before___heat_it_status__id, TelroFenError.created_at, TelroFenError.internal_memory__id, TelroFenError.serial_number__id, TelroFenError.user_info__id, TelroFenError.send_status, TelroFenError.try_to_send_count FROM TelroFenError WHERE send_status = 1 AND id NOT IN ", app.db.mapping2.AfterTreatmentQueries.createArguments(size), " ORDER BY id LIMIT 5");
                int size3 = collection.size();
                binder = new StatementBinder(28, this, dao);
                return ((app.database.SqlDatabase) dao.driver).executeQuery(null, concat, cursorMapper, size3, binder);
            default:
                Collection collection2 = this.elements;
                size = collection2.size();
                app.db.mapping2.AfterTreatmentQueries dao2 = this.dao;
                dao2.getClass();
                // Same statement as the kind 0 branch, except for send_status = 4 and binder tag
                // 29.
                String concat2 = Callbacks.concat("SELECT TelroFenError.id, TelroFenError.after___heat_it_status__id, TelroFenError.before___heat_it_status__id, TelroFenError.created_at, TelroFenError.internal_memory__id, TelroFenError.serial_number__id, TelroFenError.user_info__id, TelroFenError.send_status, TelroFenError.try_to_send_count FROM TelroFenError WHERE send_status = 4 AND id NOT IN ", app.db.mapping2.AfterTreatmentQueries.createArguments(size), " ORDER BY id LIMIT 5");
                int size2 = collection2.size();
                binder = new StatementBinder(29, this, dao2);
                return ((app.database.SqlDatabase) dao2.driver).executeQuery(null, concat2, cursorMapper, size2, binder);
        }
    }

    @Override
    public final String toString() {
        // Each label names the query definition behind the DAO method that created this instance.
        switch (this.kind) {
            case 0:
                return "TelroFenError.sq:getElementsToSendOut";
            default:
                return "TelroFenError.sq:getElementsToUpdate";
        }
    }
}
