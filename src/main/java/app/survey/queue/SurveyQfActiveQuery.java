/*
 * Defines a deferred batch query over SurveyQfActive. Mode 0 selects rows with send_status 1, and
 * any other mode selects rows with send_status 4. Both exclude the ids in items, sort by id and
 * return at most 5 rows. execute builds SQL with one placeholder per excluded id and hands the
 * cursor mapper and a StatementBinder to SqlDatabase.query. The mode that SurveyQfActiveDao sets
 * decides both the SQL and the name that toString returns.
 */
package app.survey.queue;

import app.database.Callbacks;

import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.query2.StatementBinder;

import app.cash.sqldelight.db.QueryResult;

import java.util.ArrayList;
import java.util.Collection;

public final class SurveyQfActiveQuery extends Query {
    public final SurveyQfActiveDao queue;
    public final Collection items;
    /**
     * 0 selects the send-out branch; every other value falls to the default branch.
     */
    public final int mode;

    public SurveyQfActiveQuery(SurveyQfActiveDao queue, ArrayList items, SurveyCursorMapper mapper, int mode) {
        super(mapper);
        this.mode = mode;
        this.queue = queue;
        this.items = items;
    }

    @Override
    public final QueryResult execute(CursorMapper mapper_) {
        final int mode = this.mode;
        final AfterTreatmentQueries queue = this.queue;
        final Collection items = this.items;

        switch (mode) {
        case 0: {
            // items is read when the query executes, not when it is built, so a change to that
            // list in between changes the placeholder count.
            int size = items.size();
            // Selects unsent rows not in items, lowest ids first, at most 5 per call; for example,
            // two ids in items give two placeholders after NOT IN.
            String sql = Callbacks.concat("SELECT SurveyQfActive.id, SurveyQfActive.created_at, SurveyQfActive.duration_displayed, SurveyQfActive.gamification_concept___buttons, SurveyQfActive.gamification_concept___freetext, SurveyQfActive.overall___freetext, SurveyQfActive.overall___rating, SurveyQfActive.statistics_concept___buttons, SurveyQfActive.statistics_concept___freetext, SurveyQfActive.user_info__id, SurveyQfActive.why_no_survey___buttons, SurveyQfActive.why_no_survey___freetext, SurveyQfActive.after_treatment_screen_no_event__id, SurveyQfActive.send_status, SurveyQfActive.try_to_send_count, SurveyQfActive.survey_name FROM SurveyQfActive WHERE send_status = 1 AND id NOT IN ",
                    AfterTreatmentQueries.placeholders(size), " ORDER BY id LIMIT 5");

            // items.size() is passed as the parameter count; the binder gets 26 here and 27 in the
            // default branch.
            return ((SqlDatabase) queue.database).query(null, sql, mapper_, items.size(), new StatementBinder(26, this, queue));
        } default: {
            int size = items.size();
            // Uses the same column list, order and limit, but selects rows with send_status 4.
            String sql = Callbacks.concat("SELECT SurveyQfActive.id, SurveyQfActive.created_at, SurveyQfActive.duration_displayed, SurveyQfActive.gamification_concept___buttons, SurveyQfActive.gamification_concept___freetext, SurveyQfActive.overall___freetext, SurveyQfActive.overall___rating, SurveyQfActive.statistics_concept___buttons, SurveyQfActive.statistics_concept___freetext, SurveyQfActive.user_info__id, SurveyQfActive.why_no_survey___buttons, SurveyQfActive.why_no_survey___freetext, SurveyQfActive.after_treatment_screen_no_event__id, SurveyQfActive.send_status, SurveyQfActive.try_to_send_count, SurveyQfActive.survey_name FROM SurveyQfActive WHERE send_status = 4 AND id NOT IN ",
                    AfterTreatmentQueries.placeholders(size), " ORDER BY id LIMIT 5");

            return ((SqlDatabase) queue.database).query(null, sql, mapper_, items.size(), new StatementBinder(27, this, queue));
        }
        }
    }

    @Override
    public final String toString() {
        final int mode = this.mode;

        // Uses the same mode split as execute, so any mode other than 0 reports
        // getElementsToUpdate.
        switch (mode) {
        case 0: {
            return "SurveyQfActive.sq:getElementsToSendOut";
        } default: {
            return "SurveyQfActive.sq:getElementsToUpdate";
        }
        }
    }
}
