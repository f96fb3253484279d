package flash;

import java.util.ArrayList;
import java.util.Collection;

import address.db.StatementBinder;
import app.settings.ModeSelector;
import app.database.CursorStrings;

public final class FlashDao extends i5.f_2 {
    public final ModeSelector modeSelector;

    public FlashDao(final k5.e_2 databaseHandle, final ModeSelector modeSelector) {
        super(databaseHandle);
        this.modeSelector = modeSelector;
    }

    /**
     * The collection must be an ArrayList; any other Collection fails the cast.
     */
    public final i5.c_2 getElementsToSendOut(final Collection collection) {
        return new FlashSelectQuery(this, (ArrayList)collection, new SelectSource(FlashMappers.sendOut, this, 1), 0);
    }

    public final i5.c_2 getElementsToUpdate(final Collection collection) {
        return new FlashSelectQuery(this, (ArrayList)collection, new SelectSource(FlashMappers.toUpdate, this, 2), 1);
    }

    /**
     * Sets one send status on every listed row, then notifies listeners of the Flash table so
     * active queries can refresh.
     */
    public final void updateSendStatus(final short n, final Collection collection) {
        final String withPlaceholders = CursorStrings.withPlaceholders(collection, "UPDATE Flash SET send_status = ? WHERE id IN ");
        final StatementBinder statementBinder = new StatementBinder(this, n, collection, 7);
        final l5.i_2 sqlDatabase = (l5.i_2)this.a;
        sqlDatabase.f(null, withPlaceholders, statementBinder);
        this.b(354068212, FlashTableProviders.flash);
    }
}
