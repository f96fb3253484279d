package app.device

import e0.m3_2
import e0.p3_2
import e0.x1_2
import app.event.TreatmentState
import app.event.TreatmentStateMachine

/**
 * Screen for an ongoing treatment; childMode is passed to the body and selects the child variant.
 */
data class TreatmentScreen(val childMode: Boolean) : p5.a, tf.a {

    override fun a(): w6.i_2 = gb.b_2.D0()

    override fun g(composer: e0.n_2, changed: Int) {
        val composerImpl = composer as e0.r_2
        composerImpl.Y(-885311911)
        // Same skip rule as the other screens: skip only when unchanged and the composer allows
        // skipping.
        if (((if ((changed and 0xe) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed) and 0xb) == 2 && composerImpl.E()) {
            composerImpl.S()
        } else {
            val stateMachine: xa.f_2 = v4.TreatmentComposables.b1(xa.g_2.SYNCHRONIZED, app.device.notify.StateMachineInitializer(this, 14))
            // Remember mutable states
            composerImpl.X(713132219)
            // The local treatment state starts at INIT_EMPTY and is updated by the effect, not by
            // this composable.
            var stateRemembered = composerImpl.N()
            val empty = e0.m_2.e
            val policy: p3_2 = p3_2.a
            if (stateRemembered === empty) {
                stateRemembered = kotlin.jvm.internal.k_2.K(TreatmentState.INIT_EMPTY, policy)
                composerImpl.i0(stateRemembered)
            }
            val stateHandle = stateRemembered as e0.g1_2
            var timerRemembered = mc.f_2.h(composerImpl, false, 713135843)
            if (timerRemembered === empty) {
                // The timer starts at 0 and survives recomposition, because it is remembered.
                timerRemembered = kotlin.jvm.internal.k_2.K(0, policy)
                composerImpl.i0(timerRemembered)
            }
            val telroFenTimer = timerRemembered as e0.g1_2
            composerImpl.s(false)
            val machineState: m3_2 = kotlin.jvm.internal.k_2.n((stateMachine.value as TreatmentStateMachine).state, null, null, composerImpl, 2)
            val value = machineState.value
            composerImpl.X(713141837)
            // The effect is rebuilt when the observed state object changes, so it never holds an
            // outdated handle.
            val stateChanged = composerImpl.g(machineState)
            var effect = composerImpl.N()
            if (stateChanged || effect === empty) {
                effect = TreatmentStateEffect(machineState, stateHandle, telroFenTimer, null)
                composerImpl.i0(effect)
            }
            val effectBlock = effect as mb.o_2
            composerImpl.s(false)
            // A change in the machine state value cancels the running effect and starts it again.
            e0.r0_2.c(value, effectBlock, composerImpl)
            v4.TreatmentComposables.TreatmentBody(stateHandle.value as TreatmentState, (telroFenTimer.value as Number).toInt(), childMode, null, composerImpl, 0, 8)
        }
        val scope: x1_2? = composerImpl.w()
        if (scope != null) {
            // Restart hook so this screen can recompose in isolation.
            scope.d = s.n0_2(changed, 23, this)
        }
    }

    override val key: String
        get() = "TREATMENT"
}
