/*
 * One Query class serves three statements, chosen by kind. Two of them are Address selects that
 * page through rows by send status while skipping given ids; the third is a UserReport select
 * keyed by a serial number id. The first constructor takes an AddressDao and an id list; the
 * second takes an AppDatabase and a nullable Short and always sets kind 2. execute and toString
 * switch on the same kind, so each statement stays paired with its name.
 */
package address.db;

import java.util.ArrayList;
import java.util.Collection;

import app.database.Callbacks;
import app.database.SqlDatabase;
import app.database.queries.AppDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.navigation.state.ActionLambda;
import app.cash.sqldelight.db.QueryResult;

public final class AddressQuery extends Query {
    // 0: addresses to send out, 1: addresses to update, 2: user reports missing a readout
    public final int kind;

    /**
     * Holds an ArrayList of ids to exclude for kinds 0 and 1, and a possibly null Short serial
     * number id for kind 2.
     */
    public final Object argument;

    public final AfterTreatmentQueries dao;

    public AddressQuery(AddressDao adapter, ArrayList argument, RowReader mapper, int kind) {
        super(mapper);
        this.kind = kind;
        this.dao = adapter;
        this.argument = argument;
    }

    public AddressQuery(AppDatabase adapter, Short argument, ActionLambda mapper) {
        super(mapper);
        this.kind = 2;
        this.dao = adapter;
        this.argument = argument;
    }

    /**
     * The SQL is rebuilt on every call because the number of placeholders depends on the current
     * size of the id list. Any kind other than 0 or 1 falls into the UserReport branch.
     */
    @Override
    public QueryResult execute(CursorMapper mapper) {
        switch (this.kind) {
            case 0:
                AfterTreatmentQueries dao = (AddressDao)this.dao;
                Collection ids = (Collection) this.argument;
                // Calling getClass only forces a NullPointerException when dao is null.
                dao.getClass();

                int count = ids.size();
                // Returns rows with send_status 1 whose id is not in the list, in id order, at
                // most five per call. The parameter count passed below, 3 for three ids, comes
                // from the same list size as the placeholders.
                String sql = Callbacks.concat("SELECT Address.id, Address.city, Address.country_code, Address.created_at, Address.state, Address.street, Address.street_2, Address.zip, Address.send_status, Address.try_to_send_count FROM Address WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.createArguments(count), " ORDER BY id LIMIT 5");
                int parameterCount;
                parameterCount = ids.size();
                return ((SqlDatabase) dao.driver).executeQuery(null, sql, mapper, parameterCount, new ActionLambda(26, this, dao));
            case 1:

                dao = (AddressDao)this.dao;
                ids = (Collection) this.argument;
                dao.getClass();

                count = ids.size();
                // Works the same as kind 0 but selects rows with send_status 4.
                sql = Callbacks.concat("SELECT Address.id, Address.city, Address.country_code, Address.created_at, Address.state, Address.street, Address.street_2, Address.zip, Address.send_status, Address.try_to_send_count FROM Address WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.createArguments(count), " ORDER BY id LIMIT 5");
                parameterCount = ids.size();
                return ((SqlDatabase) dao.driver).executeQuery(null, sql, mapper, parameterCount, new ActionLambda(27, this, dao));
            default:
                AppDatabase database = (AppDatabase)this.dao;
                Short serialNumberId = (Short) this.argument;
                // When the serial number id is null, the comparison becomes IS ?, because =
                // against NULL never matches in SQL; otherwise it uses ==. Either way exactly one
                // parameter is bound.
                sql = Callbacks.concat("SELECT UserReport.id, UserReport.app_version, UserReport.contact_info___email, UserReport.contact_info___name, UserReport.contents___message, UserReport.contents___title, UserReport.created_at, UserReport.heat_it_plugged_in, UserReport.internal_memory__id, UserReport.serial_number__id, UserReport.user_info__id, UserReport.send_status, UserReport.try_to_send_count, UserReport.address__id, UserReport.defective_device_report__id, UserReport.purchase___location, UserReport.purchase___time FROM UserReport WHERE internal_memory__id IS NULL AND serial_number__id ", serialNumberId == null ? "IS" : "==", " ?");
                return ((SqlDatabase) database.driver).executeQuery(null, sql, mapper, 1, new ActionLambda(12, this, database));
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return "Address.sq:getElementsToSendOut";
            case 1:
                return "Address.sq:getElementsToUpdate";
            default:
                return "Special.sq:getUserReportWithMissingReadout";
        }
    }
}
