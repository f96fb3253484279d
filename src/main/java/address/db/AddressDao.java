/*
 * Gives data access for the Address table. Two factory methods wrap a list of ids to exclude into
 * an AddressQuery with a row reader. updateSendStatus writes one send_status to a set of ids and
 * then notifies registered queries. The column adapters are exposed under two getter names that
 * return the same object.
 */
package address.db;

import java.util.ArrayList;
import java.util.Collection;

import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import columns.ColumnSet;
import app.database.DatabaseHandle;
import app.database.CursorStrings;

public final class AddressDao extends AfterTreatmentQueries {
    public final ColumnSet adapter;

    public AddressDao(DatabaseHandle driver, ColumnSet adapter) {
        super(driver);
        this.adapter = adapter;
    }

    /**
     * The collection is cast to ArrayList, so any other Collection type fails here with a
     * ClassCastException.
     */
    public Query getElementsToSendOut(Collection ids) {
        return new AddressQuery(this, (ArrayList)ids, new RowReader(AddressFactory.alternateFactory, this, 1), 0);
    }

    public Query getElementsToUpdate(Collection ids) {
        return new AddressQuery(this, (ArrayList)ids, new RowReader(AddressFactory.thirdFactory, this, 2), 1);
    }

    public void updateSendStatus(short sendStatus, Collection ids) {
        String sql = CursorStrings.appendPlaceholders(ids, "UPDATE Address SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 0));
        this.notifyQueries(1755456252, TableNameEmitter.fourthEmitter);
    }

    /** The column adapters, under the name the row reader and binders use. */
    public final ColumnSet getAdapters() {
        return adapter;
    }

    /** The column adapters, under the name the statement lambdas read them by. */
    public final ColumnSet getAddressAdapter() {
        return adapter;
    }
}
