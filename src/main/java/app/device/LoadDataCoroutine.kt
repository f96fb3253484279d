/*
 * Creates a TelroFenDevice over the repository and passes it, together with the given scope, to
 * u.q3_2.d.
 */
package app.device

import app.event.TreatmentStateMachine

internal class LoadDataCoroutine(private val repository: TreatmentStateMachine) {
    suspend operator fun invoke(scope: g1.z_2) {
        val collector = TelroFenDevice(repository, null, 1)
        u.q3_2.d(scope, null, collector, null, 11)
    }
}
