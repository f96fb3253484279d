package app.screens

import android.content.Context
import android.util.Log
import app.galtara.ComposeBlockLambda
import app.tracklist.SurveyContentLambda
import app.ui.CardSetting
import app.ui.share.a2_2
import app.ui.share.c5_2
import app.ui.share.d5_2
import app.ui.share.g5_2
import app.ui.share.p3_2
import app.ui.share.s5_2
import e0.g1_2
import survey.event.AppResources

/**
 * Statistics screen state; being a data class, two instances with equal badges, counts, title and
 * evaluation map compare equal.
 */
data class StatisticsScreen(
    val grantedBadges: List<*>,
    val totalTreatments: Int,
    val currentStreakValue: Int,
    val totalPoints: Int,
    val titleStringDesc: String,
    val locationEvaluation: Map<Float, String>
) : p5.a, tf.a {

    /**
     * Fixed key shared by every instance, so all statistics screens are identified alike
     * regardless of their data.
     */
    override val key: String = "STATISTICS"

    override fun a(): w6.i_2 {
        return gb.b_2.D0()
    }

    override fun g(composer: e0.n_2, changed: Int) {
        val composerImpl = composer as e0.r_2
        composerImpl.Y(-1415840497)
        Log.i("STATS StartLoading", System.currentTimeMillis().toString())
        composerImpl.X(-1237755169)
        val animationSpec = c5_2.a
        val confirmStateChange = d5_2.e
        val inputs = arrayOf<Any?>()
        val saveLambda = c0.s0_2.t
        val restoreLambda = a2_2(2, animationSpec, confirmStateChange)
        val swipeState = gb.b_2.t1(
            inputs,
            n0.r_2(saveLambda, restoreLambda),
            null,
            x.m_2("L", animationSpec, confirmStateChange, 1),
            composerImpl,
            4
        ) as s5_2
        composerImpl.s(false)
        val context = composerImpl.m(m1.y0_2.b) as Context
        composerImpl.X(-1199477060)
        // The select callback is rebuilt only when the swipe state changes or nothing is cached
        // yet; otherwise the remembered one is reused across recompositions.
        val stateChanged = composerImpl.g(swipeState)
        var cachedCallback = composerImpl.N()
        val empty = e0.m_2.e
        if (stateChanged || cachedCallback == empty) {
            cachedCallback = x1.s_2(9, swipeState)
            composerImpl.i0(cachedCallback)
        }
        val onSelect = cachedCallback as Function1<*, *>
        composerImpl.s(false)
        val stats = p7.k_2.w0(
            arrayOf(
                CardSetting(AppResources.statisticsCardFirst, null, null, null, null, false, false, 120),
                CardSetting(AppResources.statisticsCardSecond, null, null, null, null, false, false, 120)
            )
        )
        // Two swipe anchors, 0 at "L" and 30 at "R"; the swipe state starts at "L".
        val anchors = mapOf(0.0f to "L", 30.0f to "R")
        val fillWidth = androidx.compose.foundation.layout.b_2.d(q0.l_2.b, 1.0f)
        val thresholds = StatisticsLambdas.thresholds
        val anchorKeys = anchors.keys
        // Resistance basis spans the distance between the outermost anchors
        val resistance: p3_2?
        if (anchorKeys.size <= 1) {
            resistance = null
        } else {
            // Non-null assertions hold because this branch requires at least two keys.
            val maxAnchor = anchorKeys.maxOrNull()!!
            val minAnchor = anchorKeys.minOrNull()!!
            val basis = maxAnchor - minAnchor
            resistance = p3_2(basis, 10.0f, 10.0f)
        }
        val velocityThreshold = c5_2.b
        val swipeModifier = d5.f_2.T(
            fillWidth,
            g5_2(velocityThreshold, null, resistance, swipeState, anchors, thresholds, true, false)
        )
        composerImpl.X(-270267587)
        composerImpl.X(-3687241)
        val cachedMeasurer = composerImpl.N()
        // Measurer and layout scope are created once and then taken from the composer's cache on
        // later passes.
        val measurerValue = if (cachedMeasurer == empty) f2.b_2.x(composerImpl) else cachedMeasurer
        composerImpl.s(false)
        val measurer = measurerValue as j2.x_2
        composerImpl.X(-3687241)
        val cachedLayoutScope = composerImpl.N()
        val layoutScopeValue = if (cachedLayoutScope == empty) f2.b_2.w(composerImpl) else cachedLayoutScope
        composerImpl.s(false)
        val layoutScope = layoutScopeValue as j2.q_2
        composerImpl.X(-3687241)
        var remeasureState = composerImpl.N()
        // Remeasure flag starts false and is remembered so toggling it survives recomposition.
        if (remeasureState == empty) {
            remeasureState = kotlin.jvm.internal.k_2.K(false, e0.p3_2.a)
            composerImpl.i0(remeasureState)
        }
        composerImpl.s(false)
        val measureResult = d5.f_2.D1(layoutScope, remeasureState as g1_2, measurer, composerImpl)
        val measurePolicy = measureResult.first as j1.l0_2
        val onHelpersChanged = measureResult.second as Function0<*>
        androidx.compose.ui.layout.a.a(
            f2.b_2.H(measurer, 20, swipeModifier),
            d5.f_2.S(
                composerImpl,
                -819894182,
                SurveyContentLambda(layoutScope, onHelpersChanged, context, swipeState, stats, onSelect, this, 1)
            ),
            measurePolicy,
            composerImpl,
            48,
            0
        )
        composerImpl.s(false)
        // Registers a restart block so this screen can recompose itself with the same changed
        // flags.
        val restartScope = composerImpl.w()
        if (restartScope != null) {
            restartScope.d = ComposeBlockLambda(changed, 21, this)
        }
    }
}
