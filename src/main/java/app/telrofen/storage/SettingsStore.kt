package app.telrofen.storage

import android.content.Context
import prefs.BooleanPrefDelegate
import prefs.PrefStore

/**
 * The two settings MainActivity applies itself: the theme mode (before the first screen is
 * inflated) and whether the volume keys start a treatment. Every read goes to the
 * SharedPreferences, so a value saved from the settings screen is seen by the next read.
 */
class SettingsStore(private val storage: PrefStore) {
    /**
     * Backed by the private "app_settings" preferences file.
     */
    constructor(context: Context) : this(PrefStore(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)))

    /**
     * 0 light, 1 dark, 2 follow the system. Unset reads as 3, the database's default for the same
     * setting (AppSettings.dropdown___dark_mode), which MainActivity leaves as it is.
     */
    var themeMode: Short
        get() = (storage.getInt("theme_mode") ?: 3).toShort()
        set(value) = storage.putInt(value.toInt(), "theme_mode")

    /**
     * Reads false while the key has never been saved.
     */
    var volumeKeysEnabled by BooleanPrefDelegate(storage, "volume_keys_enabled", false)
}
