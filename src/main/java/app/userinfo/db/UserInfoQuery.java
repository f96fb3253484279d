/*
 * Runs one of two UserInfo selects, picked by kind, against the dao's driver. Both return at most
 * five rows in id order whose id is not in the given collection: kind 0 returns those with
 * send_status 1, and any other kind those with send_status 4. The SQL is assembled on each execute
 * because the number of placeholders follows the collection's current size.
 */
package app.userinfo.db;

import java.util.ArrayList;
import java.util.Collection;

import app.database.Callbacks;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.store2.StatementBinder;
import app.cash.sqldelight.db.QueryResult;

public final class UserInfoQuery extends Query {
    public final UserInfoDao dao;

    /**
     * Holds the ids to leave out of the result. Its size sets both the placeholder count and the
     * parameter count.
     */
    public final Collection items;

    // 0: entries to send out, otherwise entries to update
    public final int kind;

    public UserInfoQuery(UserInfoDao adapter, ArrayList items, UserInfoRowMapper mapper, int kind) {
        super(mapper);
        this.kind = kind;
        this.dao = adapter;
        this.items = items;
    }


    @Override
    public QueryResult execute(CursorMapper mapper) {
        switch (this.kind) {
            case 0:
                UserInfoDao dao = (UserInfoDao)this.dao;
                Collection ids = this.items;
                int count = ids.size();
                // getClass only forces a NullPointerException if dao is null.
                dao.getClass();
                String sql = Callbacks.concat("SELECT UserInfo.id, UserInfo.app_version, UserInfo.created_at, UserInfo.device_brand_name, UserInfo.device_model_name, UserInfo.installation_status, UserInfo.most_recent, UserInfo.operating_system___country, UserInfo.operating_system___language, UserInfo.operating_system___type, UserInfo.operating_system___version, UserInfo.random_number, UserInfo.timezone_offset, UserInfo.send_status, UserInfo.timestamp, UserInfo.try_to_send_count, UserInfo.old_user_uuid, UserInfo.operating_system___build_version FROM UserInfo WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.createArguments(count), " ORDER BY id LIMIT 5");
                // The size is read again from the same collection, so the count passed to
                // executeQuery, 4 for four excluded ids, matches the placeholder count built just
                // above.
                count = this.items.size();
                return ((SqlDatabase) dao.driver).executeQuery(null, sql, mapper, count, new StatementBinder(23, this, dao));
                // Any kind other than 0, including values outside 0 and 1, runs the update select.
                default:
                    dao = (UserInfoDao)this.dao;
                    ids = this.items;
                    count = ids.size();
                    dao.getClass();
                    sql = Callbacks.concat("SELECT UserInfo.id, UserInfo.app_version, UserInfo.created_at, UserInfo.device_brand_name, UserInfo.device_model_name, UserInfo.installation_status, UserInfo.most_recent, UserInfo.operating_system___country, UserInfo.operating_system___language, UserInfo.operating_system___type, UserInfo.operating_system___version, UserInfo.random_number, UserInfo.timezone_offset, UserInfo.send_status, UserInfo.timestamp, UserInfo.try_to_send_count, UserInfo.old_user_uuid, UserInfo.operating_system___build_version FROM UserInfo WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.createArguments(count), " ORDER BY id LIMIT 5");
                    count = this.items.size();
                    return ((SqlDatabase) dao.driver).executeQuery(null, sql, mapper, count, new StatementBinder(24, this, dao));
        }
    }

    /**
     * Names follow the same kind split as execute, so any non-zero kind reports as
     * getElementsToUpdate.
     */
    public String toString() {
        switch (this.kind) {
            case 0:
                return "UserInfo.sq:getElementsToSendOut";
            default:
                return "UserInfo.sq:getElementsToUpdate";
        }
    }
}
