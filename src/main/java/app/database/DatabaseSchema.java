/*
 * Builds and migrates an SQLite schema in which nearly every table carries send_status and
 * try_to_send_count, so one class holds both the fresh-install shape and the path from older
 * versions to it. onCreate runs CREATE TABLE statements at their newest shape, then seeds one
 * AppSettings row and one GeoLocation row. onUpgrade runs version blocks in ascending order, each
 * gated on fromVersion and toVersion, that add columns, create tables or rebuild tables through a
 * temporary NewTable. Every statement goes through ConstraintHelpers.execSql on a SqlDatabase
 * built from the passed connection. Rebuild copies insert by column position, so column order in
 * onCreate and in the blocks has to line up.
 */
package app.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.cash.sqldelight.db.AfterVersion;

import app.di2.DefaultProvider;

/**
 * Holds the creation script and the stepwise upgrade script for one schema. The only per-instance
 * state is the callbacks array and a provider reference, and neither is read while tables are
 * created.
 */
public final class DatabaseSchema extends MigrationContainer {

    /**
     * Set once in the constructor to DefaultProvider.INSTANCE; no constructor argument can change
     * which provider an instance holds.
     */
    public final DatabaseProvider provider;
    /**
     * Holds the varargs array as received. When a caller passes an existing array instead of
     * separate arguments, this field refers to that same array, so later writes by the caller show
     * up here. onUpgrade reads it before any migration block.
     */
    public final AfterVersion[] callbacks;

    /**
     * Takes zero or more callbacks. A call with no arguments yields an empty array, not null,
     * because Java builds an empty array for an empty varargs call; only an explicit null argument
     * leaves the field null.
     */
    public DatabaseSchema(AfterVersion... callbacks) {
        // Passes 6 to MigrationContainer, which is the version reached by the last upgrade block
        // in onUpgrade, the one gated on fromVersion <= 5 && toVersion > 5.
        super(6);
        // The provider is fixed here and does not depend on the callbacks passed in.
        provider = DefaultProvider.INSTANCE;
        // Stored after the provider. Both assignments finish before the constructor returns, so
        // both fields are set for any later call.
        this.callbacks = callbacks;
    }

    /**
     * Builds a new database in one pass: 28 CREATE TABLE statements, then two INSERTs. No table
     * declares a FOREIGN KEY, so the *__id columns are plain integers or text that the schema
     * never checks against the tables they name, and creation order has no effect on the result.
     */
    @Override
    public final void onCreate(DatabaseConnection connection) {

        // One wrapper serves every statement in this method. No CREATE TABLE here uses IF NOT
        // EXISTS, so running onCreate on a database that already holds one of these tables fails
        // at that table's statement.
        SqlDatabase db = new SqlDatabase(connection);

        // Address rows accept send_status only from 0 to 4; the same 0-to-4 CHECK recurs on most
        // tables below. state and street_2 are the only nullable text columns here. The version-5
        // upgrade block creates this table with identical columns for older databases.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE Address (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    city TEXT NOT NULL,\n" +
                "    country_code TEXT NOT NULL,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    state TEXT,\n" +
                "    street TEXT NOT NULL,\n" +
                "    street_2 TEXT,\n" +
                "    zip TEXT NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Keyed by a TEXT id without AUTOINCREMENT, so every insert must supply the id, and a
        // duplicate id is rejected by the primary key. send_status runs from -1 to 0 here, unlike
        // the 0-to-4 range elsewhere. CHECK terms bound importance_factor to 0..100,
        // maximum_replay_count to 0..1000, timeout_duration to 0..60000 and
        // treatment_counter___n_days to 0..100. screen_type, activity_state and content_type
        // accept only the listed strings, compared case-sensitively: 'nps' passes and 'NPS' fails.
        // Defaults fill activity_state, show_after_survey_treatment and content_type when an
        // insert omits them.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE AfterTreatmentScreenNoEvent (\n" +
                "    id TEXT NOT NULL PRIMARY KEY,\n" +
                "    importance_factor INTEGER NOT NULL,\n" +
                "    installation_time_in_days_range TEXT NOT NULL,\n" +
                "    interaction_rate_range TEXT NOT NULL,\n" +
                "    is_active INTEGER NOT NULL,\n" +
                "    is_advertisement INTEGER NOT NULL,\n" +
                "    is_primary INTEGER NOT NULL,\n" +
                "    keep_after_interaction INTEGER NOT NULL,\n" +
                "    maximum_replay_count INTEGER NOT NULL,\n" +
                "    maximum_replay_time_in_hours INTEGER NOT NULL,\n" +
                "    nps_value_range TEXT NOT NULL,\n" +
                "    sales_channel TEXT,\n" +
                "    screen_content TEXT NOT NULL,\n" +
                "    screen_type TEXT NOT NULL,\n" +
                "    show_if_country_code_not_in_screen_content INTEGER NOT NULL,\n" +
                "    show_in_shown_screen_slide INTEGER NOT NULL,\n" +
                "    survey_mode___range_survey_treatments TEXT NOT NULL,\n" +
                "    survey_mode___show_if_active INTEGER,\n" +
                "    survey_mode___survey_treatments_range_to_last_event TEXT NOT NULL,\n" +
                "    time_distance_to_last_screen_range TEXT NOT NULL,\n" +
                "    timeout_duration INTEGER NOT NULL,\n" +
                "    treatment_counter___delay_to_last_after_treatment_screen_range TEXT NOT NULL,\n" +
                "    treatment_counter___n_days INTEGER NOT NULL,\n" +
                "    treatment_counter___range TEXT NOT NULL,\n" +
                "    treatment_counter___treatments_in_last_n_days_range TEXT NOT NULL,\n" +
                "    updated_at TEXT NOT NULL,\n" +
                "    activity_state TEXT NOT NULL DEFAULT 'pending',\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    show_after_survey_treatment INTEGER NOT NULL DEFAULT 0,\n" +
                "    content_type TEXT NOT NULL DEFAULT 'different'\n" +
                "    CHECK (\n" +
                "    \timportance_factor >= 0 AND importance_factor <= 100 AND \n" +
                "    \tmaximum_replay_count >= 0 AND maximum_replay_count <= 1000 AND \n" +
                "    \tscreen_type IN ('nps', 'nps_feedback', 'nps_reward', 'mini_survey_selection', 'mini_survey_number', 'generic_feedback', 'generic_reward', 'after_treatment_saying', 'advertisement_opt_in', 'default_advertisement', 'picture_advertisement', 'request_q0', 'end_survey', 'no_survey_treatment_sad_face', 'request_allow_popups', 'request_coarse_location') AND \n" +
                "    \ttimeout_duration >= 0 AND timeout_duration <= 60000 AND \n" +
                "    \ttreatment_counter___n_days >= 0 AND treatment_counter___n_days <= 100 AND \n" +
                "    \tactivity_state IN ('pending', 'dismissed_with_not_now', 'showed_no_interaction', 'dismissed_with_interaction', 'expired', 'canceled') AND \n" +
                "    \tsend_status >= -1 AND send_status <= 0 AND \n" +
                "    \tcontent_type IN ('survey', 'advertisement', 'general', 'fun', 'startup_news', 'different')\n" +
                "    )\n" +
                ")");

        // interaction_type must lie between 0 and 8. after_treatment_screen_no_event__id is TEXT
        // to match the TEXT id of AfterTreatmentScreenNoEvent, while user_info__id is an integer
        // like UserInfo.id. Every column is NOT NULL, so a shown-screen row always records the
        // counts and timestamp at the moment it was written.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE AfterTreatmentScreenShown (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    after_treatment_screen_no_event__id TEXT NOT NULL,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    interaction_type INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    survey_treatment_count INTEGER NOT NULL,\n" +
                "    timestamp INTEGER NOT NULL,\n" +
                "    treatment_count INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tinteraction_type >= 0 AND interaction_type <= 8 AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // The row seeded at the end of onCreate sets sound, vibration, kids_mode, special_offers,
        // start_with_volume_buttons and send_usage_data to 1. It sets push_notifications,
        // coarse_location, survey, allow_survey_participation and
        // special_offers_after_treatment_screen_interacted to 0, dark_mode to 3, and send_status
        // and most_recent to 1. created_at and user_info__id stay NULL, and both interested_in
        // switches take their default of 1. dropdown___dark_mode is bounded to 0..3, so the seeded
        // 3 is the top of its range.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE AppSettings (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    allow_survey_participation INTEGER NOT NULL,\n" +
                "    created_at TEXT,\n" +
                "    most_recent INTEGER NOT NULL,\n" +
                "    special_offers_after_treatment_screen_interacted INTEGER NOT NULL,\n" +
                "    switch___coarse_location INTEGER NOT NULL,\n" +
                "    switch___kids_mode INTEGER NOT NULL,\n" +
                "    switch___push_notifications INTEGER NOT NULL,\n" +
                "    switch___send_usage_data INTEGER NOT NULL,\n" +
                "    switch___sound INTEGER NOT NULL,\n" +
                "    switch___special_offers INTEGER NOT NULL,\n" +
                "    switch___survey INTEGER NOT NULL,\n" +
                "    switch___vibration INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    dropdown___dark_mode INTEGER NOT NULL DEFAULT 3,\n" +
                "    switch___start_with_volume_buttons INTEGER NOT NULL DEFAULT 0,\n" +
                "    switch___interested_in_general_information INTEGER NOT NULL DEFAULT 1,\n" +
                "    switch___interested_in_special_offers INTEGER NOT NULL DEFAULT 1\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4 AND \n" +
                "    \tdropdown___dark_mode >= 0 AND dropdown___dark_mode <= 3\n" +
                "    )\n" +
                ")");

        // result takes one of three strings. serial_number__id and user_info__id are both NOT
        // NULL, so a row always names both a serial and a user.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE Blacklisting (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    result TEXT NOT NULL,\n" +
                "    serial_number__id INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tresult IN ('success', 'fail', 'timeout') AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // error_reason must be one of thirteen listed strings. working_on_other_phone is nullable
        // but has an IN check. SQL treats NULL IN (...) as unknown, and a CHECK rejects only a
        // false result, so NULL passes while 'maybe' is rejected. The version-5 block creates this
        // table with the same definition.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE DefectiveDeviceReport (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    already_working INTEGER,\n" +
                "    app_version TEXT NOT NULL,\n" +
                "    cleaning_status INTEGER,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    error_reason TEXT NOT NULL,\n" +
                "    heat_it_error__ids TEXT NOT NULL,\n" +
                "    serial_number__id INTEGER,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    working_on_other_phone TEXT,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \terror_reason IN ('hardware_defect', 'counterpart_defect_2021', 'counterpart_defect_2022', 'counterpart_defect_different', 'mechanical_defect', 'lost_device', 'different_defect', 'not_blinking_at_all', 'blinking_red', 'blinking_different', 'device_not_supported', 'out_of_warranty', 'already_returned') AND \n" +
                "    \tworking_on_other_phone IN ('yes', 'no', 'not_tested') AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // The smallest event table holds a created_at text, the serial and user the row belongs
        // to, and the two send bookkeeping columns with the usual 0-to-4 send_status check.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE FirstTreatment (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    serial_number__id INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // result has nine allowed strings, starting with 'pending'. The firmware id and firmware
        // JSON columns are required, while their bootloader counterparts are nullable.
        // hex_configuration comes last here and is the column the version-6 block appends with ADD
        // COLUMN, which also puts it last on upgraded databases.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE Flash (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    _update_bootloader_hex__id TEXT,\n" +
                "    _update_firmware_hex__id TEXT NOT NULL,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    result TEXT NOT NULL,\n" +
                "    serial_number__id INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    bootloader_hex_json TEXT,\n" +
                "    firmware_hex_json TEXT NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    hex_configuration TEXT\n" +
                "    CHECK (\n" +
                "    \tresult IN ('pending', 'already_known', 'success', 'firmware_or_bootloader_hex_parse_fail', 'flash_trojan_failed', 'flash_bootloader_failed', 'flash_firmware_failed', 'flash_different_failed', 'flashing_timeout') AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // number_rating is a nullable REAL bounded to 0..1: NULL passes the CHECK, 0.5 passes, and
        // 1.5 fails. survey_type picks one of selection, number or boolean. The schema does not
        // tie which rating column is filled to that type.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE GenericMinisurvey (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    after_treatment_screen_no_event__id TEXT NOT NULL,\n" +
                "    boolean_rating INTEGER,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    duration_interaction INTEGER NOT NULL,\n" +
                "    free_text TEXT,\n" +
                "    number_rating REAL,\n" +
                "    selected_fields TEXT,\n" +
                "    survey_type TEXT NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tnumber_rating >= 0 AND number_rating <= 1 AND \n" +
                "    \tsurvey_type IN ('selection', 'number', 'boolean') AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // latitude and longitude are INTEGER, bounded to ±90000000 and ±180000000, and accuracy
        // runs 0..10. send_status defaults to 1 here, the only send_status default in this method,
        // so an insert that omits it gets 1.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE GeoLocation (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    accuracy INTEGER NOT NULL,\n" +
                "    city TEXT,\n" +
                "    country TEXT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    district TEXT,\n" +
                "    latitude INTEGER NOT NULL,\n" +
                "    longitude INTEGER NOT NULL,\n" +
                "    state_prov TEXT,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    ip_address TEXT,\n" +
                "    send_status INTEGER NOT NULL DEFAULT 1,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \taccuracy >= 0 AND accuracy <= 10 AND \n" +
                "    \tlatitude >= -90000000 AND latitude <= 90000000 AND \n" +
                "    \tlongitude >= -180000000 AND longitude <= 180000000 AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Links two status rows: the after-status id is required and the before-status id is
        // nullable. internal_memory__id is optional as well. Only send_status is range-checked.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE TelroFenError (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    after___heat_it_status__id INTEGER NOT NULL,\n" +
                "    before___heat_it_status__id INTEGER,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    internal_memory__id INTEGER,\n" +
                "    serial_number__id INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Stores one status snapshot per row as integers; extended is the only nullable value. No
        // CHECK bounds temperature or pwm here, unlike the matching columns in Treatment.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE TelroFenStatus (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    extended INTEGER,\n" +
                "    external_status INTEGER NOT NULL,\n" +
                "    heat_it INTEGER NOT NULL,\n" +
                "    internal_status INTEGER NOT NULL,\n" +
                "    pwm INTEGER NOT NULL,\n" +
                "    serial_number__id INTEGER NOT NULL,\n" +
                "    temperature INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Twelve counter and max-temperature pairs, numbered 00 to 11, are stored as separate
        // columns, so adding a slot means a new column in onCreate and in an upgrade block.
        // blacklisted is the only nullable value, and only send_status is range-checked.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE InternalMemory (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    blacklisted INTEGER,\n" +
                "    counter_boots INTEGER NOT NULL,\n" +
                "    counter_finished_treatments INTEGER NOT NULL,\n" +
                "    counter_reprog INTEGER NOT NULL,\n" +
                "    counter_watchdog INTEGER NOT NULL,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    error_heating_element INTEGER NOT NULL,\n" +
                "    error_over_temperature INTEGER NOT NULL,\n" +
                "    error_temp_switch INTEGER NOT NULL,\n" +
                "    error_temperature_sensor INTEGER NOT NULL,\n" +
                "    flash_write_counter INTEGER NOT NULL,\n" +
                "    max_temperature INTEGER NOT NULL,\n" +
                "    serial_number__id INTEGER NOT NULL,\n" +
                "    treatment_00_counter INTEGER NOT NULL,\n" +
                "    treatment_00_max_t INTEGER NOT NULL,\n" +
                "    treatment_01_counter INTEGER NOT NULL,\n" +
                "    treatment_01_max_t INTEGER NOT NULL,\n" +
                "    treatment_02_counter INTEGER NOT NULL,\n" +
                "    treatment_02_max_t INTEGER NOT NULL,\n" +
                "    treatment_03_counter INTEGER NOT NULL,\n" +
                "    treatment_03_max_t INTEGER NOT NULL,\n" +
                "    treatment_04_counter INTEGER NOT NULL,\n" +
                "    treatment_04_max_t INTEGER NOT NULL,\n" +
                "    treatment_05_counter INTEGER NOT NULL,\n" +
                "    treatment_05_max_t INTEGER NOT NULL,\n" +
                "    treatment_06_counter INTEGER NOT NULL,\n" +
                "    treatment_06_max_t INTEGER NOT NULL,\n" +
                "    treatment_07_counter INTEGER NOT NULL,\n" +
                "    treatment_07_max_t INTEGER NOT NULL,\n" +
                "    treatment_08_counter INTEGER NOT NULL,\n" +
                "    treatment_08_max_t INTEGER NOT NULL,\n" +
                "    treatment_09_counter INTEGER NOT NULL,\n" +
                "    treatment_09_max_t INTEGER NOT NULL,\n" +
                "    treatment_10_counter INTEGER NOT NULL,\n" +
                "    treatment_10_max_t INTEGER NOT NULL,\n" +
                "    treatment_11_counter INTEGER NOT NULL,\n" +
                "    treatment_11_max_t INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // The eleven columns up to try_to_send_count exist on version-5 databases. The eight from
        // bootloader_version_semantic to udi_di come from the version-6 rebuild, which fills them
        // with NULL for existing rows, so readers must handle NULL in each of them.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SerialNumber (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    firmware_version TEXT,\n" +
                "    hardware_version TEXT,\n" +
                "    production_timestamp TEXT NOT NULL,\n" +
                "    sales_channel TEXT,\n" +
                "    serial_string TEXT NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    last_used INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    bootloader_version_semantic TEXT,\n" +
                "    efm8_uuid TEXT,\n" +
                "    firmware_version_semantic TEXT,\n" +
                "    manufacturing_location TEXT,\n" +
                "    product_id INTEGER,\n" +
                "    product_sub_id INTEGER,\n" +
                "    product_version_semantic TEXT,\n" +
                "    udi_di TEXT\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // badge_name takes one of nine strings. user_info__id defaults to -1 and survey_name to a
        // fixed literal. Rows from before version 2 hold -1, because the version-2 block adds the
        // column with that default.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE ZenbeRo (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    badge_name TEXT NOT NULL,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    heat_it_points INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL DEFAULT -1,\n" +
                "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                "    CHECK (\n" +
                "    \tbadge_name IN ('streak_bronze', 'streak_silver', 'streak_gold', 'quality_bronze', 'quality_silver', 'quality_gold', 'special_q0', 'special_consistent', 'special_many') AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // percentage is a REAL in 0..1, so 0.25 passes and 25 fails. type is one of q0, qn, pain
        // or sting_evaluation. The -1 user default and the survey_name default are the same as in
        // ZenbeRo.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyCancel (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    percentage REAL NOT NULL,\n" +
                "    type TEXT NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL DEFAULT -1,\n" +
                "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                "    CHECK (\n" +
                "    \tpercentage >= 0 AND percentage <= 1 AND \n" +
                "    \ttype IN ('q0', 'qn', 'pain', 'sting_evaluation') AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Holds two stimuli with identical column groups. Each duration_displayed is bounded to
        // 0..3600000 and each rating to 0..10. The two additional_treatment_ids columns default to
        // the text '{}', and the version-5 rebuild writes the same '{}' into older rows, so both
        // paths start from the same value.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyPain (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    first_stimulus___duration_displayed INTEGER NOT NULL,\n" +
                "    first_stimulus___rating INTEGER NOT NULL,\n" +
                "    first_stimulus___serial_number__id INTEGER NOT NULL,\n" +
                "    first_stimulus___treatment__id INTEGER NOT NULL,\n" +
                "    heat_it_points INTEGER NOT NULL,\n" +
                "    second_stimulus___duration_displayed INTEGER NOT NULL,\n" +
                "    second_stimulus___rating INTEGER NOT NULL,\n" +
                "    second_stimulus___serial_number__id INTEGER NOT NULL,\n" +
                "    second_stimulus___treatment__id INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    first_stimulus___additional_treatment_ids TEXT NOT NULL DEFAULT '{}',\n" +
                "    second_stimulus___additional_treatment_ids TEXT NOT NULL DEFAULT '{}',\n" +
                "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                "    CHECK (\n" +
                "    \tfirst_stimulus___duration_displayed >= 0 AND first_stimulus___duration_displayed <= 3600000 AND \n" +
                "    \tfirst_stimulus___rating >= 0 AND first_stimulus___rating <= 10 AND \n" +
                "    \tsecond_stimulus___duration_displayed >= 0 AND second_stimulus___duration_displayed <= 3600000 AND \n" +
                "    \tsecond_stimulus___rating >= 0 AND second_stimulus___rating <= 10 AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // age and gender accept only listed buckets, each with a 'wont_say' option.
        // duration_displayed is TEXT here, while SurveyQn and SurveyStingEvaluation store it as
        // INTEGER. survey_pain__id is nullable, so a Q0 row can exist without a pain survey.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyQ0 (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    age TEXT NOT NULL,\n" +
                "    comorbidities___buttons TEXT NOT NULL,\n" +
                "    comorbidities___freetext TEXT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    duration_displayed TEXT NOT NULL,\n" +
                "    gender TEXT NOT NULL,\n" +
                "    heat_it_points INTEGER NOT NULL,\n" +
                "    survey_pain__id INTEGER,\n" +
                "    treatment_count_before_join INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                "    CHECK (\n" +
                "    \tage IN ('under12', 'under19', 'under26', 'under36', 'under46', 'under56', 'under66', 'over65', 'wont_say') AND \n" +
                "    \tgender IN ('male', 'female', 'diverse', 'wont_say') AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // overall___rating runs 1..6 and does not start at 0. The two ___buttons columns with IN
        // checks each take a single listed string, while why_no_survey___buttons has no check.
        // Here overall___freetext comes before overall___rating, as in the version-5 rebuild; the
        // version-3 CREATE has them the other way round, and that rebuild handles it by naming
        // columns in its SELECT.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyQfActive (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    duration_displayed TEXT NOT NULL,\n" +
                "    gamification_concept___buttons TEXT NOT NULL,\n" +
                "    gamification_concept___freetext TEXT,\n" +
                "    overall___freetext TEXT,\n" +
                "    overall___rating INTEGER NOT NULL,\n" +
                "    statistics_concept___buttons TEXT NOT NULL,\n" +
                "    statistics_concept___freetext TEXT,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    why_no_survey___buttons TEXT NOT NULL,\n" +
                "    why_no_survey___freetext TEXT,\n" +
                "    after_treatment_screen_no_event__id TEXT NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                "    CHECK (\n" +
                "    \tgamification_concept___buttons IN ('motivating', 'unnecessary', 'bad_invalid', 'whut', 'other') AND \n" +
                "    \toverall___rating >= 1 AND overall___rating <= 6 AND \n" +
                "    \tstatistics_concept___buttons IN ('good_overview', 'okay_more_detailed', 'unnecessary', 'whut', 'other') AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Only send_status is checked. why_inactive___buttons and the freetext accept any text,
        // and after_treatment_screen_no_event__id is TEXT like the key it refers to.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyQfInactive (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    duration_displayed TEXT NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    why_inactive___buttons TEXT NOT NULL,\n" +
                "    why_inactive___freetext TEXT,\n" +
                "    after_treatment_screen_no_event__id TEXT NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // The widest survey table. post_0 and post_1 ___completeness_info accept four states, and
        // post_2 adds three more for placebo, delay and re-treatment. duration_displayed and
        // general___why_retreated are nullable with CHECKs, so NULL passes while 4000000 or an
        // unlisted reason fails. requested_temperature and requested_time both run 0..3. The
        // post_x columns and general___extra_qn_ids default to the text '{}' and have no CHECK.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyQn (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    control_group___treatment_type TEXT NOT NULL,\n" +
                "    control_group___user_anticipated_repeated_treatment TEXT NOT NULL,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    general___body_site TEXT NOT NULL,\n" +
                "    general___extra_treatment_ids TEXT NOT NULL,\n" +
                "    general___insect_species TEXT NOT NULL,\n" +
                "    general___number_treatments TEXT NOT NULL,\n" +
                "    general___serial_number__id INTEGER NOT NULL,\n" +
                "    general___time_since_bite TEXT NOT NULL,\n" +
                "    general___treated_myself INTEGER NOT NULL,\n" +
                "    heat_it_points INTEGER NOT NULL,\n" +
                "    post_0___completeness_info TEXT NOT NULL,\n" +
                "    post_0___survey_sting_evaluation__id INTEGER,\n" +
                "    post_1___completeness_info TEXT NOT NULL,\n" +
                "    post_1___survey_sting_evaluation__id INTEGER,\n" +
                "    post_2___completeness_info TEXT NOT NULL,\n" +
                "    post_2___survey_sting_evaluation__id INTEGER,\n" +
                "    pre___survey_sting_evaluation__id INTEGER NOT NULL,\n" +
                "    treatment___repeated_count_due_to_user_error INTEGER NOT NULL,\n" +
                "    treatment___requested_temperature INTEGER NOT NULL,\n" +
                "    treatment___requested_time INTEGER NOT NULL,\n" +
                "    treatment___treatment__id INTEGER,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    timestamp INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL DEFAULT -1,\n" +
                "    duration_displayed INTEGER,\n" +
                "    general___extra_qn_ids TEXT NOT NULL DEFAULT '{}',\n" +
                "    general___why_retreated TEXT,\n" +
                "    post_x___completeness_info TEXT NOT NULL DEFAULT '{}',\n" +
                "    post_x___survey_sting_evaluation_ids TEXT NOT NULL DEFAULT '{}',\n" +
                "    survey_name TEXT NOT NULL DEFAULT '2022',\n" +
                "    valid_for_post_x INTEGER NOT NULL DEFAULT 0\n" +
                "    CHECK (\n" +
                "    \tcontrol_group___treatment_type IN ('survey', 'delay', 'placebo') AND \n" +
                "    \tcontrol_group___user_anticipated_repeated_treatment IN ('yes', 'no_not_displayed', 'no_explicit_rejection', 'not_available_due_to_standard_treatment', 'no_conditions_to_show_not_yet_fulfilled') AND \n" +
                "    \tgeneral___body_site IN ('face', 'head', 'throat', 'neck', 'chest', 'upper_back', 'upperarm_front', 'upperarm_back', 'lowerarm_inside', 'lowerarm_outside', 'palm', 'back_of_hand', 'belly', 'lower_back', 'crotch', 'butt', 'thigh_top', 'thigh_back', 'shinbone', 'calf', 'ankle_front', 'ankle_back', 'foot', 'sole') AND \n" +
                "    \tgeneral___insect_species IN ('mosquito', 'horsefly', 'bee_wasp', 'other_unknown') AND \n" +
                "    \tgeneral___number_treatments IN ('first', 'second', 'more', 'unknown') AND \n" +
                "    \tgeneral___time_since_bite IN ('lt_five_min', 'five_to_sixty_min', 'one_to_six_hours', 'gt_six_hours', 'unknown') AND \n" +
                "    \tpost_0___completeness_info IN ('pending', 'complete', 'incomplete_due_to_user_cancellation', 'incomplete_due_to_timeout') AND \n" +
                "    \tpost_1___completeness_info IN ('pending', 'complete', 'incomplete_due_to_user_cancellation', 'incomplete_due_to_timeout') AND \n" +
                "    \tpost_2___completeness_info IN ('pending', 'complete', 'incomplete_due_to_user_cancellation', 'incomplete_due_to_timeout', 'not_required_due_to_placebo', 'not_required_due_to_delay', 'incomplete_due_to_re_treatment') AND \n" +
                "    \ttreatment___requested_temperature >= 0 AND treatment___requested_temperature <= 3 AND \n" +
                "    \ttreatment___requested_time >= 0 AND treatment___requested_time <= 3 AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4 AND \n" +
                "    \tduration_displayed >= 0 AND duration_displayed <= 3600000 AND \n" +
                "    \tgeneral___why_retreated IN ('application_error', 'itch_or_pain_came_back', 'application_was_not_successfully', 'other_unknown', 'accidentally_delayed', 'too_strong', 'too_cold_treatment', 'wrong_settings_selected')\n" +
                "    )\n" +
                ")");

        // evaluation_type takes pre, post_0, post_1, post_2 or post_x, the same prefixes SurveyQn
        // uses for its survey_sting_evaluation reference columns. value_itch and value_pain run
        // 0..10, while duration_itch, duration_pain and duration_displayed have no bounds.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyStingEvaluation (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    duration_displayed INTEGER NOT NULL,\n" +
                "    duration_itch INTEGER NOT NULL,\n" +
                "    duration_pain INTEGER NOT NULL,\n" +
                "    evaluation_type TEXT NOT NULL,\n" +
                "    number_preserved_bite_info INTEGER NOT NULL,\n" +
                "    other_methods TEXT NOT NULL,\n" +
                "    side_effects___buttons TEXT NOT NULL,\n" +
                "    side_effects___freetext TEXT,\n" +
                "    value_itch INTEGER NOT NULL,\n" +
                "    value_pain INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL DEFAULT -1,\n" +
                "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                "    CHECK (\n" +
                "    \tevaluation_type IN ('pre', 'post_0', 'post_1', 'post_2', 'post_x') AND \n" +
                "    \tvalue_itch >= 0 AND value_itch <= 10 AND \n" +
                "    \tvalue_pain >= 0 AND value_pain <= 10 AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Trigger and release each get a duration in 0..30000 and a temperature in 0..1000, so a
        // reading of 1001 is rejected. internal_memory__id is optional, while the serial and user
        // ids are required.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE TemperatureSwitchTest (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    internal_memory__id INTEGER,\n" +
                "    serial_number__id INTEGER NOT NULL,\n" +
                "    switch_release_duration INTEGER NOT NULL,\n" +
                "    switch_release_temperature INTEGER NOT NULL,\n" +
                "    switch_trigger_duration INTEGER NOT NULL,\n" +
                "    switch_trigger_temperature INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tswitch_release_duration >= 0 AND switch_release_duration <= 30000 AND \n" +
                "    \tswitch_release_temperature >= 0 AND switch_release_temperature <= 1000 AND \n" +
                "    \tswitch_trigger_duration >= 0 AND switch_trigger_duration <= 30000 AND \n" +
                "    \tswitch_trigger_temperature >= 0 AND switch_trigger_temperature <= 1000 AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Most measurement columns carry bounds, for example mean_pwm_treat 0..2047,
        // temperature_id 0..3, time_id 0..2 and treatment_category 0..6. heating_slope,
        // idle_voltage, maxload_voltage and temp_max_treat are nullable: NULL passes their check,
        // but an idle_voltage of 0 fails because the lower bound is 2000. The seven columns from
        // temp_max_treat onward arrive as NULL on rows carried over by the version-5 rebuild.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE Treatment (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    geo_location__id INTEGER,\n" +
                "    geo_location_added_at TEXT,\n" +
                "    heating_slope INTEGER,\n" +
                "    idle_voltage INTEGER,\n" +
                "    maxload_voltage INTEGER,\n" +
                "    mean_pwm_treat INTEGER NOT NULL,\n" +
                "    preheating_time INTEGER NOT NULL,\n" +
                "    serial_number__id INTEGER NOT NULL,\n" +
                "    temp_max_heat INTEGER NOT NULL,\n" +
                "    temp_min_treat INTEGER NOT NULL,\n" +
                "    temp_preheating_start INTEGER NOT NULL,\n" +
                "    temp_rmse INTEGER NOT NULL,\n" +
                "    temperature_id INTEGER NOT NULL,\n" +
                "    time_id INTEGER NOT NULL,\n" +
                "    treat_time_is INTEGER NOT NULL,\n" +
                "    treatment_category INTEGER NOT NULL,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    timestamp INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    temp_max_treat INTEGER,\n" +
                "    usage_evaluation___applied_time INTEGER,\n" +
                "    usage_evaluation___applied_to_skin INTEGER,\n" +
                "    usage_evaluation___applied_too_early INTEGER,\n" +
                "    usage_evaluation___average_applied_temperature INTEGER,\n" +
                "    usage_evaluation___device_was_applied_to_skin INTEGER,\n" +
                "    usage_evaluation___removed_too_early INTEGER\n" +
                "    CHECK (\n" +
                "    \theating_slope >= 0 AND heating_slope <= 500 AND \n" +
                "    \tidle_voltage >= 2000 AND idle_voltage <= 10000 AND \n" +
                "    \tmaxload_voltage >= 2000 AND maxload_voltage <= 10000 AND \n" +
                "    \tmean_pwm_treat >= 0 AND mean_pwm_treat <= 2047 AND \n" +
                "    \tpreheating_time >= 0 AND preheating_time <= 30000 AND \n" +
                "    \ttemp_max_heat >= 0 AND temp_max_heat <= 1000 AND \n" +
                "    \ttemp_min_treat >= 0 AND temp_min_treat <= 1000 AND \n" +
                "    \ttemp_preheating_start >= 0 AND temp_preheating_start <= 1000 AND \n" +
                "    \ttemp_rmse >= 0 AND temp_rmse <= 100 AND \n" +
                "    \ttemperature_id >= 0 AND temperature_id <= 3 AND \n" +
                "    \ttime_id >= 0 AND time_id <= 2 AND \n" +
                "    \ttreat_time_is >= 0 AND treat_time_is <= 30000 AND \n" +
                "    \ttreatment_category >= 0 AND treatment_category <= 6 AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4 AND \n" +
                "    \ttemp_max_treat >= 0 AND temp_max_treat <= 1000\n" +
                "    )\n" +
                ")");

        // pwm, temperature, time and the two status columns are stored as TEXT, one string per
        // row, and the schema does not check their format. A curve may link to a treatment and to
        // a temperature switch test, and both links are optional.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE TreatmentCurve (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    pwm TEXT NOT NULL,\n" +
                "    serial_number__id INTEGER,\n" +
                "    status_external TEXT NOT NULL,\n" +
                "    status_internal TEXT NOT NULL,\n" +
                "    temperature TEXT NOT NULL,\n" +
                "    temperature_switch_test__id INTEGER,\n" +
                "    time TEXT NOT NULL,\n" +
                "    treatment__id INTEGER,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    voltage TEXT,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // unsent_ids and unsent_data are plain text with no format check. unsent_data defaults to
        // '{}' for inserts that omit it, and user_info__id defaults to -1 like the other tables
        // that gained it in the version-2 block.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE SeldeNor (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    error_message TEXT NOT NULL,\n" +
                "    event_name TEXT NOT NULL,\n" +
                "    unsent_ids TEXT NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    unsent_data TEXT NOT NULL DEFAULT '{}',\n" +
                "    user_info__id INTEGER NOT NULL DEFAULT -1\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // operating_system___type must equal 'android' or 'iOs' exactly; the comparison is
        // case-sensitive, so 'ios' fails. random_number is a REAL in 0..1 and timezone_offset is
        // bounded to -43200..50400. old_user_uuid and operating_system___build_version are the two
        // nullable columns, appended in that order by the version-4 and version-5 blocks.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE UserInfo (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    app_version TEXT NOT NULL,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    device_brand_name TEXT NOT NULL,\n" +
                "    device_model_name TEXT NOT NULL,\n" +
                "    installation_status INTEGER NOT NULL,\n" +
                "    most_recent INTEGER NOT NULL,\n" +
                "    operating_system___country TEXT NOT NULL,\n" +
                "    operating_system___language TEXT NOT NULL,\n" +
                "    operating_system___type TEXT NOT NULL,\n" +
                "    operating_system___version TEXT NOT NULL,\n" +
                "    random_number REAL NOT NULL,\n" +
                "    timezone_offset INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    timestamp INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    old_user_uuid TEXT,\n" +
                "    operating_system___build_version TEXT\n" +
                "    CHECK (\n" +
                "    \toperating_system___type IN ('android', 'iOs') AND \n" +
                "    \trandom_number >= 0 AND random_number <= 1 AND \n" +
                "    \ttimezone_offset >= -43200 AND timezone_offset <= 50400 AND \n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        // Most links are optional. internal_memory__id and serial_number__id are nullable, and so
        // are the four columns from address__id onward, which the version-5 block appends in this
        // order. contact_info___email and contents___message are required.
        ConstraintHelpers.execSql(db, null, "CREATE TABLE UserReport (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    app_version TEXT NOT NULL,\n" +
                "    contact_info___email TEXT NOT NULL,\n" +
                "    contact_info___name TEXT,\n" +
                "    contents___message TEXT NOT NULL,\n" +
                "    contents___title TEXT,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    heat_it_plugged_in INTEGER NOT NULL,\n" +
                "    internal_memory__id INTEGER,\n" +
                "    serial_number__id INTEGER,\n" +
                "    user_info__id INTEGER NOT NULL,\n" +
                "    send_status INTEGER NOT NULL,\n" +
                "    try_to_send_count INTEGER NOT NULL,\n" +
                "    address__id INTEGER,\n" +
                "    defective_device_report__id INTEGER,\n" +
                "    purchase___location TEXT,\n" +
                "    purchase___time TEXT\n" +
                "    CHECK (\n" +
                "    \tsend_status >= 0 AND send_status <= 4\n" +
                "    )\n" +
                ")");

        //region Table Insertions

        ConstraintHelpers.execSql(db, null, "INSERT INTO AppSettings(" +
                "switch___sound," +
                "\n                       switch___vibration," +
                "\n                       switch___kids_mode," +
                "\n                       switch___special_offers," +
                "\n                       switch___push_notifications," +
                "\n                       switch___coarse_location," +
                "\n                       dropdown___dark_mode," +
                "\n                       switch___start_with_volume_buttons," +
                "\n                       special_offers_after_treatment_screen_interacted," +
                "\n                       allow_survey_participation," +
                "\n                       switch___survey," +
                "\n                       switch___send_usage_data," +
                "\n                       send_status," +
                "\n                       try_to_send_count," +
                "\n                       most_recent)" +
                "\n" +
                "\nVALUES (1," +
                "\n        1," +
                "\n        1," +
                "\n        1," +
                "\n        0," +
                "\n        0," +
                "\n        3," +
                "\n        1," +
                "\n        0," +
                "\n        0," +
                "\n        0," +
                "\n        1," +
                "\n        1," +
                "\n        0," +
                "\n        1" +
                "\n)");

        // Seeds a placeholder GeoLocation row with an explicit id of 0 and 'DEFAULT' in each text
        // column it names. An id of 0 leaves the next AUTOINCREMENT id at 1, so automatically
        // numbered rows cannot collide with it. latitude, longitude and accuracy of 0 all sit
        // inside their CHECK ranges. send_status is set to 2 rather than the column default of 1.
        // onCreate alone inserts this row; no upgrade block adds it.
        ConstraintHelpers.execSql(db, null, "INSERT INTO GeoLocation( id," +
                "\n                        accuracy," +
                "\n                        city," +
                "\n                        country," +
                "\n                        created_at," +
                "\n                        district," +
                "\n                        latitude," +
                "\n                        longitude," +
                "\n                        state_prov," +
                "\n                        user_info__id," +
                "\n                        ip_address," +
                "\n                        send_status," +
                "\n                        try_to_send_count)" +
                "\n" +
                "\nVALUES (0," +
                "\n        0," +
                "\n        'DEFAULT'," +
                "\n        'DEFAULT'," +
                "\n        '2022-05-09 00:00:00+00'," +
                "\n        'DEFAULT'," +
                "\n        0," +
                "\n        0," +
                "\n        'DEFAULT'," +
                "\n        0," +
                "\n        'DEFAULT'," +
                "\n        2," +
                "\n        0" +
                "\n)");

        //endregion
    }

    /**
     * Brings a database from fromVersion to toVersion by running each block whose gate it crosses,
     * lowest first. A block gated on fromVersion <= k && toVersion > k performs the step from
     * version k to k+1. For fromVersion 3 and toVersion 6, the blocks for k = 3, 4 and 5 run and
     * those for 1 and 2 are skipped. Later blocks read columns that earlier ones add, so the
     * blocks must keep this order.
     */
    @Override
    public final void onUpgrade(DatabaseConnection connection, int fromVersion, int toVersion) {

        // Every migration statement goes through this one wrapper, in the order written, on the
        // connection the caller passed.
        SqlDatabase db = new SqlDatabase(connection);

        AfterVersion[] callbacksCopy = Arrays.copyOf(callbacks, callbacks.length);
        ArrayList list = new ArrayList<>();
        // Any registered callback ends the upgrade with a NullPointerException before a migration runs
        if (callbacksCopy.length > 0) {
            AfterVersion first = callbacksCopy[0];
            throw null;
        }
        Iterator iterator = kotlin.collections.CollectionsKt.sortedWith(list, new SortComparator(11)).iterator();
        if (iterator.hasNext()) {
            Callbacks.handle(iterator.next());
            throw null;
        }

        // When fromVersion is not below toVersion, no block runs and the schema is left as it is.
        if (fromVersion < toVersion) {
            // Step 1 to 2: eight ADD COLUMN statements, each NOT NULL with a DEFAULT. SQLite
            // refuses to add a NOT NULL column without a non-null default, and that default is the
            // value every existing row receives.
            if (fromVersion <= 1 && toVersion > 1) {

                // On databases upgraded from version 1, existing SeldeNor rows get 'N/A' in
                // unsent_data. The version-5 rebuild copies that value as it is, so those rows
                // keep 'N/A', while rows inserted later, and fresh installs, default to '{}'.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE SeldeNor ADD COLUMN unsent_data TEXT NOT NULL DEFAULT 'N/A'");
                // Existing SeldeNor rows get user_info__id -1. The version-5 rebuild copies this
                // value, and fresh inserts default to the same -1.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE SeldeNor ADD COLUMN user_info__id INTEGER NOT NULL DEFAULT -1");
                // ZenbeRo, SurveyCancel, SurveyQn and SurveyStingEvaluation gain the same -1 user
                // default. The version-5 rebuilds of all four read this column by name, so they
                // depend on this block having run first.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE ZenbeRo ADD COLUMN user_info__id INTEGER NOT NULL DEFAULT -1");
                // SurveyCancel rows written before this step read -1 for their user from here on.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE SurveyCancel ADD COLUMN user_info__id INTEGER NOT NULL DEFAULT -1");
                // SurveyQn gains seven more columns in the version-5 rebuild. Its copy reads
                // user_info__id, which exists only after this line.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE SurveyQn ADD COLUMN user_info__id INTEGER NOT NULL DEFAULT -1");
                // The last of the -1 user columns. SurveyStingEvaluation rows keep this value
                // through the version-5 rebuild.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE SurveyStingEvaluation ADD COLUMN user_info__id INTEGER NOT NULL DEFAULT -1");
                // The default of 3 equals the value the fresh-install seed writes for dark_mode,
                // so upgraded and new installs start with the same setting. The value also sits at
                // the top of the 0..3 CHECK in onCreate's definition.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE AppSettings ADD COLUMN dropdown___dark_mode INTEGER NOT NULL DEFAULT 3");
                // Upgraded AppSettings rows receive 0 here, while the onCreate seed sets this
                // switch to 1 explicitly.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE AppSettings ADD COLUMN switch___start_with_volume_buttons INTEGER NOT NULL DEFAULT 0");
            }
            // Step 2 to 3: creates the two SurveyQf tables and adds one column to
            // AfterTreatmentScreenNoEvent.
            if (fromVersion <= 2 && toVersion > 2) {

                // Created without survey_name and with send_status capped at 3. The version-5
                // block rebuilds this table, raising the cap to 4 and adding survey_name, so a
                // database left at version 3 or 4 rejects send_status 4 here. Plain CREATE TABLE
                // fails if the name exists, and the gate limits this statement to databases from
                // version 2 or earlier.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyQfActive (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    duration_displayed TEXT NOT NULL,\n" +
                        "    gamification_concept___buttons TEXT NOT NULL,\n" +
                        "    gamification_concept___freetext TEXT,\n" +
                        "    overall___rating INTEGER NOT NULL,\n" +
                        "    overall___freetext TEXT,\n" +
                        "    statistics_concept___buttons TEXT NOT NULL,\n" +
                        "    statistics_concept___freetext TEXT,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    why_no_survey___buttons TEXT NOT NULL,\n" +
                        "    why_no_survey___freetext TEXT,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    after_treatment_screen_no_event__id TEXT NOT NULL\n" +
                        "    CHECK (\n" +
                        "    \tgamification_concept___buttons IN ('motivating', 'unnecessary', 'bad_invalid', 'whut', 'other') AND\n" +
                        "    \toverall___rating >= 1 AND overall___rating <= 6 AND\n" +
                        "    \tstatistics_concept___buttons IN ('good_overview', 'okay_more_detailed', 'unnecessary', 'whut', 'other') AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 3\n" +
                        "    )\n" +
                        ")");

                // Follows the same pattern as the table above: a cap of 3 on send_status and no
                // survey_name, both changed by the version-5 rebuild.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE SurveyQfInactive (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    duration_displayed TEXT NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    why_inactive___buttons TEXT NOT NULL,\n" +
                        "    why_inactive___freetext TEXT,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    after_treatment_screen_no_event__id TEXT NOT NULL\n" +
                        "    CHECK (\n" +
                        "    \tsend_status >= 0 AND send_status <= 3\n" +
                        "    )\n" +
                        ")");

                // Existing screens get show_after_survey_treatment 0. The version-5 rebuild of
                // this table selects the column by name, so it relies on this line having run.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE AfterTreatmentScreenNoEvent\n" +
                        "ADD COLUMN show_after_survey_treatment INTEGER NOT NULL DEFAULT 0");
            }
            // Step 3 to 4: adds one nullable column to UserInfo.
            if (fromVersion <= 3 && toVersion > 3) {

                // old_user_uuid is nullable and has no default, so every existing UserInfo row
                // reads NULL in it.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE UserInfo\n" +
                        "ADD COLUMN old_user_uuid TEXT");
            }
            // Step 4 to 5: rebuilds eleven tables, then adds seven columns and two new tables.
            // Each rebuild runs four statements: CREATE TABLE NewTable at the new shape, INSERT
            // INTO NewTable SELECT from the old table, DROP the old table, and RENAME NewTable to
            // the old name. All rebuilds reuse the name NewTable, so each rename must finish
            // before the next CREATE TABLE NewTable, or that CREATE fails because the name is
            // taken.
            if (fromVersion <= 4 && toVersion > 4) {

                // The new SurveyCancel shape is the old columns plus survey_name, with the same
                // CHECK list as onCreate's definition.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    percentage REAL NOT NULL,\n" +
                        "    type TEXT NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL DEFAULT -1,\n" +
                        "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                        "    CHECK (\n" +
                        "    \tpercentage >= 0 AND percentage <= 1 AND\n" +
                        "    \ttype IN ('q0', 'qn', 'pain', 'sting_evaluation') AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // The SELECT names the old columns in the new table's order and supplies the
                // survey_name literal, because an INSERT without a column list matches values by
                // position: 8 values fill 8 columns. Copying id keeps existing ids unchanged, and
                // AUTOINCREMENT then numbers new rows above the largest copied id.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SurveyCancel.id, SurveyCancel.created_at, SurveyCancel.percentage, SurveyCancel.type, SurveyCancel.send_status, SurveyCancel.try_to_send_count, SurveyCancel.user_info__id, '2022' AS survey_name FROM SurveyCancel");
                // The old table is dropped only after its rows are in NewTable, which frees its
                // name for the rename.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SurveyCancel");
                // From here on, SurveyCancel refers to the rebuilt table and NewTable is free
                // again.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SurveyCancel");

                // SurveyQfActive at its newest shape: the send_status cap rises from 3 to 4 and
                // survey_name is appended.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    duration_displayed TEXT NOT NULL,\n" +
                        "    gamification_concept___buttons TEXT NOT NULL,\n" +
                        "    gamification_concept___freetext TEXT,\n" +
                        "    overall___freetext TEXT,\n" +
                        "    overall___rating INTEGER NOT NULL,\n" +
                        "    statistics_concept___buttons TEXT NOT NULL,\n" +
                        "    statistics_concept___freetext TEXT,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    why_no_survey___buttons TEXT NOT NULL,\n" +
                        "    why_no_survey___freetext TEXT,\n" +
                        "    after_treatment_screen_no_event__id TEXT NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                        "    CHECK (\n" +
                        "    \tgamification_concept___buttons IN ('motivating', 'unnecessary', 'bad_invalid', 'whut', 'other') AND\n" +
                        "    \toverall___rating >= 1 AND overall___rating <= 6 AND\n" +
                        "    \tstatistics_concept___buttons IN ('good_overview', 'okay_more_detailed', 'unnecessary', 'whut', 'other') AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // Columns are named rather than copied with *, because the version-3 table lists
                // overall___rating before overall___freetext while NewTable has the reverse order.
                // A positional * would put the rating into the freetext column. A row from the
                // version-3 table passes the new cap, since 0..3 lies inside 0..4.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SurveyQfActive.id, SurveyQfActive.created_at, SurveyQfActive.duration_displayed, SurveyQfActive.gamification_concept___buttons, SurveyQfActive.gamification_concept___freetext, SurveyQfActive.overall___freetext, SurveyQfActive.overall___rating, SurveyQfActive.statistics_concept___buttons, SurveyQfActive.statistics_concept___freetext, SurveyQfActive.user_info__id, SurveyQfActive.why_no_survey___buttons, SurveyQfActive.why_no_survey___freetext, SurveyQfActive.after_treatment_screen_no_event__id, SurveyQfActive.send_status, SurveyQfActive.try_to_send_count, '2022' AS survey_name FROM SurveyQfActive");
                // After this drop, the version-3 definition with its cap of 3 no longer exists.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SurveyQfActive");
                // The rebuilt table now holds the survey_name column that onCreate's definition
                // also has.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SurveyQfActive");

                // AfterTreatmentScreenNoEvent gains content_type. The TEXT primary key without
                // AUTOINCREMENT is kept, and send_status stays at -1..0.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id TEXT NOT NULL PRIMARY KEY,\n" +
                        "    importance_factor INTEGER NOT NULL,\n" +
                        "    installation_time_in_days_range TEXT NOT NULL,\n" +
                        "    interaction_rate_range TEXT NOT NULL,\n" +
                        "    is_active INTEGER NOT NULL,\n" +
                        "    is_advertisement INTEGER NOT NULL,\n" +
                        "    is_primary INTEGER NOT NULL,\n" +
                        "    keep_after_interaction INTEGER NOT NULL,\n" +
                        "    maximum_replay_count INTEGER NOT NULL,\n" +
                        "    maximum_replay_time_in_hours INTEGER NOT NULL,\n" +
                        "    nps_value_range TEXT NOT NULL,\n" +
                        "    sales_channel TEXT,\n" +
                        "    screen_content TEXT NOT NULL,\n" +
                        "    screen_type TEXT NOT NULL,\n" +
                        "    show_if_country_code_not_in_screen_content INTEGER NOT NULL,\n" +
                        "    show_in_shown_screen_slide INTEGER NOT NULL,\n" +
                        "    survey_mode___range_survey_treatments TEXT NOT NULL,\n" +
                        "    survey_mode___show_if_active INTEGER,\n" +
                        "    survey_mode___survey_treatments_range_to_last_event TEXT NOT NULL,\n" +
                        "    time_distance_to_last_screen_range TEXT NOT NULL,\n" +
                        "    timeout_duration INTEGER NOT NULL,\n" +
                        "    treatment_counter___delay_to_last_after_treatment_screen_range TEXT NOT NULL,\n" +
                        "    treatment_counter___n_days INTEGER NOT NULL,\n" +
                        "    treatment_counter___range TEXT NOT NULL,\n" +
                        "    treatment_counter___treatments_in_last_n_days_range TEXT NOT NULL,\n" +
                        "    updated_at TEXT NOT NULL,\n" +
                        "    activity_state TEXT NOT NULL DEFAULT 'pending',\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    show_after_survey_treatment INTEGER NOT NULL DEFAULT 0,\n" +
                        "    content_type TEXT NOT NULL DEFAULT 'different'\n" +
                        "    CHECK (\n" +
                        "    \timportance_factor >= 0 AND importance_factor <= 100 AND\n" +
                        "    \tmaximum_replay_count >= 0 AND maximum_replay_count <= 1000 AND\n" +
                        "    \tscreen_type IN ('nps', 'nps_feedback', 'nps_reward', 'mini_survey_selection', 'mini_survey_number', 'generic_feedback', 'generic_reward', 'after_treatment_saying', 'advertisement_opt_in', 'default_advertisement', 'picture_advertisement', 'request_q0', 'end_survey', 'no_survey_treatment_sad_face', 'request_allow_popups', 'request_coarse_location') AND\n" +
                        "    \ttimeout_duration >= 0 AND timeout_duration <= 60000 AND\n" +
                        "    \ttreatment_counter___n_days >= 0 AND treatment_counter___n_days <= 100 AND\n" +
                        "    \tactivity_state IN ('pending', 'dismissed_with_not_now', 'showed_no_interaction', 'dismissed_with_interaction', 'expired', 'canceled') AND\n" +
                        "    \tsend_status >= -1 AND send_status <= 0 AND\n" +
                        "    \tcontent_type IN ('survey', 'advertisement', 'general', 'fun', 'startup_news', 'different')\n" +
                        "    )\n" +
                        ")");

                // Every old column is copied by name, including show_after_survey_treatment from
                // the version-3 block. content_type is set to the literal 'different', equal to
                // its default, for every existing screen. Because the id is TEXT and copied, rows
                // that refer to a screen id keep pointing at the same screen.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT AfterTreatmentScreenNoEvent.id, AfterTreatmentScreenNoEvent.importance_factor, AfterTreatmentScreenNoEvent.installation_time_in_days_range, AfterTreatmentScreenNoEvent.interaction_rate_range, AfterTreatmentScreenNoEvent.is_active, AfterTreatmentScreenNoEvent.is_advertisement, AfterTreatmentScreenNoEvent.is_primary, AfterTreatmentScreenNoEvent.keep_after_interaction, AfterTreatmentScreenNoEvent.maximum_replay_count, AfterTreatmentScreenNoEvent.maximum_replay_time_in_hours, AfterTreatmentScreenNoEvent.nps_value_range, AfterTreatmentScreenNoEvent.sales_channel, AfterTreatmentScreenNoEvent.screen_content, AfterTreatmentScreenNoEvent.screen_type, AfterTreatmentScreenNoEvent.show_if_country_code_not_in_screen_content, AfterTreatmentScreenNoEvent.show_in_shown_screen_slide, AfterTreatmentScreenNoEvent.survey_mode___range_survey_treatments, AfterTreatmentScreenNoEvent.survey_mode___show_if_active, AfterTreatmentScreenNoEvent.survey_mode___survey_treatments_range_to_last_event, AfterTreatmentScreenNoEvent.time_distance_to_last_screen_range, AfterTreatmentScreenNoEvent.timeout_duration, AfterTreatmentScreenNoEvent.treatment_counter___delay_to_last_after_treatment_screen_range, AfterTreatmentScreenNoEvent.treatment_counter___n_days, AfterTreatmentScreenNoEvent.treatment_counter___range, AfterTreatmentScreenNoEvent.treatment_counter___treatments_in_last_n_days_range, AfterTreatmentScreenNoEvent.updated_at, AfterTreatmentScreenNoEvent.activity_state, AfterTreatmentScreenNoEvent.send_status, AfterTreatmentScreenNoEvent.try_to_send_count, AfterTreatmentScreenNoEvent.show_after_survey_treatment, 'different' AS content_type FROM AfterTreatmentScreenNoEvent");
                // The old screen table goes only after all its rows are in NewTable.
                ConstraintHelpers.execSql(db, null, "DROP TABLE AfterTreatmentScreenNoEvent");
                // NewTable takes the screen table's name, and the next CREATE TABLE NewTable can
                // run.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO AfterTreatmentScreenNoEvent");

                // Same column list as SeldeNor has after the version-2 block; NewTable's
                // definition matches the one in onCreate.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    error_message TEXT NOT NULL,\n" +
                        "    event_name TEXT NOT NULL,\n" +
                        "    unsent_ids TEXT NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    unsent_data TEXT NOT NULL DEFAULT '{}',\n" +
                        "    user_info__id INTEGER NOT NULL DEFAULT -1\n" +
                        "    CHECK (\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // A straight column-for-column copy: all nine columns come from the old table and
                // none from literals. The copy reads unsent_data and user_info__id, which the
                // version-2 block added.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SeldeNor.id, SeldeNor.created_at, SeldeNor.error_message, SeldeNor.event_name, SeldeNor.unsent_ids, SeldeNor.send_status, SeldeNor.try_to_send_count, SeldeNor.unsent_data, SeldeNor.user_info__id FROM SeldeNor");
                // The old SeldeNor is dropped after the copy, releasing its name.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SeldeNor");
                // SeldeNor now carries the definition that onCreate uses.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SeldeNor");

                // SurveyQn gains seven columns, from duration_displayed to valid_for_post_x, and
                // its full CHECK list.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    control_group___treatment_type TEXT NOT NULL,\n" +
                        "    control_group___user_anticipated_repeated_treatment TEXT NOT NULL,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    general___body_site TEXT NOT NULL,\n" +
                        "    general___extra_treatment_ids TEXT NOT NULL,\n" +
                        "    general___insect_species TEXT NOT NULL,\n" +
                        "    general___number_treatments TEXT NOT NULL,\n" +
                        "    general___serial_number__id INTEGER NOT NULL,\n" +
                        "    general___time_since_bite TEXT NOT NULL,\n" +
                        "    general___treated_myself INTEGER NOT NULL,\n" +
                        "    heat_it_points INTEGER NOT NULL,\n" +
                        "    post_0___completeness_info TEXT NOT NULL,\n" +
                        "    post_0___survey_sting_evaluation__id INTEGER,\n" +
                        "    post_1___completeness_info TEXT NOT NULL,\n" +
                        "    post_1___survey_sting_evaluation__id INTEGER,\n" +
                        "    post_2___completeness_info TEXT NOT NULL,\n" +
                        "    post_2___survey_sting_evaluation__id INTEGER,\n" +
                        "    pre___survey_sting_evaluation__id INTEGER NOT NULL,\n" +
                        "    treatment___repeated_count_due_to_user_error INTEGER NOT NULL,\n" +
                        "    treatment___requested_temperature INTEGER NOT NULL,\n" +
                        "    treatment___requested_time INTEGER NOT NULL,\n" +
                        "    treatment___treatment__id INTEGER,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    timestamp INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL DEFAULT -1,\n" +
                        "    duration_displayed INTEGER,\n" +
                        "    general___extra_qn_ids TEXT NOT NULL DEFAULT '{}',\n" +
                        "    general___why_retreated TEXT,\n" +
                        "    post_x___completeness_info TEXT NOT NULL DEFAULT '{}',\n" +
                        "    post_x___survey_sting_evaluation_ids TEXT NOT NULL DEFAULT '{}',\n" +
                        "    survey_name TEXT NOT NULL DEFAULT '2022',\n" +
                        "    valid_for_post_x INTEGER NOT NULL DEFAULT 0\n" +
                        "    CHECK (\n" +
                        "    \tcontrol_group___treatment_type IN ('survey', 'delay', 'placebo') AND\n" +
                        "    \tcontrol_group___user_anticipated_repeated_treatment IN ('yes', 'no_not_displayed', 'no_explicit_rejection', 'not_available_due_to_standard_treatment', 'no_conditions_to_show_not_yet_fulfilled') AND\n" +
                        "    \tgeneral___body_site IN ('face', 'head', 'throat', 'neck', 'chest', 'upper_back', 'upperarm_front', 'upperarm_back', 'lowerarm_inside', 'lowerarm_outside', 'palm', 'back_of_hand', 'belly', 'lower_back', 'crotch', 'butt', 'thigh_top', 'thigh_back', 'shinbone', 'calf', 'ankle_front', 'ankle_back', 'foot', 'sole') AND\n" +
                        "    \tgeneral___insect_species IN ('mosquito', 'horsefly', 'bee_wasp', 'other_unknown') AND\n" +
                        "    \tgeneral___number_treatments IN ('first', 'second', 'more', 'unknown') AND\n" +
                        "    \tgeneral___time_since_bite IN ('lt_five_min', 'five_to_sixty_min', 'one_to_six_hours', 'gt_six_hours', 'unknown') AND\n" +
                        "    \tpost_0___completeness_info IN ('pending', 'complete', 'incomplete_due_to_user_cancellation', 'incomplete_due_to_timeout') AND\n" +
                        "    \tpost_1___completeness_info IN ('pending', 'complete', 'incomplete_due_to_user_cancellation', 'incomplete_due_to_timeout') AND\n" +
                        "    \tpost_2___completeness_info IN ('pending', 'complete', 'incomplete_due_to_user_cancellation', 'incomplete_due_to_timeout', 'not_required_due_to_placebo', 'not_required_due_to_delay', 'incomplete_due_to_re_treatment') AND\n" +
                        "    \ttreatment___requested_temperature >= 0 AND treatment___requested_temperature <= 3 AND\n" +
                        "    \ttreatment___requested_time >= 0 AND treatment___requested_time <= 3 AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4 AND\n" +
                        "    \tduration_displayed >= 0 AND duration_displayed <= 3600000 AND\n" +
                        "    \tgeneral___why_retreated IN ('application_error', 'itch_or_pain_came_back', 'application_was_not_successfully', 'other_unknown', 'accidentally_delayed', 'too_strong', 'too_cold_treatment', 'wrong_settings_selected')\n" +
                        "    )\n" +
                        ")");

                // The 27 old columns are copied by name. The seven new ones get NULL, '{}', NULL,
                // '{}', '{}', the survey literal and 0. The NULLs in duration_displayed and
                // general___why_retreated pass their CHECKs, because a CHECK rejects only a false
                // result and a comparison with NULL is neither true nor false.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SurveyQn.id, SurveyQn.control_group___treatment_type, SurveyQn.control_group___user_anticipated_repeated_treatment, SurveyQn.created_at, SurveyQn.general___body_site, SurveyQn.general___extra_treatment_ids, SurveyQn.general___insect_species, SurveyQn.general___number_treatments, SurveyQn.general___serial_number__id, SurveyQn.general___time_since_bite, SurveyQn.general___treated_myself, SurveyQn.heat_it_points, SurveyQn.post_0___completeness_info, SurveyQn.post_0___survey_sting_evaluation__id, SurveyQn.post_1___completeness_info, SurveyQn.post_1___survey_sting_evaluation__id, SurveyQn.post_2___completeness_info, SurveyQn.post_2___survey_sting_evaluation__id, SurveyQn.pre___survey_sting_evaluation__id, SurveyQn.treatment___repeated_count_due_to_user_error, SurveyQn.treatment___requested_temperature, SurveyQn.treatment___requested_time, SurveyQn.treatment___treatment__id, SurveyQn.send_status, SurveyQn.timestamp, SurveyQn.try_to_send_count, SurveyQn.user_info__id, NULL AS duration_displayed, '{}' AS general___extra_qn_ids, NULL AS general___why_retreated, '{}' AS post_x___completeness_info, '{}' AS post_x___survey_sting_evaluation_ids, '2022' AS survey_name, 0 AS valid_for_post_x FROM SurveyQn");
                // Once this drop runs, no SurveyQn row exists outside NewTable.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SurveyQn");
                // After this rename, SurveyQn holds all of its old rows plus the seven new
                // columns.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SurveyQn");

                // survey_name is the one column the SELECT below does not read from the old table.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    duration_displayed INTEGER NOT NULL,\n" +
                        "    duration_itch INTEGER NOT NULL,\n" +
                        "    duration_pain INTEGER NOT NULL,\n" +
                        "    evaluation_type TEXT NOT NULL,\n" +
                        "    number_preserved_bite_info INTEGER NOT NULL,\n" +
                        "    other_methods TEXT NOT NULL,\n" +
                        "    side_effects___buttons TEXT NOT NULL,\n" +
                        "    side_effects___freetext TEXT,\n" +
                        "    value_itch INTEGER NOT NULL,\n" +
                        "    value_pain INTEGER NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL DEFAULT -1,\n" +
                        "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                        "    CHECK (\n" +
                        "    \tevaluation_type IN ('pre', 'post_0', 'post_1', 'post_2', 'post_x') AND\n" +
                        "    \tvalue_itch >= 0 AND value_itch <= 10 AND\n" +
                        "    \tvalue_pain >= 0 AND value_pain <= 10 AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // Fifteen columns are copied by name, plus the survey_name literal. Existing
                // value_itch and value_pain entries are re-checked against 0..10 as they are
                // inserted.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SurveyStingEvaluation.id, SurveyStingEvaluation.created_at, SurveyStingEvaluation.duration_displayed, SurveyStingEvaluation.duration_itch, SurveyStingEvaluation.duration_pain, SurveyStingEvaluation.evaluation_type, SurveyStingEvaluation.number_preserved_bite_info, SurveyStingEvaluation.other_methods, SurveyStingEvaluation.side_effects___buttons, SurveyStingEvaluation.side_effects___freetext, SurveyStingEvaluation.value_itch, SurveyStingEvaluation.value_pain, SurveyStingEvaluation.send_status, SurveyStingEvaluation.try_to_send_count, SurveyStingEvaluation.user_info__id, '2022' AS survey_name FROM SurveyStingEvaluation");
                // The old table is dropped after the copy.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SurveyStingEvaluation");
                // The rebuilt table takes the old name.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SurveyStingEvaluation");

                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    duration_displayed TEXT NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    why_inactive___buttons TEXT NOT NULL,\n" +
                        "    why_inactive___freetext TEXT,\n" +
                        "    after_treatment_screen_no_event__id TEXT NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                        "    CHECK (\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // Nine columns are copied and survey_name is supplied as a literal. Rows from the
                // version-3 table pass the new cap, since 0..3 lies inside 0..4.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SurveyQfInactive.id, SurveyQfInactive.created_at, SurveyQfInactive.duration_displayed, SurveyQfInactive.user_info__id, SurveyQfInactive.why_inactive___buttons, SurveyQfInactive.why_inactive___freetext, SurveyQfInactive.after_treatment_screen_no_event__id, SurveyQfInactive.send_status, SurveyQfInactive.try_to_send_count, '2022' AS survey_name FROM SurveyQfInactive");
                // Drops the version-3 table, including its cap of 3 on send_status.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SurveyQfInactive");
                // After this rename, SurveyQfInactive matches onCreate's definition.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SurveyQfInactive");

                // SurveyPain gains the two additional_treatment_ids columns and survey_name.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    first_stimulus___duration_displayed INTEGER NOT NULL,\n" +
                        "    first_stimulus___rating INTEGER NOT NULL,\n" +
                        "    first_stimulus___serial_number__id INTEGER NOT NULL,\n" +
                        "    first_stimulus___treatment__id INTEGER NOT NULL,\n" +
                        "    heat_it_points INTEGER NOT NULL,\n" +
                        "    second_stimulus___duration_displayed INTEGER NOT NULL,\n" +
                        "    second_stimulus___rating INTEGER NOT NULL,\n" +
                        "    second_stimulus___serial_number__id INTEGER NOT NULL,\n" +
                        "    second_stimulus___treatment__id INTEGER NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    first_stimulus___additional_treatment_ids TEXT NOT NULL DEFAULT '{}',\n" +
                        "    second_stimulus___additional_treatment_ids TEXT NOT NULL DEFAULT '{}',\n" +
                        "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                        "    CHECK (\n" +
                        "    \tfirst_stimulus___duration_displayed >= 0 AND first_stimulus___duration_displayed <= 3600000 AND\n" +
                        "    \tfirst_stimulus___rating >= 0 AND first_stimulus___rating <= 10 AND\n" +
                        "    \tsecond_stimulus___duration_displayed >= 0 AND second_stimulus___duration_displayed <= 3600000 AND\n" +
                        "    \tsecond_stimulus___rating >= 0 AND second_stimulus___rating <= 10 AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // Fourteen columns are copied. The three new ones get '{}', '{}' and the survey
                // literal, the same values their defaults would give.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SurveyPain.id, SurveyPain.created_at, SurveyPain.first_stimulus___duration_displayed, SurveyPain.first_stimulus___rating, SurveyPain.first_stimulus___serial_number__id, SurveyPain.first_stimulus___treatment__id, SurveyPain.heat_it_points, SurveyPain.second_stimulus___duration_displayed, SurveyPain.second_stimulus___rating, SurveyPain.second_stimulus___serial_number__id, SurveyPain.second_stimulus___treatment__id, SurveyPain.user_info__id, SurveyPain.send_status, SurveyPain.try_to_send_count, '{}' AS first_stimulus___additional_treatment_ids, '{}' AS second_stimulus___additional_treatment_ids, '2022' AS survey_name FROM SurveyPain");
                // The old SurveyPain is dropped after the copy.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SurveyPain");
                // The rebuilt SurveyPain takes the old name.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SurveyPain");

                // ZenbeRo gains survey_name, and user_info__id keeps its -1 default.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    badge_name TEXT NOT NULL,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    heat_it_points INTEGER NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL DEFAULT -1,\n" +
                        "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                        "    CHECK (\n" +
                        "    \tbadge_name IN ('streak_bronze', 'streak_silver', 'streak_gold', 'quality_bronze', 'quality_silver', 'quality_gold', 'special_q0', 'special_consistent', 'special_many') AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // Seven columns are copied by name, and survey_name comes from the literal.
                // Existing badge_name values are re-checked against the nine allowed strings on
                // insert.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT ZenbeRo.id, ZenbeRo.badge_name, ZenbeRo.created_at, ZenbeRo.heat_it_points, ZenbeRo.send_status, ZenbeRo.try_to_send_count, ZenbeRo.user_info__id, '2022' AS survey_name FROM ZenbeRo");
                // The old ZenbeRo is dropped after the copy.
                ConstraintHelpers.execSql(db, null, "DROP TABLE ZenbeRo");
                // The rebuilt ZenbeRo takes the old name.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO ZenbeRo");

                // Treatment gains temp_max_treat and six usage_evaluation___ columns, all
                // nullable.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    geo_location__id INTEGER,\n" +
                        "    geo_location_added_at TEXT,\n" +
                        "    heating_slope INTEGER,\n" +
                        "    idle_voltage INTEGER,\n" +
                        "    maxload_voltage INTEGER,\n" +
                        "    mean_pwm_treat INTEGER NOT NULL,\n" +
                        "    preheating_time INTEGER NOT NULL,\n" +
                        "    serial_number__id INTEGER NOT NULL,\n" +
                        "    temp_max_heat INTEGER NOT NULL,\n" +
                        "    temp_min_treat INTEGER NOT NULL,\n" +
                        "    temp_preheating_start INTEGER NOT NULL,\n" +
                        "    temp_rmse INTEGER NOT NULL,\n" +
                        "    temperature_id INTEGER NOT NULL,\n" +
                        "    time_id INTEGER NOT NULL,\n" +
                        "    treat_time_is INTEGER NOT NULL,\n" +
                        "    treatment_category INTEGER NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    timestamp INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    temp_max_treat INTEGER,\n" +
                        "    usage_evaluation___applied_time INTEGER,\n" +
                        "    usage_evaluation___applied_to_skin INTEGER,\n" +
                        "    usage_evaluation___applied_too_early INTEGER,\n" +
                        "    usage_evaluation___average_applied_temperature INTEGER,\n" +
                        "    usage_evaluation___device_was_applied_to_skin INTEGER,\n" +
                        "    usage_evaluation___removed_too_early INTEGER\n" +
                        "    CHECK (\n" +
                        "    \theating_slope >= 0 AND heating_slope <= 500 AND\n" +
                        "    \tidle_voltage >= 2000 AND idle_voltage <= 10000 AND\n" +
                        "    \tmaxload_voltage >= 2000 AND maxload_voltage <= 10000 AND\n" +
                        "    \tmean_pwm_treat >= 0 AND mean_pwm_treat <= 2047 AND\n" +
                        "    \tpreheating_time >= 0 AND preheating_time <= 30000 AND\n" +
                        "    \ttemp_max_heat >= 0 AND temp_max_heat <= 1000 AND\n" +
                        "    \ttemp_min_treat >= 0 AND temp_min_treat <= 1000 AND\n" +
                        "    \ttemp_preheating_start >= 0 AND temp_preheating_start <= 1000 AND\n" +
                        "    \ttemp_rmse >= 0 AND temp_rmse <= 100 AND\n" +
                        "    \ttemperature_id >= 0 AND temperature_id <= 3 AND\n" +
                        "    \ttime_id >= 0 AND time_id <= 2 AND\n" +
                        "    \ttreat_time_is >= 0 AND treat_time_is <= 30000 AND\n" +
                        "    \ttreatment_category >= 0 AND treatment_category <= 6 AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4 AND\n" +
                        "    \ttemp_max_treat >= 0 AND temp_max_treat <= 1000\n" +
                        "    )\n" +
                        ")");

                // 22 columns are copied and the seven new ones are NULL. A NULL temp_max_treat
                // passes the 0..1000 check, so old rows need no value for it. Each existing row is
                // re-checked against the full bound list as it is inserted.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT Treatment.id, Treatment.created_at, Treatment.geo_location__id, Treatment.geo_location_added_at, Treatment.heating_slope, Treatment.idle_voltage, Treatment.maxload_voltage, Treatment.mean_pwm_treat, Treatment.preheating_time, Treatment.serial_number__id, Treatment.temp_max_heat, Treatment.temp_min_treat, Treatment.temp_preheating_start, Treatment.temp_rmse, Treatment.temperature_id, Treatment.time_id, Treatment.treat_time_is, Treatment.treatment_category, Treatment.user_info__id, Treatment.send_status, Treatment.timestamp, Treatment.try_to_send_count, NULL AS temp_max_treat, NULL AS usage_evaluation___applied_time, NULL AS usage_evaluation___applied_to_skin, NULL AS usage_evaluation___applied_too_early, NULL AS usage_evaluation___average_applied_temperature, NULL AS usage_evaluation___device_was_applied_to_skin, NULL AS usage_evaluation___removed_too_early FROM Treatment");
                // The old Treatment is dropped after the copy.
                ConstraintHelpers.execSql(db, null, "DROP TABLE Treatment");
                // The rebuilt Treatment takes the old name.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO Treatment");

                // SurveyQ0 gains survey_name; age and gender keep the bucket lists onCreate uses.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    age TEXT NOT NULL,\n" +
                        "    comorbidities___buttons TEXT NOT NULL,\n" +
                        "    comorbidities___freetext TEXT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    duration_displayed TEXT NOT NULL,\n" +
                        "    gender TEXT NOT NULL,\n" +
                        "    heat_it_points INTEGER NOT NULL,\n" +
                        "    survey_pain__id INTEGER,\n" +
                        "    treatment_count_before_join INTEGER NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    survey_name TEXT NOT NULL DEFAULT '2022'\n" +
                        "    CHECK (\n" +
                        "    \tage IN ('under12', 'under19', 'under26', 'under36', 'under46', 'under56', 'under66', 'over65', 'wont_say') AND\n" +
                        "    \tgender IN ('male', 'female', 'diverse', 'wont_say') AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // Thirteen columns are copied, plus the survey literal.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SurveyQ0.id, SurveyQ0.age, SurveyQ0.comorbidities___buttons, SurveyQ0.comorbidities___freetext, SurveyQ0.created_at, SurveyQ0.duration_displayed, SurveyQ0.gender, SurveyQ0.heat_it_points, SurveyQ0.survey_pain__id, SurveyQ0.treatment_count_before_join, SurveyQ0.user_info__id, SurveyQ0.send_status, SurveyQ0.try_to_send_count, '2022' AS survey_name FROM SurveyQ0");
                // The old SurveyQ0 is dropped after the copy.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SurveyQ0");
                // This is the last rebuild in this block; NewTable is free from here on.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SurveyQ0");

                // Existing settings rows get 1, the same value a fresh install's seed row takes
                // from this default.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE AppSettings\n" +
                        "ADD COLUMN switch___interested_in_general_information INTEGER NOT NULL DEFAULT 1");

                // Existing rows get the same default of 1 as the switch above.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE AppSettings\n" +
                        "ADD COLUMN switch___interested_in_special_offers INTEGER NOT NULL DEFAULT 1");

                // Nullable, so existing UserInfo rows read NULL. It is appended after
                // old_user_uuid, matching onCreate's order.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE UserInfo\n" +
                        "ADD COLUMN operating_system___build_version TEXT");

                // The four UserReport columns are added in onCreate's order: address__id,
                // defective_device_report__id, purchase___location, purchase___time. All are
                // nullable, so existing reports hold NULL in each.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE UserReport\n" +
                        "ADD COLUMN address__id INTEGER");

                // Refers to the DefectiveDeviceReport table that this block creates further down;
                // no constraint ties the two.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE UserReport\n" +
                        "ADD COLUMN defective_device_report__id INTEGER");

                // Free text with no CHECK; existing reports read NULL.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE UserReport\n" +
                        "ADD COLUMN purchase___location TEXT");

                // The last UserReport column. After it, UserReport's column list equals
                // onCreate's.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE UserReport\n" +
                        "ADD COLUMN purchase___time TEXT");

                // Address and DefectiveDeviceReport first appear in this block, and their
                // definitions equal those in onCreate. Plain CREATE TABLE fails on an existing
                // name, and the gate keeps these statements from running on databases already at
                // version 5 or later.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE Address (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    city TEXT NOT NULL,\n" +
                        "    country_code TEXT NOT NULL,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    state TEXT,\n" +
                        "    street TEXT NOT NULL,\n" +
                        "    street_2 TEXT,\n" +
                        "    zip TEXT NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL\n" +
                        "    CHECK (\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // Created after the UserReport column that refers to it. With no FOREIGN KEY, that
                // order has no effect.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE DefectiveDeviceReport (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    already_working INTEGER,\n" +
                        "    app_version TEXT NOT NULL,\n" +
                        "    cleaning_status INTEGER,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    error_reason TEXT NOT NULL,\n" +
                        "    heat_it_error__ids TEXT NOT NULL,\n" +
                        "    serial_number__id INTEGER,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    working_on_other_phone TEXT,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL\n" +
                        "    CHECK (\n" +
                        "    \terror_reason IN ('hardware_defect', 'counterpart_defect_2021', 'counterpart_defect_2022', 'counterpart_defect_different', 'mechanical_defect', 'lost_device', 'different_defect', 'not_blinking_at_all', 'blinking_red', 'blinking_different', 'device_not_supported', 'out_of_warranty', 'already_returned') AND\n" +
                        "    \tworking_on_other_phone IN ('yes', 'no', 'not_tested') AND\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");
            }
            // Step 5 to 6: rebuilds SerialNumber and appends one Flash column. A database already
            // at version 5 runs only this block.
            if (fromVersion <= 5 && toVersion > 5) {

                // SerialNumber at its newest shape: the eleven existing columns in their old
                // order, then eight nullable ones.
                ConstraintHelpers.execSql(db, null, "CREATE TABLE NewTable (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    created_at TEXT NOT NULL,\n" +
                        "    firmware_version TEXT,\n" +
                        "    hardware_version TEXT,\n" +
                        "    production_timestamp TEXT NOT NULL,\n" +
                        "    sales_channel TEXT,\n" +
                        "    serial_string TEXT NOT NULL,\n" +
                        "    user_info__id INTEGER NOT NULL,\n" +
                        "    last_used INTEGER NOT NULL,\n" +
                        "    send_status INTEGER NOT NULL,\n" +
                        "    try_to_send_count INTEGER NOT NULL,\n" +
                        "    bootloader_version_semantic TEXT,\n" +
                        "    efm8_uuid TEXT,\n" +
                        "    firmware_version_semantic TEXT,\n" +
                        "    manufacturing_location TEXT,\n" +
                        "    product_id INTEGER,\n" +
                        "    product_sub_id INTEGER,\n" +
                        "    product_version_semantic TEXT,\n" +
                        "    udi_di TEXT\n" +
                        "    CHECK (\n" +
                        "    \tsend_status >= 0 AND send_status <= 4\n" +
                        "    )\n" +
                        ")");

                // Eleven columns are copied by name, and the eight new ones are NULL. None of the
                // new columns has a CHECK or NOT NULL, so NULL is accepted for each.
                ConstraintHelpers.execSql(db, null, "INSERT INTO NewTable SELECT SerialNumber.id, SerialNumber.created_at, SerialNumber.firmware_version, SerialNumber.hardware_version, SerialNumber.production_timestamp, SerialNumber.sales_channel, SerialNumber.serial_string, SerialNumber.user_info__id, SerialNumber.last_used, SerialNumber.send_status, SerialNumber.try_to_send_count, NULL AS bootloader_version_semantic, NULL AS efm8_uuid, NULL AS firmware_version_semantic, NULL AS manufacturing_location, NULL AS product_id, NULL AS product_sub_id, NULL AS product_version_semantic, NULL AS udi_di FROM SerialNumber");
                // The old SerialNumber is dropped after the copy.
                ConstraintHelpers.execSql(db, null, "DROP TABLE SerialNumber");
                // The rename comes last, after the copy and the drop, which frees NewTable for any
                // later rebuild done the same way.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE NewTable RENAME TO SerialNumber");

                // Nullable, so existing Flash rows get NULL and no rebuild is needed. ADD COLUMN
                // puts it last, where onCreate also lists it.
                ConstraintHelpers.execSql(db, null, "ALTER TABLE Flash\n" +
                        "ADD COLUMN hex_configuration TEXT");
            }
        }
    }
}
