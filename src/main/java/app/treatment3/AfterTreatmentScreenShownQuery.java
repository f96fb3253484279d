/*
 * Builds a select over AfterTreatmentScreenShown rows from the dao, an id collection, a mapper and
 * a kind; execute later turns these into SQL on the dao's driver. Kind 0 fetches rows with
 * send_status 1, and any other kind fetches rows with send_status 4. Both skip the passed ids and
 * return at most five rows in ascending id order. toString names the query by kind in the same
 * way.
 */
package app.treatment3;

import java.util.ArrayList;
import java.util.Collection;

import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.QueryResult;
import app.database.Callbacks;

public final class AfterTreatmentScreenShownQuery extends Query {
    public final int kind;

    public final AfterTreatmentScreenShownDao dao;

    public final Collection ids;

    public AfterTreatmentScreenShownQuery(AfterTreatmentScreenShownDao dao, ArrayList ids, CursorRowMapper mapper, int kind) {
        super(mapper);
        this.kind = kind;
        // Both branches store the same fields, so kind only matters later, in execute and
        // toString.
        switch (kind) {
            case 0:
            case 1:
                this.dao = dao;
                this.ids = ids;
                return;
            default:
                this.dao = dao;
                this.ids = ids;
                return;
        }
    }

    @Override
    public final QueryResult execute(CursorMapper cursor) {
        AfterTreatmentScreenShownDao queries;
        switch (this.kind) {
            case 0:
                Collection sendIds = this.ids;
                queries = this.dao;
                // getClass() dereferences the dao, so a null dao fails here before any SQL is
                // built.
                queries.getClass();
                SqlDatabase sendDriver = (SqlDatabase)queries.driver;
                // With ids 3 and 7, createArguments(2) supplies the list after NOT IN, so rows 3
                // and 7 are left out; ORDER BY id LIMIT 5 then returns the five lowest other ids
                // with send_status 1.
                CharSequence query =
                        Callbacks.concat(
                                "SELECT AfterTreatmentScreenShown.id, AfterTreatmentScreenShown.after_treatment_screen_no_event__id, AfterTreatmentScreenShown.created_at, AfterTreatmentScreenShown.interaction_type, AfterTreatmentScreenShown.user_info__id, AfterTreatmentScreenShown.send_status, AfterTreatmentScreenShown.survey_treatment_count, AfterTreatmentScreenShown.timestamp, AfterTreatmentScreenShown.treatment_count, AfterTreatmentScreenShown.try_to_send_count FROM AfterTreatmentScreenShown WHERE send_status = 1 AND id NOT IN ",
                                AfterTreatmentQueries.createArguments(sendIds.size()),
                                " ORDER BY id LIMIT 5");
                // The id count goes to executeQuery as the parameter count, the same count used
                // for createArguments above.
                int size = sendIds.size();
                QueryBinder binder = new QueryBinder(this, queries, 1);
                return sendDriver.executeQuery(null, (String) query, cursor, size, binder);
            // Any kind other than 0 lands here, including 1 from getElementsToUpdate.
            default:
                Collection updateIds = this.ids;
                queries = this.dao;
                queries.getClass();
                SqlDatabase updateDriver = (SqlDatabase)queries.driver;
                String query2 =
                        Callbacks.concat(
                                "SELECT AfterTreatmentScreenShown.id, AfterTreatmentScreenShown.after_treatment_screen_no_event__id, AfterTreatmentScreenShown.created_at, AfterTreatmentScreenShown.interaction_type, AfterTreatmentScreenShown.user_info__id, AfterTreatmentScreenShown.send_status, AfterTreatmentScreenShown.survey_treatment_count, AfterTreatmentScreenShown.timestamp, AfterTreatmentScreenShown.treatment_count, AfterTreatmentScreenShown.try_to_send_count FROM AfterTreatmentScreenShown WHERE send_status = 4 AND id NOT IN ",
                                AfterTreatmentQueries.createArguments(updateIds.size()),
                                " ORDER BY id LIMIT 5");
                int size2 = updateIds.size();
                QueryBinder binder2 = new QueryBinder(this, queries, 2);
                return updateDriver.executeQuery(null, query2, cursor, size2, binder2);

        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AfterTreatmentScreenShown.sq:getElementsToSendOut";
            default:
                return "AfterTreatmentScreenShown.sq:getElementsToUpdate";

        }
    }
}
