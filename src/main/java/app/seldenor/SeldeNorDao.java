package app.seldenor;

import address.db.StatementBinder;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.settings.ModeSelector;
import app.database.CursorStrings;
import app.database.DatabaseHandle;

import java.util.ArrayList;
import java.util.Collection;

public final class SeldeNorDao extends AfterTreatmentQueries {
    public final ModeSelector adapter;

    public SeldeNorDao(DatabaseHandle databaseHandle, ModeSelector adapter) {
        super(databaseHandle);
        this.adapter = adapter;
    }

    /**
     * ids must be an ArrayList; any other Collection fails the cast with ClassCastException.
     */
    public final Query getElementsToSendOut(Collection ids) {
        NaturalComparator converter = NaturalComparator.SEND_OUT;
        // The mapper's variant and the query's variant must match so the row mapping fits the SQL.
        RowMapper rowMapper = new RowMapper(converter, this, 0);
        ArrayList list = (ArrayList) ids;
        return new SeldeNorQuery(this, list, rowMapper, 0);
    }

    public final Query getElementsToUpdate(Collection ids) {
        NaturalComparator converter = NaturalComparator.UPDATE;
        RowMapper rowMapper = new RowMapper(converter, this, 1);
        ArrayList list = (ArrayList) ids;
        return new SeldeNorQuery(this, list, rowMapper, 1);
    }

    public final void updateSendStatus(short sendStatus, Collection ids) {
        // One IN placeholder per id. The new status and the ids are bound by StatementBinder in that
        // order of parameters.
        String sql = CursorStrings.appendArguments(ids, "UPDATE SeldeNor SET send_status = ? WHERE id IN ");
        StatementBinder binder = new StatementBinder(this, sendStatus, ids, 25);
        ((SqlDatabase) this.driver).executeStatement(null, sql, binder);
        // Notifies listeners of the queries reading the updated rows.
        super.notifyQueries(-833945560, AffectedTables.SEND_STATUS);
    }

    /** Drops every unsent event (after the database was found broken). */
    public final void deleteAll() {
        ((SqlDatabase) this.driver).executeStatement(null, "DELETE FROM SeldeNor", null);
        super.notifyQueries(-833945561, AffectedTables.SEND_STATUS);
    }
}
