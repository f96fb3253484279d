package androidx.compose.foundation.layout

import de.ka.kamedi.heat_it.android.App
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import survey.event.QnDependencies

/**
 * Koin definition of the app module, picked by id: 13 builds the [QnDependencies] the state machine
 * is made from, out of the application.
 */
class IndexedLambda(@JvmField val id: Int, @JvmField val app: App) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Scope and parameters are ignored, so the result depends only on id. Any id other than 13
     * throws IllegalArgumentException.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        13 -> QnDependencies(app)
        else -> throw IllegalArgumentException("No definition $id")
    }
}
