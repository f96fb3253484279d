package survey.minisurvey;

import address.db.StatementBinder;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.SendStatusQuery;
import app.treatment3.TooltipPopup;
import java.util.Collection;

/**
 * Queries and updates on the GenericMinisurvey table; [store] holds its column adapters.
 */
public final class GenericMinisurveyDao extends AfterTreatmentQueries {
    public final TooltipPopup store;

    public GenericMinisurveyDao(DatabaseHandle databaseHandle, TooltipPopup store) {
        // The column adapters are reached through store once the super constructor has set up the
        // driver.
        super(databaseHandle);
        this.store = store;
    }

    /** Sets one send status on every listed row, then tells the GenericMinisurvey table's listeners. */
    public final void updateSendStatus(short sendStatus, Collection ids) {
        // The send_status placeholder comes before the id list, so the send status is bound ahead
        // of the ids.
        String sql = CursorStrings.withPlaceholders(ids, "UPDATE GenericMinisurvey SET send_status = ? WHERE id IN ");
        ((SqlDatabase) this.driver).execute(null, sql, new StatementBinder(this, sendStatus, ids, 8));
        // Listeners are told only after the update has run, with GenericMinisurvey as the table
        // name.
        notifyQueries(1274781049, emit -> { emit.invoke("GenericMinisurvey"); return kotlin.Unit.INSTANCE; });
    }

    /** The columns its rows are read from, in the row's order (as GenericMinisurvey.sq's getById). */
    public static final String COLUMNS = "GenericMinisurvey.id, GenericMinisurvey.after_treatment_screen_no_event__id, GenericMinisurvey.boolean_rating, GenericMinisurvey.created_at, GenericMinisurvey.duration_interaction, GenericMinisurvey.free_text, GenericMinisurvey.number_rating, GenericMinisurvey.selected_fields, GenericMinisurvey.survey_type, GenericMinisurvey.user_info__id, GenericMinisurvey.send_status, GenericMinisurvey.try_to_send_count";

    /** Its rows not sent yet (send status 1), less the ids in [ids]. */
    public final SendStatusQuery getElementsToSendOut(Collection ids) {
        // Rows are read by position through GenericMinisurveyRowMapper, so COLUMNS and the
        // mapper's order must change together.
        return new SendStatusQuery(this, "GenericMinisurvey", COLUMNS, (short) 1, ids, GenericMinisurveyRowMapper.INSTANCE);
    }

    /** Its sent rows changed since (send status 4), less the ids in [ids]. */
    public final SendStatusQuery getElementsToUpdate(Collection ids) {
        // This uses the same columns and mapper as getElementsToSendOut. Only the send status
        // differs.
        return new SendStatusQuery(this, "GenericMinisurvey", COLUMNS, (short) 4, ids, GenericMinisurveyRowMapper.INSTANCE);
    }
}
