/*
 * When invoked with a g1.z_2 scope, passes that scope and an ActionLambda(6, callback, entry) to
 * q3_2.d.
 */
package app.screens

import app.navigation.state.ActionLambda
import u.q3_2

class EntryCollector(
    val callback: Function1<Map.Entry<Float, String>, Unit>,
    val entry: Map.Entry<Float, String>
) : suspend (g1.z_2) -> Unit {

    override suspend fun invoke(scope: g1.z_2) {
        q3_2.d(scope, null, null, ActionLambda(6, callback, entry))
    }
}
