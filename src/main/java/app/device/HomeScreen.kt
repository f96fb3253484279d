package app.device

import e0.m3_2
import e0.p3_2
import e0.w2_2
import e0.x1_2
import app.event.TreatmentStateMachine

/**
 * Screen entry for the home view; it is a data class, so two instances with equal fields compare
 * equal, and that equality drives the skip check in g.
 */
data class HomeScreen(
    val treatmentId: Int,
    val telroFenInitiallyAvailable: Boolean,
    val numberOfAfterTreatmentScreensAvailable: Int,
    val surveyModeEnabled: Boolean,
    val deviceHasFlashLightFeatureInitial: Boolean,
    val flashLightEnabledInitial: Boolean
) : p5.a, tf.a {

    override fun a(): w6.i_2 = gb.b_2.D0()

    override fun g(composer: e0.n_2, changed: Int) {
        val composerImpl = composer as e0.r_2
        composerImpl.Y(2101716053)
        // Skips recomposition only when the change bits show this screen unchanged (bit value 2
        // after masking with 0xb) and the composer reports it may skip; otherwise the whole body
        // runs again.
        if (((if ((changed and 0xe) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed) and 0xb) == 2 && composerImpl.E()) {
            composerImpl.S()
        } else {
            val stateMachine: xa.f_2 = v4.TreatmentComposables.b1(xa.g_2.SYNCHRONIZED, app.device.notify.StateMachineInitializer(this, 12))
            // Remember mutable states
            composerImpl.X(1841181076)
            // Each remembered slot is created once from the constructor's initial value; after
            // that, recomposition keeps the current state and ignores later constructor values.
            var telroFenRemembered = composerImpl.N()
            val empty = e0.m_2.e
            val policy: p3_2 = p3_2.a
            if (telroFenRemembered === empty) {
                telroFenRemembered = kotlin.jvm.internal.k_2.K(telroFenInitiallyAvailable, policy)
                composerImpl.i0(telroFenRemembered)
            }
            val telroFenAvailable = telroFenRemembered as e0.g1_2
            var flashLightFeatureRemembered = mc.f_2.h(composerImpl, false, 1841184125)
            if (flashLightFeatureRemembered === empty) {
                flashLightFeatureRemembered = kotlin.jvm.internal.k_2.K(deviceHasFlashLightFeatureInitial, policy)
                composerImpl.i0(flashLightFeatureRemembered)
            }
            val flashLightFeature = flashLightFeatureRemembered as e0.g1_2
            var flashLightEnabledRemembered = mc.f_2.h(composerImpl, false, 1841187156)
            if (flashLightEnabledRemembered === empty) {
                flashLightEnabledRemembered = kotlin.jvm.internal.k_2.K(flashLightEnabledInitial, policy)
                composerImpl.i0(flashLightEnabledRemembered)
            }
            val flashLightEnabled = flashLightEnabledRemembered as e0.g1_2
            var treatmentIdRemembered = mc.f_2.h(composerImpl, false, 1841189931)
            if (treatmentIdRemembered === empty) {
                // The treatment id is held in a separate int state, so the action built from it
                // reads the live value rather than the constructor field.
                treatmentIdRemembered = kotlin.jvm.internal.k_2.J(treatmentId)
                composerImpl.i0(treatmentIdRemembered)
            }
            val treatmentIdState = treatmentIdRemembered as e0.f1_2
            composerImpl.s(false)
            val treatmentIdAction = app.navigation.state.StateMachineLambda(2, treatmentIdState, stateMachine)
            val firstCallback = StateMachineCallback(stateMachine, 1)
            val secondCallback = StateMachineCallback(stateMachine, 0)
            val toggleCallback = StateToggleCallback(flashLightEnabled, stateMachine, 0)
            val machineState: m3_2 = kotlin.jvm.internal.k_2.n((stateMachine.value as TreatmentStateMachine).state, null, null, composerImpl, 2)
            val value = machineState.value
            composerImpl.X(1841223967)
            // The effect block is rebuilt only when the observed machine state object changes or
            // nothing is cached yet, so recomposition does not restart it needlessly.
            val stateChanged = composerImpl.g(machineState)
            var effect = composerImpl.N()
            if (stateChanged || effect === empty) {
                effect = HomeStateEffect(machineState, telroFenAvailable, flashLightEnabled, flashLightFeature, null)
                composerImpl.i0(effect)
            }
            val effectBlock = effect as mb.o_2
            composerImpl.s(false)
            // The effect is keyed on the current machine state value and restarts whenever that
            // value changes.
            e0.r0_2.c(value, effectBlock, composerImpl)
            r4.HomeComposables.HomeContent(
                (treatmentIdState as w2_2).h(),
                treatmentIdAction,
                firstCallback,
                telroFenAvailable.value as Boolean,
                surveyModeEnabled,
                flashLightEnabled.value as Boolean,
                flashLightFeature.value as Boolean,
                toggleCallback,
                secondCallback,
                numberOfAfterTreatmentScreensAvailable,
                composerImpl,
                0
            )
        }
        // Registers a restart lambda so this screen can recompose by itself with the same change
        // flags.
        val scope: x1_2? = composerImpl.w()
        if (scope != null) {
            scope.d = s.n0_2(changed, 19, this)
        }
    }

    /**
     * Fixed key that identifies this screen; it must stay unique among screens.
     */
    override val key: String
        get() = "HOME"
}
