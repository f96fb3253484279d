package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.ka.kamedi.heat_it.R

/**
 * The statistics screen's body: the level reached (its title), the overview (treatments, streak,
 * points, badges earned) and, per body site, the surveys taken there with the mean itch and pain
 * rated (a dash where none was rated).
 */
@Composable
fun StatisticsBody(screen: StatisticsScreen) {
    // The column scrolls because the list of sites grows with locationEvaluation.
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(screen.titleStringDesc, style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.survey_stats_overview_chooser_title), style = MaterialTheme.typography.subtitle1)
        Text("${stringResource(R.string.survey_stats_overview_total_tracked_treatment_count_name)} ${screen.totalTreatments}")
        Text("${stringResource(R.string.survey_stats_overview_streak_name)} ${screen.currentStreakValue}")
        // The points come before their label here, unlike the other overview lines.
        Text("${screen.totalPoints} ${stringResource(R.string.survey_qf_feedback_active_users_statistics_concept_whut)}")
        Text("${stringResource(R.string.survey_stats_badges_chooser_title)} ${screen.grantedBadges.size}")
        // Sites appear in the iteration order of locationEvaluation.
        for ((bodySite, evaluation) in screen.locationEvaluation) {
            Text(bodySite, style = MaterialTheme.typography.subtitle1)
            Text("${stringResource(R.string.survey_stats_evaluation_treatments)} ${evaluation.count}")
            // "%.1f" formats with the device's default locale, so the decimal mark follows it. For
            // example, 3.25 shows as "3.3" or "3,3".
            Text("${stringResource(R.string.survey_stats_evaluation_avg_itch)} ${evaluation.avgItch?.let { "%.1f".format(it) } ?: "-"}")
            Text("${stringResource(R.string.survey_stats_evaluation_avg_pain)} ${evaluation.avgPain?.let { "%.1f".format(it) } ?: "-"}")
        }
    }
}
