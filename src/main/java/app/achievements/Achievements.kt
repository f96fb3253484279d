package app.achievements

import app.di2.AppDatabase
import app.survey3.BoundQuery

/** The names of the badges already earned, as stored in the ZenbeRo table. */
fun earnedAchievements(database: AppDatabase): List<String> =
    BoundQuery(database.handle, "SELECT DISTINCT badge_name FROM ZenbeRo", 0, {}) { it.getString(0)!! }.executeAsList()
