package app.ui2

import app.di2.AppDatabase
import app.event.SafeSettings
import app.settings.AppSettings
import app.settings.AppSettingsCursorMapper
import app.settings.AppSettingsFactory
import app.settings.LastInsertRowId
import app.survey3.BoundQuery
import kotlinx.datetime.Clock

/** What the sync jobs read of the user's saved settings. */
class UserSettings(@JvmField val enableGeolocation: Boolean)

/**
 * The user's settings as last saved (the AppSettings row marked most recent): its coarse-location switch
 * allows the geolocation. Before any settings were saved no location is used.
 */
fun loadUserSettings(database: AppDatabase): UserSettings {
    /**
     * most_recent is bound to true. ORDER BY id DESC LIMIT 1 takes the newest if more than one row
     * carries the mark, and a NULL column reads as false.
     */
    val coarseLocation = BoundQuery(database.handle, "SELECT switch___coarse_location FROM AppSettings WHERE most_recent = ? ORDER BY id DESC LIMIT 1", 1,
        { bindBoolean(0, true) }) { it.getBoolean(0) ?: false }.executeAsOneOrNull()
    /**
     * No saved row at all also means no geolocation.
     */
    return UserSettings(coarseLocation ?: false)
}

/** The AppSettings row marked most recent (the schema seeds one with the defaults). */
private fun mostRecentAppSettings(database: AppDatabase): AppSettings? =
    BoundQuery(database.handle, "SELECT id, allow_survey_participation, created_at, most_recent, special_offers_after_treatment_screen_interacted, switch___coarse_location, switch___kids_mode, switch___push_notifications, switch___send_usage_data, switch___sound, switch___special_offers, switch___survey, switch___vibration, user_info__id, send_status, try_to_send_count, dropdown___dark_mode, switch___start_with_volume_buttons, switch___interested_in_general_information, switch___interested_in_special_offers FROM AppSettings WHERE most_recent = ? ORDER BY id DESC LIMIT 1",
        1, { bindBoolean(0, true) }) { AppSettingsCursorMapper(AppSettingsFactory.first, database.appSettingsQueries, 0)(it as app.database.SqlCursor) }.executeAsOneOrNull()

/** The settings the state machine starts with: the switches of the most recent AppSettings row. */
fun loadSettings(database: AppDatabase): SafeSettings = mostRecentAppSettings(database)!!.run {
    // The !! above throws when no row is marked most recent. The arguments are positional and must
    // follow the order of SafeSettings' constructor.
    SafeSettings(switchSpecialOffers, switchInterestedInGeneralInformation, switchInterestedInSpecialOffers, switchSound, switchVibration, switchKidsMode,
        switchSurvey, switchSendUsageData, switchPushNotifications, dropdownDarkMode, switchStartWithVolumeButtons)
}

/**
 * Stores [settings] as the new most recent AppSettings row, to be sent; the rows before it lose the mark. What
 * SafeSettings does not hold (survey participation allowed, the coarse location, ...) carries over from the row before.
 */
fun storeSettings(database: AppDatabase, settings: SafeSettings) {
    // Read before the insert, or the new row would already be the most recent one.
    val last = mostRecentAppSettings(database)
    // The next id is max(id) + 1, so 41 gives 42 and an empty table gives 1. Past 32767 the Short
    // cast wraps.
    val id = (((database.appSettingsQueries.lastInsertRowId.executeAsOne() as LastInsertRowId).max?.toInt() ?: 0) + 1).toShort()
    // The arguments follow the column order of the select. The new row carries the most-recent
    // mark and starts with send status 1 and a try count of 0. created_at is the current instant
    // as ISO-8601 text.
    database.specialQueries.insertAppSettings(AppSettings(id, last?.allowSurveyParticipation ?: false, Clock.System.now().toString(), true,
        last?.specialOffersAfterTreatmentScreenInteracted ?: false, last?.switchCoarseLocation ?: false, settings.enableKidsMode, settings.enablePushNotifications,
        settings.allowSendingUsageData, settings.enableSound, settings.allowSpecialOffers, settings.participateSurvey, settings.enableVibration, last?.userInfoId,
        1, 0, settings.darkMode, settings.startWithVolumeButtons, settings.interestedInGeneralInformation, settings.interestedInSpecialOffers))
    // Runs after the insert with the new id, so the mark stays only on the new row.
    database.specialQueries.updateAppSettings(id)
}
