package app.device.memory;

import address.db.StatementBinder;
import app.database.CursorStrings;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Reads and updates InternalMemory rows by their send_status.
 */
public final class InternalMemoryDao extends app.db.mapping2.AfterTreatmentQueries {
    public final QueryRegistry queries;

    public InternalMemoryDao(app.database.DatabaseHandle driver1, QueryRegistry queries1) {
        super(driver1);
        queries = queries1;
    }

    /**
     * Rows with send_status 1 whose ids are not in the given list.
     */
    public final app.db.mapping2.Query selectElementsToSendOut(Collection list) {
        MapperFactory factory = MapperFactory.sendOut;
        // The list is cast to ArrayList, so any other Collection type throws ClassCastException.
        // Mapper tag 1 goes with query kind 0.
        return new ElementsQuery(this, (ArrayList) list, new RowMapper(factory, this, 1), 0);
    }

    /**
     * Rows with send_status 4 whose ids are not in the given list.
     */
    public final app.db.mapping2.Query selectElementsToUpdate(Collection iDs) {
        MapperFactory factory = MapperFactory.toUpdate;
        // Same cast applies here. Mapper tag 2 goes with kind 1, which lands in the send_status 4
        // branch.
        return new ElementsQuery(this, (ArrayList) iDs, new RowMapper(factory, this, 2), 1);
    }

    /**
     * Sets send_status of the rows with the given ids, then notifies the affected queries.
     */
    public final void updateSendStatus(short status, Collection ids) {
        // Builds one placeholder per id after IN, so the statement grows with the size of the
        // collection.
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE InternalMemory SET send_status = ? WHERE id IN ");
        // Tag 12 picks how the status and the ids are bound into those placeholders.
        StatementBinder binder = new StatementBinder(this, status, ids, 12);
        ((app.database.SqlDatabase) driver).execute(null, sql, binder);

        // Listeners on InternalMemory are notified only after the update statement has run, so any
        // re-query sees the new status.
        notifyQueries(-541905112, MemoryEmitter.FIFTH);
    }
}
