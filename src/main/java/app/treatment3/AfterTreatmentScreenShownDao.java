/*
 * Runs inserts and send-status updates on the AfterTreatmentScreenShown table and builds the two
 * read queries, which reach the database through this dao's driver. Each write executes on the
 * driver cast to SqlDatabase and then calls notifyQueries with an identifier and an action.
 */
package app.treatment3;

import java.util.ArrayList;
import java.util.Collection;

import address.db.StatementBinder;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.database.DatabaseHandle;
import runtime.Checks;
import app.database.CursorStrings;

@SuppressWarnings("ALL")
public final class AfterTreatmentScreenShownDao extends AfterTreatmentQueries {
    public final TooltipPopup adapter;

    public AfterTreatmentScreenShownDao(DatabaseHandle driver, TooltipPopup popup) {
        super(driver);
        this.adapter = popup;
    }

    /**
     * ids is cast to ArrayList, so callers must pass one; kind 0 selects rows whose send_status is
     * 1 and whose id is not in ids.
     */
    public final Query getElementsToSendOut(Collection ids) {
        RecordFactory rowFactory = RecordFactory.SECOND;
        CursorRowMapper mapper = new CursorRowMapper(rowFactory, this, 1);
        ArrayList list = (ArrayList) ids;
        return (Query)(new AfterTreatmentScreenShownQuery(this, list, mapper, 0));
    }

    /**
     * Same shape as getElementsToSendOut, but kind 1 selects send_status 4 and the mapper is built
     * with 2 instead of 1.
     */
    public final Query getElementsToUpdate(Collection ids) {
        RecordFactory rowFactory = RecordFactory.THIRD;
        CursorRowMapper mapper = new CursorRowMapper(rowFactory, this, 2);
        ArrayList list = (ArrayList) ids;
        return (Query)(new AfterTreatmentScreenShownQuery(this, list, mapper, 1));
    }

    public final void insert(String afterTreatmentScreenNoEventId, String createdAt, short interactionType, short userInfoId, short sendStatus, long timestamp, short treatmentCount) {
        Checks.checkParameterNotNull("after_treatment_screen_no_event__id", afterTreatmentScreenNoEventId);

        // This fixed value is passed both to execute and to notifyQueries below.
        Integer identifier = -269757905;
        InsertBinder binder =
                new InsertBinder(
                        afterTreatmentScreenNoEventId, createdAt, this, interactionType, userInfoId, sendStatus, timestamp, treatmentCount);
        SqlDatabase database = (SqlDatabase)this.driver;
        // The SQL names nine columns with nine placeholders, while the method takes seven values;
        // the binder also receives this dao.
        CharSequence query =
                "INSERT INTO AfterTreatmentScreenShown (\n    after_treatment_screen_no_event__id,\n    created_at,\n    interaction_type,\n    user_info__id,\n    send_status,\n    survey_treatment_count,\n    timestamp,\n    treatment_count,\n    try_to_send_count\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        database.execute(identifier, (String) query, binder);
        notifyQueries(-269757905, TimerAction.ON_INSERT);
    }

    public final void updateSendStatus(short id, Collection ids) {
        String query = CursorStrings.appendArguments(ids, "UPDATE AfterTreatmentScreenShown SET send_status = ? WHERE id IN ");
        StatementBinder binder = new StatementBinder(this, id, ids, 2);
        SqlDatabase database = (SqlDatabase)this.driver;
        // Passes a null identifier, unlike insert, and the statement text here grows with the
        // number of ids.
        database.execute(null, query, binder);
        this.notifyQueries(-2031388218, TimerAction.ON_UPDATE);
    }
}
