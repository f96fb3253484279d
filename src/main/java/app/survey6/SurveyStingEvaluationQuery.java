/*
 * Represents one of two SELECT queries over SurveyStingEvaluation, chosen by kind. Kind 0 reads
 * rows with send_status 1 and any other kind reads rows with send_status 4; each skips the ids
 * held in ids, orders by id and returns at most five rows. SurveyStingDao builds it with a cursor
 * mapper that is passed to the superclass. execute then runs the SQL through the dao's driver, and
 * toString names the query by kind.
 */
package app.survey6;

import java.util.ArrayList;
import java.util.Collection;

import app.store2.StatementBinder;

public final class SurveyStingEvaluationQuery extends app.db.mapping2.Query {

    // 0: elements to send out, otherwise: elements to update
    public final int kind;

    public final SurveyStingDao dao;

    /**
     * Held by reference, not copied, so its size is read again at each execute call; ids added
     * between calls change the number of placeholders built into the SQL.
     */
    public final Collection ids;

    public SurveyStingEvaluationQuery(SurveyStingDao dao, ArrayList arrayList, EvaluationCursorMapper evaluationCursorMapper, int kind) {
        super(evaluationCursorMapper);
        this.kind = kind;

        // Both branches store the same two values, so the constructor behaves the same for every
        // kind; only execute and toString branch on it.
        switch (kind) {
            case 0: {
                this.dao = dao;
                this.ids = arrayList;
                return;
            }
            default: {
                this.dao = dao;
                this.ids = arrayList;
                return;
            }
        }
    }

    @Override
    public final app.cash.sqldelight.db.QueryResult execute(app.db.mapping2.CursorMapper cursorMapper) {
        app.cash.sqldelight.db.QueryResult executeQuery;

        switch (this.kind) {
            case 0: {
                int size = this.ids.size();

                SurveyStingDao db = this.dao;

                // The list length sets both the argument count given to createArguments and the
                // count passed to executeQuery; for three excluded ids both are 3. With LIMIT 5 a
                // call returns at most five rows, lowest ids first.
                String sql = "SELECT SurveyStingEvaluation.id, SurveyStingEvaluation.created_at, SurveyStingEvaluation.duration_displayed, SurveyStingEvaluation.duration_itch, SurveyStingEvaluation.duration_pain, SurveyStingEvaluation.evaluation_type, SurveyStingEvaluation.number_preserved_bite_info, SurveyStingEvaluation.other_methods, SurveyStingEvaluation.side_effects___buttons, SurveyStingEvaluation.side_effects___freetext, SurveyStingEvaluation.value_itch, SurveyStingEvaluation.value_pain, SurveyStingEvaluation.send_status, SurveyStingEvaluation.try_to_send_count, SurveyStingEvaluation.user_info__id, SurveyStingEvaluation.survey_name FROM SurveyStingEvaluation WHERE send_status = 1 AND id NOT IN " + app.db.mapping2.AfterTreatmentQueries.createArguments(size) + " ORDER BY id LIMIT 5";
                int count = this.ids.size();

                StatementBinder binder = new StatementBinder(6, this, db);
                executeQuery = ((app.database.SqlDatabase) db.driver).executeQuery(null, sql, cursorMapper, count, binder);
                return executeQuery;
            }
            default: {
                int count = this.ids.size();

                SurveyStingDao db = this.dao;

                // Same SELECT as kind 0 apart from send_status = 4 and the first StatementBinder
                // argument, which is 7 instead of 6.
                String sql = "SELECT SurveyStingEvaluation.id, SurveyStingEvaluation.created_at, SurveyStingEvaluation.duration_displayed, SurveyStingEvaluation.duration_itch, SurveyStingEvaluation.duration_pain, SurveyStingEvaluation.evaluation_type, SurveyStingEvaluation.number_preserved_bite_info, SurveyStingEvaluation.other_methods, SurveyStingEvaluation.side_effects___buttons, SurveyStingEvaluation.side_effects___freetext, SurveyStingEvaluation.value_itch, SurveyStingEvaluation.value_pain, SurveyStingEvaluation.send_status, SurveyStingEvaluation.try_to_send_count, SurveyStingEvaluation.user_info__id, SurveyStingEvaluation.survey_name FROM SurveyStingEvaluation WHERE send_status = 4 AND id NOT IN " + app.db.mapping2.AfterTreatmentQueries.createArguments(count) + " ORDER BY id LIMIT 5";
                int size = this.ids.size();
                StatementBinder binder = new StatementBinder(7, this, db);
                executeQuery = ((app.database.SqlDatabase) db.driver).executeQuery(null, sql, cursorMapper, size, binder);
                return executeQuery;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                return "SurveyStingEvaluation.sq:getElementsToSendOut";
            }
            default: {
                return "SurveyStingEvaluation.sq:getElementsToUpdate";
            }
        }
    }
}
