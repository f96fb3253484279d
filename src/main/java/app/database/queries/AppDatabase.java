/*
 * Collects on one object the write statements and a few read queries for the survey, settings,
 * screen, flash and serial-number tables, all built over a database handle. It also has getters
 * that hand back the adapter holders passed to the constructor. Each write method runs one SQL
 * statement or a transaction body, then calls notifyChange with a number and a FieldSelector or
 * EmitIndexFunction entry. Read methods return Query objects: fixed-text ones come from
 * Chip2.createQuery, and the serial lookup is built as a SerialNumberByStringQuery. The query
 * classes in this package reach the database through this object's handle.
 */
package app.database.queries;

import app.navigation.state.ActionLambda;
import app.db.mapping.CalendarStyles;
import app.database.Checks;
import app.database.DatabaseHandle;
import app.db.mapping2.Chip2;
import flash.Flash;
import app.treatment3.TooltipPopup;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.survey7.AfterTreatmentScreenNoEvent;
import app.survey7.ScreenQueries;
import app.settings.AppSettings;
import app.settings.ModeSelector;
import app.database.SqlDatabase;
import db.query.SendStatusSelector;
import app.survey4.ColumnAdapters;
import app.temperature.TemperatureSwitchTestAdapters;
import app.treatment.TreatmentAdapters;

/**
 * handle, transaction and notifyChange come from AfterTreatmentQueries. The direct statements
 * below cast handle to SqlDatabase, so a handle of any other type makes them throw
 * ClassCastException.
 */
public final class AppDatabase extends AfterTreatmentQueries {
   /**
    * Each field is set once in the constructor and returned by the getters below. Some fields are
    * returned by two getters, so one object serves both names.
    */
   public final ModeSelector modeSelector;
   public final TooltipPopup tooltipPopup;
   public final SendStatusSelector sendStatusSelector;
   public final CalendarStyles calendarStyles;
   public final CalendarStyles calendarStylesTwo;
   public final TemperatureSwitchTestAdapters temperatureAdapters;
   public final TreatmentAdapters treatmentAdapters;
   public final TooltipPopup tooltipPopupTwo;
   public final ModeSelector modeSelectorTwo;
   public final ScreenQueries screenQueries;
   public final SendStatusSelector sendStatusSelectorTwo;
   public final ColumnAdapters columnAdapters;
   public final TooltipPopup tooltipPopupThree;

   /**
    * Passes handle up to AfterTreatmentQueries and stores each adapter holder as given, with no
    * null checks.
    */
   public AppDatabase(DatabaseHandle handle, ModeSelector modeSelector, TooltipPopup tooltipPopup, SendStatusSelector sendStatusSelector, CalendarStyles calendarStyles, CalendarStyles calendarStylesTwo, TemperatureSwitchTestAdapters temperatureAdapters, TreatmentAdapters treatmentAdapters, TooltipPopup tooltipPopupTwo, ModeSelector modeSelectorTwo, ModeSelector unusedModeSelector, ScreenQueries screenQueries, SendStatusSelector sendStatusSelectorTwo, ColumnAdapters columnAdapters, TooltipPopup tooltipPopupThree) {
      super(handle);
      this.modeSelector = modeSelector;
      this.tooltipPopup = tooltipPopup;
      this.sendStatusSelector = sendStatusSelector;
      this.calendarStyles = calendarStyles;
      this.calendarStylesTwo = calendarStylesTwo;
      this.temperatureAdapters = temperatureAdapters;
      this.treatmentAdapters = treatmentAdapters;
      this.tooltipPopupTwo = tooltipPopupTwo;
      this.modeSelectorTwo = modeSelectorTwo;
      this.screenQueries = screenQueries;
      this.sendStatusSelectorTwo = sendStatusSelectorTwo;
      this.columnAdapters = columnAdapters;
      this.tooltipPopupThree = tooltipPopupThree;
   }

   public final void updatePost0Evaluation(String completenessInfo, Short evaluationId, short points, short id) {
      // Writes the post_0 completeness info and evaluation id, and adds points to heat_it_points
      // instead of overwriting it. A row at 12 points updated with points 3 ends at 15, and a
      // negative short lowers the total. If id matches no row, nothing changes.
      Integer identifier = -2101818461;
      ((SqlDatabase)this.handle).runUpdate(identifier, "UPDATE SurveyQn\nSET post_0___completeness_info = ?, post_0___survey_sting_evaluation__id = ?,\n    heat_it_points = heat_it_points + ?\nWHERE id = ?", new StatementBinder(completenessInfo, evaluationId, this, points, id, 0));
      // Runs after runUpdate and uses the same number that was passed as the identifier.
      this.notifyChange(-2101818461, FieldSelector.surveyQnStep4);
   }

   public final void updatePost1Evaluation(String completenessInfo, Short evaluationId, short points, short id) {
      // Same shape as updatePost0Evaluation, but for the post_1 columns. The last StatementBinder
      // argument is 1 here and 0 and 2 in the sibling methods, and points again accumulate.
      Integer identifier = -2101818460;
      ((SqlDatabase)this.handle).runUpdate(identifier, "UPDATE SurveyQn\nSET post_1___completeness_info = ?, post_1___survey_sting_evaluation__id = ?,\n    heat_it_points = heat_it_points + ?\nWHERE id = ?", new StatementBinder(completenessInfo, evaluationId, this, points, id, 1));
      this.notifyChange(-2101818460, FieldSelector.surveyQnStep5);
   }

   public final void updatePost2Evaluation(String completenessInfo, Short evaluationId, short points, short id) {
      // post_2 variant. Calling it twice with the same arguments adds points twice, since nothing
      // here guards against reapplying.
      Integer identifier = -2101818459;
      ((SqlDatabase)this.handle).runUpdate(identifier, "UPDATE SurveyQn\nSET post_2___completeness_info = ?, post_2___survey_sting_evaluation__id = ?,\n    heat_it_points = heat_it_points + ?\nWHERE id = ?", new StatementBinder(completenessInfo, evaluationId, this, points, id, 2));
      this.notifyChange(-2101818459, FieldSelector.surveyQnStep6);
   }

   public final void updateSurveyQnTreatment(short id, String treatmentId) {
      // This write goes through transaction with a SurveyQnTreatmentUpdate body instead of a
      // single runUpdate. notifyChange is reached only once transaction has returned.
      this.transaction(false, new SurveyQnTreatmentUpdate(this, treatmentId, id));
      this.notifyChange(1513217993, FieldSelector.surveyQnStep7);
   }

   public final void updateActivityState(String activityState, String id) {
      // id is checked before any SQL runs; activityState is not checked here.
      Checks.checkNotNull("id", id);
      // Sets only activity_state on the AfterTreatmentScreenNoEvent row with this id and leaves
      // its other columns as they are.
      Integer identifier = 1116752399;
      ((SqlDatabase)this.handle).runUpdate(identifier, "UPDATE AfterTreatmentScreenNoEvent\nSET activity_state = ? WHERE id = ?", new TableStatement(activityState, 3, id));
      this.notifyChange(1116752399, FieldSelector.afterTreatmentNoEventA);
   }

   public final void updateAppSettings(short id) {
      // Runs an AppSettingsUpdate body for this id inside transaction, then notifies with
      // FieldSelector.appSettingsA.
      this.transaction(false, new AppSettingsUpdate(this, id, 2));
      this.notifyChange(1996739246, FieldSelector.appSettingsA);
   }

   public final Query getLastSerialNumberUsed() {
      EntityFactory factory = EntityFactory.INSTANCE;
      String[] tables = new String[]{"SerialNumber"};
      // Returns the one SerialNumber row with the largest last_used. SQLite sorts NULL below any
      // value, so rows with a NULL last_used come last, and an empty table gives no row. Ties
      // leave the pick to SQLite.
      return Chip2.createQuery(-527838226, tables, this.handle, "Special.sq", "getLastSerialNumberUsed", "SELECT SerialNumber.id, SerialNumber.created_at, SerialNumber.firmware_version, SerialNumber.hardware_version, SerialNumber.production_timestamp, SerialNumber.sales_channel, SerialNumber.serial_string, SerialNumber.user_info__id, SerialNumber.last_used, SerialNumber.send_status, SerialNumber.try_to_send_count, SerialNumber.bootloader_version_semantic, SerialNumber.efm8_uuid, SerialNumber.firmware_version_semantic, SerialNumber.manufacturing_location, SerialNumber.product_id, SerialNumber.product_sub_id, SerialNumber.product_version_semantic, SerialNumber.udi_di FROM SerialNumber ORDER BY last_used DESC LIMIT 1", new CursorMapper(factory, this, 0));
   }

   /**
    * The stored device with this serial string and these versions (any of which may be null), if
    * there is one.
    */
   public final Query getSerialNumberByString(String serialString, String bootloaderVersion, String firmwareVersion, String udiDi) {
      // The SQL is assembled on each execution in SerialNumberByStringQuery, because IS or =
      // depends on which arguments are null. The row mapper is built with the same arguments as
      // the one in getLastSerialNumberUsed.
      return new SerialNumberByStringQuery(this, serialString, bootloaderVersion, firmwareVersion, udiDi, new CursorMapper(EntityFactory.INSTANCE, this, 0));
   }

   public final Query getTreatmentsWithoutGeo() {
      String[] tables = new String[]{"Treatment"};
      // Lists only the ids of Treatment rows with no geo_location__id, in ascending id order. An
      // empty result means every treatment has one.
      return Chip2.createQuery(-1980909502, tables, this.handle, "Special.sq", "getTreatmentsWithoutGeo", "SELECT id FROM Treatment WHERE geo_location__id IS NULL ORDER BY id", new UserInfoAccess(this, 2));
   }

   public final void insertAppSettings(AppSettings settings) {
      // With INSERT OR REPLACE, a row that clashes on a unique key is deleted and the new row is
      // written, so nothing is merged from the old row. The 20 columns take positional
      // placeholders, so a new column needs both a name and a ? at the same position.
      Integer identifier = 211103240;
      ((SqlDatabase)this.handle).runUpdate(identifier, "INSERT OR REPLACE INTO AppSettings (id, allow_survey_participation, created_at, most_recent, special_offers_after_treatment_screen_interacted, switch___coarse_location, switch___kids_mode, switch___push_notifications, switch___send_usage_data, switch___sound, switch___special_offers, switch___survey, switch___vibration, user_info__id, send_status, try_to_send_count, dropdown___dark_mode, switch___start_with_volume_buttons, switch___interested_in_general_information, switch___interested_in_special_offers)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new ActionLambda(20, this, settings));
      this.notifyChange(211103240, FieldSelector.appSettingsB);
   }

   public final void insertAfterTreatmentScreen(AfterTreatmentScreenNoEvent screen) {
      // Same replace behaviour, here over the 31 columns of AfterTreatmentScreenNoEvent. The
      // ActionLambda receives screen before this, unlike in the settings and flash inserts.
      Integer identifier = -1072677808;
      ((SqlDatabase)this.handle).runUpdate(identifier, "INSERT OR REPLACE INTO AfterTreatmentScreenNoEvent (id, importance_factor, installation_time_in_days_range, interaction_rate_range, is_active, is_advertisement, is_primary, keep_after_interaction, maximum_replay_count, maximum_replay_time_in_hours, nps_value_range, sales_channel, screen_content, screen_type, show_if_country_code_not_in_screen_content, show_in_shown_screen_slide, survey_mode___range_survey_treatments, survey_mode___show_if_active, survey_mode___survey_treatments_range_to_last_event, time_distance_to_last_screen_range, timeout_duration, treatment_counter___delay_to_last_after_treatment_screen_range, treatment_counter___n_days, treatment_counter___range, treatment_counter___treatments_in_last_n_days_range, updated_at, activity_state, send_status, try_to_send_count, show_after_survey_treatment, content_type)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new ActionLambda(23, screen, this));
      this.notifyChange(-1072677808, FieldSelector.afterTreatmentNoEventC);
   }

   public final void insertFlash(Flash flash) {
      // Replaces any clashing Flash row. Unlike the other writes, notifyChange gets
      // EmitIndexFunction.FLASH rather than a FieldSelector entry.
      Integer identifier = 419907956;
      ((SqlDatabase)this.handle).runUpdate(identifier, "INSERT OR REPLACE INTO Flash (id, _update_bootloader_hex__id, _update_firmware_hex__id, created_at, result, serial_number__id, user_info__id, bootloader_hex_json, firmware_hex_json, send_status, try_to_send_count, hex_configuration)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new ActionLambda(24, this, flash));
      this.notifyChange(419907956, EmitIndexFunction.FLASH);
   }

   /** The adapter holders under the names the statement lambdas read them by. */
   public final ModeSelector getAppSettingsAdapter() {
      return modeSelector;
   }

   /**
    * Returns the same modeSelector as getAppSettingsAdapter.
    */
   public final ModeSelector getSettingsAdapter() {
      return modeSelector;
   }

   public final TooltipPopup getScreenShownAdapter() {
      return tooltipPopup;
   }

   public final SendStatusSelector getSelector() {
      return sendStatusSelector;
   }

   /**
    * Same object as getSelector.
    */
   public final SendStatusSelector getSerialNumberAdapter() {
      return sendStatusSelector;
   }

   public final TreatmentAdapters getTreatmentAdapter() {
      return treatmentAdapters;
   }

   /**
    * Returns tooltipPopupTwo; tooltipPopupThree has no getter in this class.
    */
   public final TooltipPopup getGeoLocationAdapter() {
      return tooltipPopupTwo;
   }

   /**
    * getFlashAdapter and getFirmwareAdapter both return modeSelectorTwo.
    */
   public final ModeSelector getFlashAdapter() {
      return modeSelectorTwo;
   }

   public final ScreenQueries getScreenAdapter() {
      return screenQueries;
   }

   public final SendStatusSelector getUserInfoAdapter() {
      return sendStatusSelectorTwo;
   }

   public final ColumnAdapters getSurveyQnAdapter() {
      return columnAdapters;
   }

   /** The UserReport adapters, whose id adapter the internal-memory updates bind. */
   public final CalendarStyles getShortAdapters() {
      return calendarStyles;
   }

   /* The adapter holders under the names the statement lambdas read them by (see the constructor's
    * table order). */
   public final CalendarStyles getLookupAdapter() {
      return calendarStylesTwo;
   }

   public final TemperatureSwitchTestAdapters getTemperatureCalibrationAdapters() {
      return temperatureAdapters;
   }

   /**
    * Returns calendarStyles, the same object as getShortAdapters. calendarStylesTwo is reached
    * only through getLookupAdapter.
    */
   public final CalendarStyles getProfileThemeAdapters() {
      return calendarStyles;
   }

   public final ModeSelector getFirmwareAdapter() {
      return modeSelectorTwo;
   }


   /** Stores a Qn survey row as given (its id included); a row with the same id is replaced. */
   public final void insertSurveyQn(app.survey4.SurveyQn survey) {
      ((SqlDatabase)this.handle).runUpdate(null, "INSERT OR REPLACE INTO SurveyQn (id, control_group___treatment_type, control_group___user_anticipated_repeated_treatment, created_at, general___body_site, general___extra_treatment_ids, general___insect_species, general___number_treatments, general___serial_number__id, general___time_since_bite, general___treated_myself, heat_it_points, post_0___completeness_info, post_0___survey_sting_evaluation__id, post_1___completeness_info, post_1___survey_sting_evaluation__id, post_2___completeness_info, post_2___survey_sting_evaluation__id, pre___survey_sting_evaluation__id, treatment___repeated_count_due_to_user_error, treatment___requested_temperature, treatment___requested_time, treatment___treatment__id, timestamp, send_status, try_to_send_count, user_info__id, duration_displayed, general___extra_qn_ids, general___why_retreated, post_x___completeness_info, post_x___survey_sting_evaluation_ids, survey_name, valid_for_post_x)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new ActionLambda(21, this, survey));
      // The number is the hashCode of a fixed string, computed on each call, and runUpdate was
      // given null as its identifier. The entry is surveyQnStep4, the same one
      // updatePost0Evaluation uses.
      this.notifyChange("SurveyQn.sq:insert".hashCode(), FieldSelector.surveyQnStep4);
   }
}
