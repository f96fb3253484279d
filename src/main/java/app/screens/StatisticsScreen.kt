/*
 * A Voyager screen that carries precomputed statistics as data-class properties. Its content logs
 * a start timestamp and leaves all drawing to StatisticsBody.
 */
package app.screens

import android.util.Log
import androidx.compose.runtime.Composable
import app.database.queries.LocationEvaluation
import cafe.adriel.voyager.core.screen.Screen
import org.koin.core.component.KoinComponent

data class StatisticsScreen(
    val grantedBadges: List<*>,
    val totalTreatments: Int,
    val currentStreakValue: Int,
    val totalPoints: Int,
    val titleStringDesc: String,
    val locationEvaluation: Map<String, LocationEvaluation>
) : Screen, KoinComponent {

    /**
     * Every instance shares this key, even though data-class equality tells instances with
     * different values apart.
     */
    override val key: String = "STATISTICS"

    @Composable
    override fun Content() {
        // Logs the wall-clock milliseconds on every composition, not just the first one.
        Log.i("STATS StartLoading", System.currentTimeMillis().toString())
        StatisticsBody(this)
    }
}
