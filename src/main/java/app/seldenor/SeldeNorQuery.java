/*
 * Builds and runs the two SeldeNor row queries. Variant 0 fetches rows with send_status 1, and any
 * other variant fetches rows with send_status 4. Each skips the ids passed in, orders by id and
 * returns at most five rows. The ids collection's size is read once for the IN placeholders and
 * again for the bind count, so the two agree only while the collection is unchanged. Rows are
 * mapped by the cursor mapper handed to execute.
 */
package app.seldenor;

import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.store2.StatementBinder;
import app.cash.sqldelight.db.QueryResult;
import app.database.Callbacks;

import java.util.ArrayList;
import java.util.Collection;

public final class SeldeNorQuery extends Query {
    /**
     * 0 picks the send-out query, and every other value picks the update query, both here and in
     * toString.
     */
    public final int variant;
    public final SeldeNorDao database;
    /**
     * Ids to leave out of the result. Its size sets how many IN placeholders the SQL gets.
     */
    public final Collection ids;

    public SeldeNorQuery(SeldeNorDao dao, ArrayList ids, RowMapper rowMapper, int variant) {
        super(rowMapper);
        this.variant = variant;
        this.database = dao;
        this.ids = ids;
    }

    @Override
    public final QueryResult execute(CursorMapper cursorMapper) {
        int variant = this.variant;
        SeldeNorDao dao = this.database;
        Collection collection = this.ids;
        String sql;
        QueryResult result;
        StatementBinder statementBinder;
        switch (variant) {
            case 0:
                int size = collection.size();
                dao.getClass();
                // With ids {3, 7} the IN list is built for two values, so the statement has two
                // parameters and returns up to the five lowest ids with status 1 that are neither
                // 3 nor 7.
                sql = Callbacks.concat("SELECT SeldeNor.id, SeldeNor.created_at, SeldeNor.error_message, SeldeNor.event_name, SeldeNor.unsent_ids, SeldeNor.send_status, SeldeNor.try_to_send_count, SeldeNor.unsent_data, SeldeNor.user_info__id FROM SeldeNor WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.createArguments(size), " ORDER BY id LIMIT 5");
                // Tells the driver how many parameters to bind. It must equal the placeholder
                // count used in the SQL just above.
                int boundCount = collection.size();
                statementBinder = new StatementBinder(20, this, dao);
                result = ((SqlDatabase) dao.driver).executeQuery(null, sql, cursorMapper, boundCount, statementBinder);
                break;
            default:
                int updateSize = collection.size();
                dao.getClass();
                // Same columns, ordering and limit as the send-out query. Only the status filter
                // differs.
                sql = Callbacks.concat("SELECT SeldeNor.id, SeldeNor.created_at, SeldeNor.error_message, SeldeNor.event_name, SeldeNor.unsent_ids, SeldeNor.send_status, SeldeNor.try_to_send_count, SeldeNor.unsent_data, SeldeNor.user_info__id FROM SeldeNor WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.createArguments(updateSize), " ORDER BY id LIMIT 5");
                int updateBoundCount = collection.size();
                statementBinder = new StatementBinder(21, this, dao);
                result = ((SqlDatabase) dao.driver).executeQuery(null, sql, cursorMapper, updateBoundCount, statementBinder);
                break;
        }
        return result;
    }

    @Override
    public final String toString() {
        // These labels follow the same variant mapping as execute.
        switch (this.variant) {
            case 0:
                return "SeldeNor.sq:getElementsToSendOut";
            default:
                return "SeldeNor.sq:getElementsToUpdate";
        }
    }
}
