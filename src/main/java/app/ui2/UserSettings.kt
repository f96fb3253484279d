package app.ui2

import app.di2.AppDatabase
import app.survey3.BoundQuery

/** What the sync jobs read of the user's saved settings. */
class UserSettings(@JvmField val enableGeolocation: Boolean)

/**
 * The user's settings as last saved (the AppSettings row marked most recent): its coarse-location switch
 * allows the geolocation. Before any settings were saved no location is used.
 */
fun loadUserSettings(database: AppDatabase): UserSettings {
    val coarseLocation = BoundQuery(database.handle, "SELECT switch___coarse_location FROM AppSettings WHERE most_recent = ? ORDER BY id DESC LIMIT 1", 1,
        { bindBoolean(0, true) }) { it.getBoolean(0) ?: false }.executeAsOneOrNull()
    return UserSettings(coarseLocation ?: false)
}
