package survey.minisurvey;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.treatment3.TooltipPopup;
import java.util.Collection;

/**
 * Queries and updates on the GenericMinisurvey table; [store] holds its column adapters.
 */
public final class GenericMinisurveyDao extends AfterTreatmentQueries {
    public final TooltipPopup store;

    public GenericMinisurveyDao(DatabaseHandle databaseHandle, TooltipPopup store) {
        super(databaseHandle);
        this.store = store;
    }

    /** Sets one send status on every listed row, then tells the GenericMinisurvey table's listeners. */
    public final void updateSendStatus(short sendStatus, Collection ids) {
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE GenericMinisurvey SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 8));
        notifyQueries(1274781049, emit -> { emit.invoke("GenericMinisurvey"); return kotlin.Unit.INSTANCE; });
    }
}
