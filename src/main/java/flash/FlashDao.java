/*
 * Issues statements against the Flash table. Two factories return FlashSelectQuery objects that
 * run only when executed, and updateSendStatus writes one send_status value to every listed id.
 */
package flash;

import java.util.ArrayList;
import java.util.Collection;

import address.db.StatementBinder;
import app.settings.ModeSelector;
import app.database.CursorStrings;

public final class FlashDao extends app.db.mapping2.AfterTreatmentQueries {
    public final ModeSelector modeSelector;

    public FlashDao(final app.database.DatabaseHandle databaseHandle, final ModeSelector modeSelector) {
        super(databaseHandle);
        this.modeSelector = modeSelector;
    }

    public final app.db.mapping2.Query getElementsToSendOut(final Collection collection) {
        // Mode 0 reads send_status = 1 rows. The collection is cast to ArrayList, so callers must
        // pass one.
        return new FlashSelectQuery(this, (ArrayList)collection, new SelectSource(FlashMappers.sendOut, this, 1), 0);
    }

    public final app.db.mapping2.Query getElementsToUpdate(final Collection collection) {
        // Any mode other than 0 reads send_status = 4 rows.
        return new FlashSelectQuery(this, (ArrayList)collection, new SelectSource(FlashMappers.toUpdate, this, 2), 1);
    }

    public final void updateSendStatus(final short n, final Collection collection) {
        final String withPlaceholders = CursorStrings.withPlaceholders(collection, "UPDATE Flash SET send_status = ? WHERE id IN ");
        final StatementBinder statementBinder = new StatementBinder(this, n, collection, 7);
        final app.database.SqlDatabase sqlDatabase = (app.database.SqlDatabase) this.driver;
        sqlDatabase.execute(null, withPlaceholders, statementBinder);
        // notifyQueries runs only after execute has returned.
        this.notifyQueries(354068212, FlashTableProviders.flash);
    }
}
