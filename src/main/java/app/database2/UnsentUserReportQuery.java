/*
 * Selects at most five UserReport rows in one send state, lowest id first, skipping the ids the
 * caller passes in, and hands each row to the mapper given to execute. UserReportDao builds
 * variant 0 for rows with send_status 1, which is the value insert writes, and variant 1 for rows
 * with send_status 4. The size of the id collection sets how many placeholders the SQL gets. The
 * StatementBinder built in execute receives this query and the DAO.
 */
package app.database2;

import app.database.Callbacks;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;

import app.database.SqlDatabase;

import app.store2.StatementBinder;

import app.cash.sqldelight.db.QueryResult;

import java.util.ArrayList;
import java.util.Collection;

public final class UnsentUserReportQuery extends Query {
    /**
     * 0 selects the send-out query. Any other value falls to the default branch, the update query.
     */
    public final int variant;
    public final UserReportDao database;
    /**
     * Ids to exclude. Its size is read again on every execute, so the placeholder count follows
     * the collection as it stands at that moment.
     */
    public final Collection ids;

    public UnsentUserReportQuery(UserReportDao database, ArrayList list, CursorRowReader mapper, int i) {
        super(mapper);
        variant = i;
        this.database = database;
        this.ids = list;
    }

    @Override
    public final String toString() {
        // Returns the label for the branch execute takes, so variant 1 and variant 7 both get the
        // update label.
        switch (variant) {
            case 0:
                return "UserReport.sq:getElementsToSendOut";
            default:
                return "UserReport.sq:getElementsToUpdate";
        }
    }

    @Override
    public final QueryResult execute(CursorMapper mapper) {
        int variant = this.variant;
        AfterTreatmentQueries database = this.database;
        Collection ids = this.ids;
        switch (variant) {
            case 0: {
                // placeholders builds the NOT IN list from the id count. The same count is passed
                // to executeQuery below as the parameter count, so the two always agree.
                int size = ids.size();
                String sql = Callbacks.concat("SELECT UserReport.id, UserReport.app_version, UserReport.contact_info___email, UserReport.contact_info___name, UserReport.contents___message, UserReport.contents___title, UserReport.created_at, UserReport.heat_it_plugged_in, UserReport.internal_memory__id, UserReport.serial_number__id, UserReport.user_info__id, UserReport.send_status, UserReport.try_to_send_count, UserReport.address__id, UserReport.defective_device_report__id, UserReport.purchase___location, UserReport.purchase___time FROM UserReport WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.placeholders(size), " ORDER BY id LIMIT 5");
                int size2 = ids.size();
                // The binder gets this query and the DAO. The 27 here and the 28 in the other
                // branch each stay paired with their own SQL text.
                StatementBinder binder = new StatementBinder(27, (Object) this, database);
                return ((SqlDatabase) database.driver).executeQuery((Object) null, sql, mapper, size2, (Object) binder);
            }
            default: {
                int size3 = ids.size();
                String sql2 = Callbacks.concat("SELECT UserReport.id, UserReport.app_version, UserReport.contact_info___email, UserReport.contact_info___name, UserReport.contents___message, UserReport.contents___title, UserReport.created_at, UserReport.heat_it_plugged_in, UserReport.internal_memory__id, UserReport.serial_number__id, UserReport.user_info__id, UserReport.send_status, UserReport.try_to_send_count, UserReport.address__id, UserReport.defective_device_report__id, UserReport.purchase___location, UserReport.purchase___time FROM UserReport WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.placeholders(size3), " ORDER BY id LIMIT 5");
                int size4 = ids.size();
                StatementBinder binder2 = new StatementBinder(28, (Object) this, database);
                return ((SqlDatabase) database.driver).executeQuery((Object) null, sql2, mapper, size4, (Object) binder2);
            }
        }
    }
}
