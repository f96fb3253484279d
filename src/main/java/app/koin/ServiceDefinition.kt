/*
 * Koin definition factories that build singletons from the scope they receive; the parameters
 * argument is never used.
 */
package app.koin

import android.app.Application
import app.device.notify.NotificationServices
import app.event.TreatmentStateMachine
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as ParameterSet
import org.koin.core.scope.Scope as DependencyScope
import survey.event.QnDependencies

/**
 * koin 框架中注册的服务单例定义
 *
 */
class ServiceDefinition(@JvmField val id: Int) : Lambda<Any>(2), Function2<DependencyScope, ParameterSet, Any> {
    companion object {
        /**
         * 由 [QnDependencies] 创建 [TreatmentStateMachine]
         */
        @JvmField
        val dataSourceDefinition = ServiceDefinition(0)

        /**
         * 由 [Application] 创建 [NotificationServices]
         */
        @JvmField
        val appInfoDefinition = ServiceDefinition(1)
    }

    override operator fun invoke(scope: DependencyScope, parameters: ParameterSet): Any = when (id) {
        // Id 0 needs QnDependencies to be registered in the scope, and KoinConfigurator declares
        // it alongside. Any other id builds NotificationServices from the Application.
        0 -> TreatmentStateMachine(scope.get(QnDependencies::class, null, null) as QnDependencies)
        else -> NotificationServices(scope.get(Application::class, null, null) as Application)
    }
}
