/*
 * Runs a lookup by id against one of 24 tables, and the constructor that built the instance
 * decides which table. Each constructor stores an owner object, the short id to look up and a
 * fixed queryIndex from 0 to 23, and passes its row mapper to the Query base class. execute
 * switches on queryIndex and casts owner back to the type that constructor accepted. It then runs
 * that table's SELECT through the owner's handle, cast to SqlDatabase, with exactly one bound
 * parameter. toString switches on the same index to return a label naming that table's getById
 * query, so the constructors, execute and toString must all use the same index numbering.
 */
package address.db;

import app.database.SqlDatabase;
import app.db.mapping.TelroFenErrorDao;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.QueryResult;
import app.database2.CursorRowReader;
import app.database2.UserReportDao;
import app.device.memory.InternalMemoryDao;
import app.device2.SerialNumberDao;
import app.navigation.state.ActionLambda;
import app.query.Queries;
import app.query2.TelroFenStatusDao;
import kotlin.jvm.functions.Function1;
import zenbero.ZenbeRoDao;
import app.settings.AppSettingsCursorMapper;
import app.settings.AppSettingsQueries;
import store.StoreQueries;
import app.store2.StatementBinder;
import app.store2.SurveyQfInactiveDao;
import app.survey.SurveyPainDao;
import app.survey.queue.SurveyCursorMapper;
import app.survey.queue.SurveyQfActiveDao;
import app.survey2.SurveyQueries;
import app.survey4.SurveyQnQueries;
import app.survey6.EvaluationCursorMapper;
import app.survey6.SurveyStingDao;
import app.temperature.TemperatureRowMapper;
import app.temperature.TemperatureSwitchTestDao;
import app.treatment2.TreatmentCurveDao;
import app.treatment3.AfterTreatmentScreenShownDao;
import app.userinfo.db.UserInfoDao;
import app.userinfo.db.UserInfoRowMapper;
import db.query.DefectiveDeviceDao;
import flash.FlashDao;
import survey.SurveyCancelDao;
import survey.minisurvey.GenericMinisurveyDao;

/**
 * Each instance serves one table for its whole life, because queryIndex, owner and id are final
 * and are set together in a single constructor call. The index drives every branch below in place
 * of a separate class per table.
 */
public final class EntityByIdQuery extends Query {
  /**
   * Index 0 selects the Address branch in execute. That branch builds its binder as an
   * ActionLambda instead of a StatementBinder. The RowReader given here goes only to the Query
   * base constructor.
   */
  public EntityByIdQuery(AddressDao owner, short id, RowReader cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 0;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 1 selects AfterTreatmentScreenShown, which returns ten columns. The mapper is a plain
   * Kotlin Function1, so its type does not tie it to this table's column list.
   */
  public EntityByIdQuery(AfterTreatmentScreenShownDao owner, short id,
      Function1 cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 1;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 2 selects AppSettings, whose SELECT in execute returns twenty columns for the mapper to
   * read.
   */
  public EntityByIdQuery(AppSettingsQueries owner, short id,
      AppSettingsCursorMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 2;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 3: although the owner type is StoreQueries, the matching branch reads the Blacklisting
   * table, and toString reports Blacklisting.sq:getById.
   */
  public EntityByIdQuery(StoreQueries owner, short id,
      app.store.RowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 3;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 4 selects DefectiveDeviceReport, a twelve-column SELECT bound through
   * app.treatment3.StatementBinder.
   */
  public EntityByIdQuery(DefectiveDeviceDao owner, short id,
      db.query.RowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 4;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 5: this overload accepts the general Queries owner, and its branch reads the six-column
   * FirstTreatment table.
   */
  public EntityByIdQuery(Queries owner, short id, app.query.RowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 5;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 6 selects Flash, twelve columns. The mapper is an untyped Function1, so the compiler
   * does not check that it matches this table.
   */
  public EntityByIdQuery(FlashDao owner, short id, Function1 cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 6;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 7 selects GenericMinisurvey. Overloads that all take Function1 mappers are told apart
   * only by the owner's parameter type, so the owner's static type decides the index.
   */
  public EntityByIdQuery(GenericMinisurveyDao owner, short id,
      Function1 cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 7;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 8 selects TelroFenError. It is the last index whose execute branch builds an
   * app.treatment3.StatementBinder.
   */
  public EntityByIdQuery(TelroFenErrorDao owner, short id,
      app.db.mapping.CursorRowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 8;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 9 selects TelroFenStatus. It is the first index whose execute branch switches to
   * app.query2.StatementBinder.
   */
  public EntityByIdQuery(TelroFenStatusDao owner, short id,
      Function1 cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 9;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 10 selects InternalMemory. Its SELECT lists 41 columns: fourteen general ones, a counter
   * and max_t pair for each of treatments 00 through 11, then three more.
   */
  public EntityByIdQuery(InternalMemoryDao owner, short id,
      app.device.memory.RowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 10;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 11 selects SerialNumber, whose SELECT returns nineteen columns to the mapper.
   */
  public EntityByIdQuery(SerialNumberDao owner, short id,
      app.device2.CursorRowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 11;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 12 selects ZenbeRo, an eight-column SELECT that ends with survey_name.
   */
  public EntityByIdQuery(ZenbeRoDao owner, short id,
      Function1 cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 12;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 13 selects SurveyCancel. Its mapper type comes from the survey package, which differs
   * from the app.survey.SurveyRowMapper used by the next overload.
   */
  public EntityByIdQuery(SurveyCancelDao owner, short id,
      survey.SurveyRowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 13;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 14 selects SurveyPain, seventeen columns, which include the first and second stimulus
   * fields.
   */
  public EntityByIdQuery(SurveyPainDao owner, short id,
      app.survey.SurveyRowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 14;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 15: the SurveyQueries owner maps to the SurveyQ0 table, and toString reports
   * SurveyQ0.sq:getById.
   */
  public EntityByIdQuery(SurveyQueries owner, short id,
      app.survey2.SurveyRowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 15;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 16 selects SurveyQfActive, sixteen columns, bound through app.query2.StatementBinder.
   */
  public EntityByIdQuery(SurveyQfActiveDao owner, short id,
      SurveyCursorMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 16;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 17 selects SurveyQfInactive. It is the last index using app.query2.StatementBinder. The
   * mapper is an untyped Function1.
   */
  public EntityByIdQuery(SurveyQfInactiveDao owner, short id,
      Function1 cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 17;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 18: the SurveyQnQueries owner reads SurveyQn's 34 columns. It is the first index whose
   * branch uses the unqualified StatementBinder imported from app.store2.
   */
  public EntityByIdQuery(SurveyQnQueries owner, short id,
      app.survey4.RowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 18;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 19: the SurveyStingDao owner reads the SurveyStingEvaluation table with an
   * EvaluationCursorMapper.
   */
  public EntityByIdQuery(SurveyStingDao owner, short id,
      EvaluationCursorMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 19;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 20 selects TemperatureSwitchTest, eleven columns, which include the switch trigger and
   * release values.
   */
  public EntityByIdQuery(TemperatureSwitchTestDao owner, short id,
      TemperatureRowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 20;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 21 selects TreatmentCurve, fourteen columns, bound through the app.store2
   * StatementBinder.
   */
  public EntityByIdQuery(TreatmentCurveDao owner, short id,
      app.treatment2.RowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 21;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 22 selects UserInfo. It is the highest index that has an explicit case in both switches.
   */
  public EntityByIdQuery(UserInfoDao owner, short id, UserInfoRowMapper cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 22;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Index 23 is the only index reached through the default branches of execute and toString, both
   * of which handle UserReport.
   */
  public EntityByIdQuery(UserReportDao owner, short id, CursorRowReader cursorMapper) {
    super(cursorMapper);
    this.queryIndex = 23;
    this.owner = owner;
    this.id = id;
  }

  /**
   * Picks the branch in both execute and toString. The constructors are the only code that sets
   * it, always to a value from 0 to 23. Any value other than 0 to 22 falls to the default
   * branches, which cast owner to UserReportDao. A new constructor with index 24 but no new cases
   * would therefore hit a ClassCastException in execute and report the UserReport label.
   */
  public final int queryIndex;

  /**
   * Declared as AfterTreatmentQueries, so every owner type the constructors accept must be
   * assignable to that type. execute gets the concrete type back by casting. The cast succeeds
   * only because the same constructor call set both owner and queryIndex.
   */
  public final AfterTreatmentQueries owner;

  /**
   * A short, so only ids from -32768 to 32767 can be requested. Nothing in this class rejects zero
   * or negative values before they are handed to the binder.
   */
  public final short id;

  /**
   * Returns whatever QueryResult the owner's handle produces for the chosen SELECT. Each branch
   * passes, in this order: a fixed integer that differs between branches, the SQL text, this
   * call's mapper argument (separate from the one given to the constructor), the parameter count 1
   * matching the single ? placeholder, and a binder built from an index, the owner and this query,
   * which carries id.
   */
  @Override
  public final QueryResult execute(CursorMapper mapper) {
    // Every case returns directly, so no branch falls through, and the switch needs no trailing
    // return.
    switch (queryIndex) {
      case 0: {
        // Casting to AddressDao cannot fail for an instance built by the index-0 constructor,
        // which stored an AddressDao as owner.
        AddressDao queryOwner = (AddressDao) owner;
        // The Address branch is the only one that binds through ActionLambda, constructed with 25,
        // the owner and this query. The other 23 branches each use a StatementBinder class.
        return ((SqlDatabase) queryOwner.handle).executeQuery(311332975, "SELECT Address.id, Address.city, Address.country_code, Address.created_at, Address.state, Address.street, Address.street_2, Address.zip, Address.send_status, Address.try_to_send_count FROM Address WHERE id = ? ORDER BY id", mapper, 1, new ActionLambda(25, queryOwner, this));
      }
      case 1: {
        AfterTreatmentScreenShownDao queryOwner = (AfterTreatmentScreenShownDao) owner;
        // From this case through case 8, binders come from app.treatment3.StatementBinder. Their
        // first arguments rise with the case: 0, 3, 7, 10, 14, 17, 20, 27.
        return ((SqlDatabase) queryOwner.handle).executeQuery(1128566373, "SELECT AfterTreatmentScreenShown.id, AfterTreatmentScreenShown.after_treatment_screen_no_event__id, AfterTreatmentScreenShown.created_at, AfterTreatmentScreenShown.interaction_type, AfterTreatmentScreenShown.user_info__id, AfterTreatmentScreenShown.send_status, AfterTreatmentScreenShown.survey_treatment_count, AfterTreatmentScreenShown.timestamp, AfterTreatmentScreenShown.treatment_count, AfterTreatmentScreenShown.try_to_send_count FROM AfterTreatmentScreenShown WHERE id = ? ORDER BY id", mapper, 1, new app.treatment3.StatementBinder(0, queryOwner, this));
      }
      case 2: {
        AppSettingsQueries queryOwner = (AppSettingsQueries) owner;
        // AppSettings uses the same binder class as the previous case with argument 3. Its twenty
        // selected columns are what the mapper receives.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-1811045457, "SELECT AppSettings.id, AppSettings.allow_survey_participation, AppSettings.created_at, AppSettings.most_recent, AppSettings.special_offers_after_treatment_screen_interacted, AppSettings.switch___coarse_location, AppSettings.switch___kids_mode, AppSettings.switch___push_notifications, AppSettings.switch___send_usage_data, AppSettings.switch___sound, AppSettings.switch___special_offers, AppSettings.switch___survey, AppSettings.switch___vibration, AppSettings.user_info__id, AppSettings.send_status, AppSettings.try_to_send_count, AppSettings.dropdown___dark_mode, AppSettings.switch___start_with_volume_buttons, AppSettings.switch___interested_in_general_information, AppSettings.switch___interested_in_special_offers FROM AppSettings WHERE id = ? ORDER BY id", mapper, 1, new app.treatment3.StatementBinder(3, queryOwner, this));
      }
      case 3: {
        StoreQueries queryOwner = (StoreQueries) owner;
        // The StoreQueries owner is cast here, but the SQL targets Blacklisting, whose seven
        // columns start with id, created_at and result.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-2140564989, "SELECT Blacklisting.id, Blacklisting.created_at, Blacklisting.result, Blacklisting.serial_number__id, Blacklisting.user_info__id, Blacklisting.send_status, Blacklisting.try_to_send_count FROM Blacklisting WHERE id = ? ORDER BY id", mapper, 1, new app.treatment3.StatementBinder(7, queryOwner, this));
      }
      case 4: {
        DefectiveDeviceDao queryOwner = (DefectiveDeviceDao) owner;
        // The columns come back in the listed order, so the mapper must follow this order, not the
        // table's column order.
        return ((SqlDatabase) queryOwner.handle).executeQuery(749394421, "SELECT DefectiveDeviceReport.id, DefectiveDeviceReport.already_working, DefectiveDeviceReport.app_version, DefectiveDeviceReport.cleaning_status, DefectiveDeviceReport.created_at, DefectiveDeviceReport.error_reason, DefectiveDeviceReport.heat_it_error__ids, DefectiveDeviceReport.serial_number__id, DefectiveDeviceReport.user_info__id, DefectiveDeviceReport.working_on_other_phone, DefectiveDeviceReport.send_status, DefectiveDeviceReport.try_to_send_count FROM DefectiveDeviceReport WHERE id = ? ORDER BY id", mapper, 1, new app.treatment3.StatementBinder(10, queryOwner, this));
      }
      case 5: {
        Queries queryOwner = (Queries) owner;
        // The generic Queries owner runs the FirstTreatment SELECT, the smallest here with six
        // columns.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-407196605, "SELECT FirstTreatment.id, FirstTreatment.created_at, FirstTreatment.serial_number__id, FirstTreatment.user_info__id, FirstTreatment.send_status, FirstTreatment.try_to_send_count FROM FirstTreatment WHERE id = ? ORDER BY id", mapper, 1, new app.treatment3.StatementBinder(14, queryOwner, this));
      }
      case 6: {
        FlashDao queryOwner = (FlashDao) owner;
        // The Flash SELECT includes the two JSON columns and hex_configuration, which are returned
        // with the other nine columns.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-1043647113, "SELECT Flash.id, Flash._update_bootloader_hex__id, Flash._update_firmware_hex__id, Flash.created_at, Flash.result, Flash.serial_number__id, Flash.user_info__id, Flash.bootloader_hex_json, Flash.firmware_hex_json, Flash.send_status, Flash.try_to_send_count, Flash.hex_configuration FROM Flash WHERE id = ? ORDER BY id", mapper, 1, new app.treatment3.StatementBinder(17, queryOwner, this));
      }
      case 7: {
        GenericMinisurveyDao queryOwner = (GenericMinisurveyDao) owner;
        // GenericMinisurvey uses binder argument 20 in the app.treatment3 binder class.
        return ((SqlDatabase) queryOwner.handle).executeQuery(1078527527, "SELECT GenericMinisurvey.id, GenericMinisurvey.after_treatment_screen_no_event__id, GenericMinisurvey.boolean_rating, GenericMinisurvey.created_at, GenericMinisurvey.duration_interaction, GenericMinisurvey.free_text, GenericMinisurvey.number_rating, GenericMinisurvey.selected_fields, GenericMinisurvey.survey_type, GenericMinisurvey.user_info__id, GenericMinisurvey.send_status, GenericMinisurvey.try_to_send_count FROM GenericMinisurvey WHERE id = ? ORDER BY id", mapper, 1, new app.treatment3.StatementBinder(20, queryOwner, this));
      }
      case 8: {
        TelroFenErrorDao queryOwner = (TelroFenErrorDao) owner;
        // TelroFenError is the last case using app.treatment3.StatementBinder, with argument 27.
        return ((SqlDatabase) queryOwner.handle).executeQuery(1331135805, "SELECT TelroFenError.id, TelroFenError.after___heat_it_status__id, TelroFenError.before___heat_it_status__id, TelroFenError.created_at, TelroFenError.internal_memory__id, TelroFenError.serial_number__id, TelroFenError.user_info__id, TelroFenError.send_status, TelroFenError.try_to_send_count FROM TelroFenError WHERE id = ? ORDER BY id", mapper, 1, new app.treatment3.StatementBinder(27, queryOwner, this));
      }
      case 9: {
        TelroFenStatusDao queryOwner = (TelroFenStatusDao) owner;
        // From this case through case 17, binders come from app.query2.StatementBinder. Their
        // first arguments are 0, 4, 8, 11, 14, 17, 21, 25, 28 in case order.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-2051286845, "SELECT TelroFenStatus.id, TelroFenStatus.created_at, TelroFenStatus.extended, TelroFenStatus.external_status, TelroFenStatus.heat_it, TelroFenStatus.internal_status, TelroFenStatus.pwm, TelroFenStatus.serial_number__id, TelroFenStatus.temperature, TelroFenStatus.user_info__id, TelroFenStatus.send_status, TelroFenStatus.try_to_send_count FROM TelroFenStatus WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(0, queryOwner, this));
      }
      case 10: {
        InternalMemoryDao queryOwner = (InternalMemoryDao) owner;
        // This 41-column SELECT keeps treatment slots 00 to 11 in ascending order, each counter
        // followed by its max_t.
        return ((SqlDatabase) queryOwner.handle).executeQuery(1179837123, "SELECT InternalMemory.id, InternalMemory.blacklisted, InternalMemory.counter_boots, InternalMemory.counter_finished_treatments, InternalMemory.counter_reprog, InternalMemory.counter_watchdog, InternalMemory.created_at, InternalMemory.error_heating_element, InternalMemory.error_over_temperature, InternalMemory.error_temp_switch, InternalMemory.error_temperature_sensor, InternalMemory.flash_write_counter, InternalMemory.max_temperature, InternalMemory.serial_number__id, InternalMemory.treatment_00_counter, InternalMemory.treatment_00_max_t, InternalMemory.treatment_01_counter, InternalMemory.treatment_01_max_t, InternalMemory.treatment_02_counter, InternalMemory.treatment_02_max_t, InternalMemory.treatment_03_counter, InternalMemory.treatment_03_max_t, InternalMemory.treatment_04_counter, InternalMemory.treatment_04_max_t, InternalMemory.treatment_05_counter, InternalMemory.treatment_05_max_t, InternalMemory.treatment_06_counter, InternalMemory.treatment_06_max_t, InternalMemory.treatment_07_counter, InternalMemory.treatment_07_max_t, InternalMemory.treatment_08_counter, InternalMemory.treatment_08_max_t, InternalMemory.treatment_09_counter, InternalMemory.treatment_09_max_t, InternalMemory.treatment_10_counter, InternalMemory.treatment_10_max_t, InternalMemory.treatment_11_counter, InternalMemory.treatment_11_max_t, InternalMemory.user_info__id, InternalMemory.send_status, InternalMemory.try_to_send_count FROM InternalMemory WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(4, queryOwner, this));
      }
      case 11: {
        SerialNumberDao queryOwner = (SerialNumberDao) owner;
        // SerialNumber's nineteen columns end with the semantic version, product and udi_di
        // fields, after send_status and try_to_send_count.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-241878301, "SELECT SerialNumber.id, SerialNumber.created_at, SerialNumber.firmware_version, SerialNumber.hardware_version, SerialNumber.production_timestamp, SerialNumber.sales_channel, SerialNumber.serial_string, SerialNumber.user_info__id, SerialNumber.last_used, SerialNumber.send_status, SerialNumber.try_to_send_count, SerialNumber.bootloader_version_semantic, SerialNumber.efm8_uuid, SerialNumber.firmware_version_semantic, SerialNumber.manufacturing_location, SerialNumber.product_id, SerialNumber.product_sub_id, SerialNumber.product_version_semantic, SerialNumber.udi_di FROM SerialNumber WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(8, queryOwner, this));
      }
      case 12: {
        ZenbeRoDao queryOwner = (ZenbeRoDao) owner;
        // Here survey_name comes last, after user_info__id, which differs from the order in
        // several other tables.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-119077211, "SELECT ZenbeRo.id, ZenbeRo.badge_name, ZenbeRo.created_at, ZenbeRo.heat_it_points, ZenbeRo.send_status, ZenbeRo.try_to_send_count, ZenbeRo.user_info__id, ZenbeRo.survey_name FROM ZenbeRo WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(11, queryOwner, this));
      }
      case 13: {
        SurveyCancelDao queryOwner = (SurveyCancelDao) owner;
        // SurveyCancel shares the app.query2 binder class, with argument 14.
        return ((SqlDatabase) queryOwner.handle).executeQuery(394461571, "SELECT SurveyCancel.id, SurveyCancel.created_at, SurveyCancel.percentage, SurveyCancel.type, SurveyCancel.send_status, SurveyCancel.try_to_send_count, SurveyCancel.user_info__id, SurveyCancel.survey_name FROM SurveyCancel WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(14, queryOwner, this));
      }
      case 14: {
        SurveyPainDao queryOwner = (SurveyPainDao) owner;
        // The SurveyPain SELECT lists the first and second stimulus fields with
        // additional_treatment_ids near the end, not next to their other stimulus columns.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-590947581, "SELECT SurveyPain.id, SurveyPain.created_at, SurveyPain.first_stimulus___duration_displayed, SurveyPain.first_stimulus___rating, SurveyPain.first_stimulus___serial_number__id, SurveyPain.first_stimulus___treatment__id, SurveyPain.heat_it_points, SurveyPain.second_stimulus___duration_displayed, SurveyPain.second_stimulus___rating, SurveyPain.second_stimulus___serial_number__id, SurveyPain.second_stimulus___treatment__id, SurveyPain.user_info__id, SurveyPain.send_status, SurveyPain.try_to_send_count, SurveyPain.first_stimulus___additional_treatment_ids, SurveyPain.second_stimulus___additional_treatment_ids, SurveyPain.survey_name FROM SurveyPain WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(17, queryOwner, this));
      }
      case 15: {
        SurveyQueries queryOwner = (SurveyQueries) owner;
        // SurveyQueries is cast here, but the query reads the SurveyQ0 table.
        return ((SqlDatabase) queryOwner.handle).executeQuery(392334307, "SELECT SurveyQ0.id, SurveyQ0.age, SurveyQ0.comorbidities___buttons, SurveyQ0.comorbidities___freetext, SurveyQ0.created_at, SurveyQ0.duration_displayed, SurveyQ0.gender, SurveyQ0.heat_it_points, SurveyQ0.survey_pain__id, SurveyQ0.treatment_count_before_join, SurveyQ0.user_info__id, SurveyQ0.send_status, SurveyQ0.try_to_send_count, SurveyQ0.survey_name FROM SurveyQ0 WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(21, queryOwner, this));
      }
      case 16: {
        SurveyQfActiveDao queryOwner = (SurveyQfActiveDao) owner;
        // SurveyQfActive uses binder argument 25 in the app.query2 class.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-433497213, "SELECT SurveyQfActive.id, SurveyQfActive.created_at, SurveyQfActive.duration_displayed, SurveyQfActive.gamification_concept___buttons, SurveyQfActive.gamification_concept___freetext, SurveyQfActive.overall___freetext, SurveyQfActive.overall___rating, SurveyQfActive.statistics_concept___buttons, SurveyQfActive.statistics_concept___freetext, SurveyQfActive.user_info__id, SurveyQfActive.why_no_survey___buttons, SurveyQfActive.why_no_survey___freetext, SurveyQfActive.after_treatment_screen_no_event__id, SurveyQfActive.send_status, SurveyQfActive.try_to_send_count, SurveyQfActive.survey_name FROM SurveyQfActive WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(25, queryOwner, this));
      }
      case 17: {
        SurveyQfInactiveDao queryOwner = (SurveyQfInactiveDao) owner;
        // SurveyQfInactive is the last app.query2 case, with binder argument 28.
        return ((SqlDatabase) queryOwner.handle).executeQuery(2114606243, "SELECT SurveyQfInactive.id, SurveyQfInactive.created_at, SurveyQfInactive.duration_displayed, SurveyQfInactive.user_info__id, SurveyQfInactive.why_inactive___buttons, SurveyQfInactive.why_inactive___freetext, SurveyQfInactive.after_treatment_screen_no_event__id, SurveyQfInactive.send_status, SurveyQfInactive.try_to_send_count, SurveyQfInactive.survey_name FROM SurveyQfInactive WHERE id = ? ORDER BY id", mapper, 1, new app.query2.StatementBinder(28, queryOwner, this));
      }
      case 18: {
        SurveyQnQueries queryOwner = (SurveyQnQueries) owner;
        // From here onward the unqualified StatementBinder is the one imported from app.store2.
        // Its first arguments are 1, 5, 9, 17, 22 and 26 across the remaining cases.
        return ((SqlDatabase) queryOwner.handle).executeQuery(24383011, "SELECT SurveyQn.id, SurveyQn.control_group___treatment_type, SurveyQn.control_group___user_anticipated_repeated_treatment, SurveyQn.created_at, SurveyQn.general___body_site, SurveyQn.general___extra_treatment_ids, SurveyQn.general___insect_species, SurveyQn.general___number_treatments, SurveyQn.general___serial_number__id, SurveyQn.general___time_since_bite, SurveyQn.general___treated_myself, SurveyQn.heat_it_points, SurveyQn.post_0___completeness_info, SurveyQn.post_0___survey_sting_evaluation__id, SurveyQn.post_1___completeness_info, SurveyQn.post_1___survey_sting_evaluation__id, SurveyQn.post_2___completeness_info, SurveyQn.post_2___survey_sting_evaluation__id, SurveyQn.pre___survey_sting_evaluation__id, SurveyQn.treatment___repeated_count_due_to_user_error, SurveyQn.treatment___requested_temperature, SurveyQn.treatment___requested_time, SurveyQn.treatment___treatment__id, SurveyQn.send_status, SurveyQn.timestamp, SurveyQn.try_to_send_count, SurveyQn.user_info__id, SurveyQn.duration_displayed, SurveyQn.general___extra_qn_ids, SurveyQn.general___why_retreated, SurveyQn.post_x___completeness_info, SurveyQn.post_x___survey_sting_evaluation_ids, SurveyQn.survey_name, SurveyQn.valid_for_post_x FROM SurveyQn WHERE id = ? ORDER BY id", mapper, 1, new StatementBinder(1, queryOwner, this));
      }
      case 19: {
        SurveyStingDao queryOwner = (SurveyStingDao) owner;
        // SurveyStingDao is cast, and the SQL reads SurveyStingEvaluation, sixteen columns.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-646522031, "SELECT SurveyStingEvaluation.id, SurveyStingEvaluation.created_at, SurveyStingEvaluation.duration_displayed, SurveyStingEvaluation.duration_itch, SurveyStingEvaluation.duration_pain, SurveyStingEvaluation.evaluation_type, SurveyStingEvaluation.number_preserved_bite_info, SurveyStingEvaluation.other_methods, SurveyStingEvaluation.side_effects___buttons, SurveyStingEvaluation.side_effects___freetext, SurveyStingEvaluation.value_itch, SurveyStingEvaluation.value_pain, SurveyStingEvaluation.send_status, SurveyStingEvaluation.try_to_send_count, SurveyStingEvaluation.user_info__id, SurveyStingEvaluation.survey_name FROM SurveyStingEvaluation WHERE id = ? ORDER BY id", mapper, 1, new StatementBinder(5, queryOwner, this));
      }
      case 20: {
        TemperatureSwitchTestDao queryOwner = (TemperatureSwitchTestDao) owner;
        // TemperatureSwitchTest is bound with argument 5 less than... rather, with argument 9 in
        // the app.store2 binder class.
        return ((SqlDatabase) queryOwner.handle).executeQuery(520597411, "SELECT TemperatureSwitchTest.id, TemperatureSwitchTest.created_at, TemperatureSwitchTest.internal_memory__id, TemperatureSwitchTest.serial_number__id, TemperatureSwitchTest.switch_release_duration, TemperatureSwitchTest.switch_release_temperature, TemperatureSwitchTest.switch_trigger_duration, TemperatureSwitchTest.switch_trigger_temperature, TemperatureSwitchTest.user_info__id, TemperatureSwitchTest.send_status, TemperatureSwitchTest.try_to_send_count FROM TemperatureSwitchTest WHERE id = ? ORDER BY id", mapper, 1, new StatementBinder(9, queryOwner, this));
      }
      case 21: {
        TreatmentCurveDao queryOwner = (TreatmentCurveDao) owner;
        // TreatmentCurve shares binder argument 17 with the SurveyPain and Flash cases, but each
        // of those uses a different binder class.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-145023965, "SELECT TreatmentCurve.id, TreatmentCurve.created_at, TreatmentCurve.pwm, TreatmentCurve.serial_number__id, TreatmentCurve.status_external, TreatmentCurve.status_internal, TreatmentCurve.temperature, TreatmentCurve.temperature_switch_test__id, TreatmentCurve.time, TreatmentCurve.treatment__id, TreatmentCurve.user_info__id, TreatmentCurve.voltage, TreatmentCurve.send_status, TreatmentCurve.try_to_send_count FROM TreatmentCurve WHERE id = ? ORDER BY id", mapper, 1, new StatementBinder(17, queryOwner, this));
      }
      case 22: {
        UserInfoDao queryOwner = (UserInfoDao) owner;
        // UserInfo is the last explicit case, with eighteen columns including
        // operating_system___build_version.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-811906077, "SELECT UserInfo.id, UserInfo.app_version, UserInfo.created_at, UserInfo.device_brand_name, UserInfo.device_model_name, UserInfo.installation_status, UserInfo.most_recent, UserInfo.operating_system___country, UserInfo.operating_system___language, UserInfo.operating_system___type, UserInfo.operating_system___version, UserInfo.random_number, UserInfo.timezone_offset, UserInfo.send_status, UserInfo.timestamp, UserInfo.try_to_send_count, UserInfo.old_user_uuid, UserInfo.operating_system___build_version FROM UserInfo WHERE id = ? ORDER BY id", mapper, 1, new StatementBinder(22, queryOwner, this));
      }
      // Catches index 23, which only the UserReportDao constructor sets. Any other out-of-range
      // index would also end up here and fail the cast.
      default: {
        UserReportDao queryOwner = (UserReportDao) owner;
        // The UserReport SELECT returns seventeen columns, including address__id and
        // defective_device_report__id.
        return ((SqlDatabase) queryOwner.handle).executeQuery(-104350109, "SELECT UserReport.id, UserReport.app_version, UserReport.contact_info___email, UserReport.contact_info___name, UserReport.contents___message, UserReport.contents___title, UserReport.created_at, UserReport.heat_it_plugged_in, UserReport.internal_memory__id, UserReport.serial_number__id, UserReport.user_info__id, UserReport.send_status, UserReport.try_to_send_count, UserReport.address__id, UserReport.defective_device_report__id, UserReport.purchase___location, UserReport.purchase___time FROM UserReport WHERE id = ? ORDER BY id", mapper, 1, new StatementBinder(26, queryOwner, this));
      }
    }
  }

  /**
   * Returns a label in the form Table.sq:getById. It names the table the SQL reads, so it can
   * differ from the owner type, as with index 3, Blacklisting.
   */
  @Override
  public final String toString() {
    // The order of these cases must match execute. Index 3 gives Blacklisting and index 15 gives
    // SurveyQ0, matching the tables those branches query.
    switch (queryIndex) {
      case 0:
        return "Address.sq:getById";
      case 1:
        return "AfterTreatmentScreenShown.sq:getById";
      case 2:
        return "AppSettings.sq:getById";
      case 3:
        return "Blacklisting.sq:getById";
      case 4:
        return "DefectiveDeviceReport.sq:getById";
      case 5:
        return "FirstTreatment.sq:getById";
      case 6:
        return "Flash.sq:getById";
      case 7:
        return "GenericMinisurvey.sq:getById";
      case 8:
        return "TelroFenError.sq:getById";
      case 9:
        return "TelroFenStatus.sq:getById";
      case 10:
        return "InternalMemory.sq:getById";
      case 11:
        return "SerialNumber.sq:getById";
      case 12:
        return "ZenbeRo.sq:getById";
      case 13:
        return "SurveyCancel.sq:getById";
      case 14:
        return "SurveyPain.sq:getById";
      case 15:
        return "SurveyQ0.sq:getById";
      case 16:
        return "SurveyQfActive.sq:getById";
      case 17:
        return "SurveyQfInactive.sq:getById";
      case 18:
        return "SurveyQn.sq:getById";
      case 19:
        return "SurveyStingEvaluation.sq:getById";
      case 20:
        return "TemperatureSwitchTest.sq:getById";
      case 21:
        return "TreatmentCurve.sq:getById";
      case 22:
        return "UserInfo.sq:getById";
      // Like the default in execute, this covers index 23 and any other value outside 0 to 22.
      default:
        return "UserReport.sq:getById";
    }
  }
}
