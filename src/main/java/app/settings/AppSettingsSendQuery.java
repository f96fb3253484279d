/*
 * One Query class serves both fetches in AppSettingsQueries, chosen by type: 0 selects rows with
 * send_status = 1, and any other value selects rows with send_status = 4. Each run leaves out the
 * ids held in ids and returns at most five rows in ascending id order, so passing the ids already
 * handled excludes them from the next batch. Rows are read back through the cursorMapper given to
 * execute.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collection;

import app.database.Callbacks;
import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.QueryResult;
import app.treatment3.StatementBinder;

public final class AppSettingsSendQuery extends Query {
    /**
     * 0 means getElementsToSendOut; every other value, including 1, takes the default branch in
     * execute and toString.
     */
    public final int type;
    public final AppSettingsQueries queries;
    /**
     * Kept by reference and sized again on each execute, so changes made to the list between runs
     * change the placeholder count.
     */
    public final Collection ids;

    public AppSettingsSendQuery(AppSettingsQueries queries, ArrayList ids, AppSettingsCursorMapper mapper, int type) {
        super(mapper);
        this.type = type;
        if (type != 1) {
            this.queries = queries;
            this.ids = ids;
        } else {
            this.queries = queries;
            this.ids = ids;
        }
    }

    @Override
    public final QueryResult execute(CursorMapper cursorMapper) {
        int type = this.type;
        AfterTreatmentQueries queries = this.queries;
        Collection ids = this.ids;
        switch (type) {
            case 0:
                {
                    // The column list follows the AppSettings constructor order, and LIMIT 5 caps
                    // each batch. idCount is read from the same size, so the parameter count
                    // passed to executeQuery agrees with the placeholders; with three ids, both
                    // are built from 3.
                    int placeholders = ids.size();
                    String sql = Callbacks.concat("SELECT AppSettings.id, AppSettings.allow_survey_participation, AppSettings.created_at, AppSettings.most_recent, AppSettings.special_offers_after_treatment_screen_interacted, AppSettings.switch___coarse_location, AppSettings.switch___kids_mode, AppSettings.switch___push_notifications, AppSettings.switch___send_usage_data, AppSettings.switch___sound, AppSettings.switch___special_offers, AppSettings.switch___survey, AppSettings.switch___vibration, AppSettings.user_info__id, AppSettings.send_status, AppSettings.try_to_send_count, AppSettings.dropdown___dark_mode, AppSettings.switch___start_with_volume_buttons, AppSettings.switch___interested_in_general_information, AppSettings.switch___interested_in_special_offers FROM AppSettings WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.createArguments(placeholders), " ORDER BY id LIMIT 5");
                    int idCount = ids.size();
                    StatementBinder binder = new StatementBinder(4, this, queries);
                    return ((SqlDatabase) queries.driver).executeQuery(null, sql, cursorMapper, idCount, binder);
                }
            default:
                {
                    // Same statement as case 0, except for send_status = 4 and binder kind 5.
                    int placeholders = ids.size();
                    String sql = Callbacks.concat("SELECT AppSettings.id, AppSettings.allow_survey_participation, AppSettings.created_at, AppSettings.most_recent, AppSettings.special_offers_after_treatment_screen_interacted, AppSettings.switch___coarse_location, AppSettings.switch___kids_mode, AppSettings.switch___push_notifications, AppSettings.switch___send_usage_data, AppSettings.switch___sound, AppSettings.switch___special_offers, AppSettings.switch___survey, AppSettings.switch___vibration, AppSettings.user_info__id, AppSettings.send_status, AppSettings.try_to_send_count, AppSettings.dropdown___dark_mode, AppSettings.switch___start_with_volume_buttons, AppSettings.switch___interested_in_general_information, AppSettings.switch___interested_in_special_offers FROM AppSettings WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.createArguments(placeholders), " ORDER BY id LIMIT 5");
                    int idCount = ids.size();
                    StatementBinder binder = new StatementBinder(5, this, queries);
                    return ((SqlDatabase) queries.driver).executeQuery(null, sql, cursorMapper, idCount, binder);
                }
        }
    }

    @Override
    public final String toString() {
        // Labels name the .sq file and the query, following the same type split as execute.
        switch (this.type) {
            case 0:
                return "AppSettings.sq:getElementsToSendOut";
            default:
                return "AppSettings.sq:getElementsToUpdate";
        }
    }
}
