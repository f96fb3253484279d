package app.survey3

import app.achievements.earnedAchievements
import app.database.queries.LocationEvaluation
import app.di2.AppDatabase
import app.event.Stats
import app.resource.StringResource
import app.telrofen.storage.AppPreferences
import survey.event.AppResources
import text.StringResolver

/**
 * What the statistics screen shows, read from what is stored: the badges earned (ZenbeRo), the
 * number of treatments, the streak and points the surveys keep in the settings, the level the
 * treatment count reached (its name is the title) and, per body site, how many surveys were taken
 * there with the mean itch and pain rated before the treatment (unrated values, stored as -1, left out).
 */
fun readStatistics(database: AppDatabase, settings: AppPreferences): Stats {
    val treatments = BoundQuery(database.handle, "SELECT count(id) FROM Treatment", 0, {}) { it.getLong(0)!! }.executeAsOne().toInt()
    // The map keeps the query's order, busiest site first.
    val locations = LinkedHashMap<String, LocationEvaluation>()
    // nullif turns -1 into NULL, which avg skips: pain ratings 4, -1 and 6 give 5. Surveys without
    // an evaluation still count, and a site with no rating gets a NULL mean.
    BoundQuery(database.handle, "SELECT q.general___body_site, count(q.id), avg(nullif(e.value_itch, -1)), avg(nullif(e.value_pain, -1)) " +
        "FROM SurveyQn q LEFT JOIN SurveyStingEvaluation e ON e.id = q.pre___survey_sting_evaluation__id " +
        "GROUP BY q.general___body_site ORDER BY count(q.id) DESC", 0, {}) { c ->
        LocationEvaluation(c.getString(0)!!, c.getLong(1)!!, c.getDouble(2), c.getDouble(3))
    }.executeAsList().forEach { locations[it.bodySite] = it }
    return Stats(ArrayList(earnedAchievements(database)), treatments, settings.currentStreak, settings.totalPoints,
        StringResolver(levelName(treatments)), locations)
}

/** The level names go by the treatment count: up to 2, 5, 10, 20, 50, 100, 200 and 500 (and beyond). */
private fun levelName(treatments: Int): StringResource = when {
    // The bounds are inclusive: 3 treatments already gets the up-to-5 name, and anything above 200
    // gets the last one.
    treatments <= 2 -> AppResources.stringSurveyStatsOverviewLevelNameLte2
    treatments <= 5 -> AppResources.stringSurveyStatsOverviewLevelNameLte5
    treatments <= 10 -> AppResources.stringSurveyStatsOverviewLevelNameLte10
    treatments <= 20 -> AppResources.stringSurveyStatsOverviewLevelNameLte20
    treatments <= 50 -> AppResources.stringSurveyStatsOverviewLevelNameLte50
    treatments <= 100 -> AppResources.stringSurveyStatsOverviewLevelNameLte100
    treatments <= 200 -> AppResources.stringSurveyStatsOverviewLevelNameLte200
    else -> AppResources.stringSurveyStatsOverviewLevelNameLte500
}
