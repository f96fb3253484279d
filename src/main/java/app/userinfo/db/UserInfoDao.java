/*
 * Gives data access for the UserInfo table. Factory methods wrap an id list into a UserInfoQuery
 * for the send-out or the update select, and getLastInsertRowId builds a query for the highest id.
 * The two writes, updateSendStatus and insert, each run a statement and then notify registered
 * queries with the same emitter.
 */
package app.userinfo.db;

import java.util.ArrayList;
import java.util.Collection;

import address.db.StatementBinder;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import db.query.SendStatusSelector;
import app.database.DatabaseHandle;
import app.db.mapping2.Chip2;
import app.database.CursorStrings;

public final class UserInfoDao extends AfterTreatmentQueries {
    public final SendStatusSelector adapter;

    public UserInfoDao(DatabaseHandle driver, SendStatusSelector adapter) {
        super(driver);
        this.adapter = adapter;
    }

    /**
     * Builds kind 0 with a KIND_ONE row mapper. The collection must be an ArrayList, or the cast
     * throws a ClassCastException.
     */
    public Query getElementsToSendOut(Collection ids) {
        return new UserInfoQuery(this, (ArrayList)ids, new UserInfoRowMapper(UserInfoFactory.KIND_ONE, this, 1), 0);
    }

    public Query getElementsToUpdate(Collection ids) {
        return new UserInfoQuery(this, (ArrayList)ids, new UserInfoRowMapper(UserInfoFactory.KIND_TWO, this, 2), 1);
    }

    /**
     * The query is registered for the UserInfo table. max(id) yields NULL when the table has no
     * rows, so its result can be null.
     */
    public Query getLastInsertRowId() {
        return Chip2.createQuery(-1097513599, new String[] {"UserInfo"}, this.driver, "UserInfo.sq", "lastInsertRowId", "SELECT max(id) FROM UserInfo", new app.store2.StatementBinder(25, UserInfoEmitter.KIND_THREE, this));
    }

    /**
     * The first placeholder in the statement is send_status, followed by the ids that
     * appendPlaceholders adds to the IN clause.
     */
    public void updateSendStatus(short sendStatus, Collection ids) {
        String sql = CursorStrings.appendPlaceholders(ids, "UPDATE UserInfo SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 26));
        this.notifyQueries(-268498424, UserInfoEmitter.KIND_FOUR);
    }

    /**
     * Stores this installation's user info as the most recent one, for an Android system; it starts
     * unsent (send_status 1) with no send attempts.
     */
    public final void insert(String appVersion, String createdAt, String deviceBrandName, String deviceModelName, String country, String language, String osVersion, String osBuildVersion, String oldUserUuid, float randomNumber, int timezoneOffset, long timestamp) {
        ((SqlDatabase) this.driver).execute(null, "INSERT INTO UserInfo (app_version, created_at, device_brand_name, device_model_name, installation_status, most_recent, operating_system___country, operating_system___language, operating_system___version, operating_system___build_version, operating_system___type, old_user_uuid, random_number, timezone_offset, send_status, timestamp, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new UserInfoInsert(appVersion, createdAt, deviceBrandName, deviceModelName, this, country, language, osVersion, osBuildVersion, oldUserUuid, randomNumber, timezoneOffset, timestamp));
        // The notify key is computed from the query name's String hashCode at run time instead of
        // being written as a literal. KIND_FOUR is the same emitter that updateSendStatus notifies
        // with.
        this.notifyQueries("UserInfo.sq:insert".hashCode(), UserInfoEmitter.KIND_FOUR);
    }
}
