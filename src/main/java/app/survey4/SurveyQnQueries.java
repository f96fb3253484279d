/*
 * Entry points for SurveyQn statements on the driver: two paged SELECTs built as SurveyQnQuery
 * objects, a max(id) query, and an UPDATE of send_status followed by a notifyQueries call.
 */
package app.survey4;

import java.util.ArrayList;
import java.util.Collection;

import address.db.StatementBinder;
import app.database.SqlDatabase;
import app.database.DatabaseHandle;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.database.CursorStrings;
import app.db.mapping2.Chip2;
import app.database.queries.SurveyRecordFactory;

public final class SurveyQnQueries extends AfterTreatmentQueries {
    public final ColumnAdapters columnAdapters;

    public SurveyQnQueries(final DatabaseHandle driver, final ColumnAdapters columnAdapters) {
        super(driver);
        this.columnAdapters = columnAdapters;
    }

    public final Query elementsToSendOutQuery(final Collection ids) {
        // Kind 0 makes SurveyQnQuery select send_status = 1 rows. ids is cast to ArrayList, so
        // passing any other Collection type throws ClassCastException.
        return new SurveyQnQuery(this, (ArrayList)ids, new RowMapper(SurveyRecordFactory.Companion.getVariant5(), this, 1), 0);
    }

    public final Query elementsToUpdateQuery(final Collection ids) {
        // Kind 1 selects send_status = 4 rows; the same ArrayList cast applies.
        return new SurveyQnQuery(this, (ArrayList)ids, new RowMapper(SurveyRecordFactory.Companion.getVariant6(), this, 2), 1);
    }

    public final Query lastInsertRowIdQuery() {
        return Chip2.createQuery(-2052601919, new String[]{"SurveyQn"}, this.driver, "SurveyQn.sq", "lastInsertRowId", "SELECT max(id) FROM SurveyQn", new app.store2.StatementBinder(4, SurveyQnEmitter.THIRD, this));
    }

    public final void updateSendStatus(final short sendStatus, final Collection ids) {
        ((SqlDatabase) this.driver).execute(null, CursorStrings.withPlaceholders(ids, "UPDATE SurveyQn SET send_status = ? WHERE id IN "), new StatementBinder(this, sendStatus, ids, 20));
        this.notifyQueries(188534728, SurveyQnEmitter.FOURTH);
    }
}
