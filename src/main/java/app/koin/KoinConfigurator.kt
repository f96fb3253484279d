/*
 * Configures the Koin container for the App. With id 0 the argument is a Module, into which three
 * root-scope singletons are declared. With any other id it is a KoinApplication, into which a
 * context module and then app.appModule are loaded. The suppression lets the code call Koin
 * members such as indexPrimaryType, _createdAtStart and prepareForCreationAtStart directly. The
 * TreatmentStateMachine factory in ServiceDefinition resolves QnDependencies from the scope, so
 * both are declared here together.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.koin

import androidx.compose.foundation.layout.IndexedLambda
import app.device.notify.NotificationServices
import app.event.TreatmentStateMachine
import org.koin.core.KoinApplication as ContainerSetup
import de.ka.kamedi.heat_it.android.App
import org.koin.core.definition.BeanDefinition as DefinitionEntry
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.SingleInstanceFactory as SingleFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.logger.Level as LogLevel
import org.koin.core.logger.Logger as StartupLogger
import org.koin.core.module.Module as DependencyModule
import org.koin.core.registry.ScopeRegistry.Companion as ScopeQualifiers
import app.di.KoinModuleSetup
import survey.event.QnDependencies

/**
 * 针对 Koin 框架的配置函数接口对象
 *
 * id 为 0 时声明模块中的单例，否则启动容器并加载模块。
 */
class KoinConfigurator(
    @JvmField val app: App,
    @JvmField val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        val result = Unit
        when (id) {
            0 -> {
                val module = arg as DependencyModule
                // IndexedLambda(13, app) serves as the factory that builds the QnDependencies
                // singleton.
                val qnFactory = IndexedLambda(13, app)
                val kind = DefinitionKind.Singleton
                val rootQualifier = ScopeQualifiers.rootScopeQualifier

                val qnDefinition = DefinitionEntry(rootQualifier, QnDependencies::class, null, qnFactory, kind)
                val qnInstance = SingleFactory(qnDefinition)
                // Each definition is wrapped in a SingleInstanceFactory and indexed under its
                // class with no qualifier. The same steps repeat for each of the three types.
                module.indexPrimaryType(qnInstance)
                // Read once and reused: when the module was created with createdAtStart, all three
                // singletons are also queued for creation at start.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(qnInstance)
                }

                val stateMachineDefinition = DefinitionEntry(
                    rootQualifier,
                    TreatmentStateMachine::class,
                    null, ServiceDefinition.dataSourceDefinition, kind
                )
                val stateMachineInstance = SingleFactory(stateMachineDefinition)
                module.indexPrimaryType(stateMachineInstance)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(stateMachineInstance)
                }

                val notificationDefinition = DefinitionEntry(
                    rootQualifier,
                    NotificationServices::class,
                    null, ServiceDefinition.appInfoDefinition, kind
                )
                val notificationInstance = SingleFactory(notificationDefinition)
                module.indexPrimaryType(notificationInstance)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(notificationInstance)
                }
            }
            else -> {
                val setup = arg as ContainerSetup
                val container = setup.koin
                val level = LogLevel.INFO
                // This INFO check guards only the log line; the context module is loaded either
                // way.
                val infoEnabled = (container.logger as StartupLogger).isAt(level)
                val logger = container.logger
                if (infoEnabled) {
                    (logger as StartupLogger).log(level, "[init] declare Android Context")
                }
                // KoinModuleSetup(app, 0) fills a fresh Module built with createdAtStart false,
                // and that module is loaded before app.appModule.
                val contextSetup = KoinModuleSetup(app, 0)
                val contextModule = DependencyModule(false)
                contextSetup.invoke(contextModule)
                container.loadModules(listOf(contextModule), true, false)

                val modules = listOf(app.appModule)
                // The load is timed only when INFO logging is on; otherwise the same load runs
                // untimed.
                if ((logger as StartupLogger).isAt(level)) {
                    val startTime = System.nanoTime()
                    container.loadModules(modules, true, false)
                    // Nanoseconds divided by 1E06 give milliseconds as a Double; for example,
                    // 2,500,000 ns gives 2.5 ms.
                    val duration = (System.nanoTime() - startTime) / 1E06
                    // The count covers every instance factory in the registry, including those
                    // from the context module loaded earlier.
                    logger.display(
                        level,
                        "Started " + container.instanceRegistry.instances.size +
                            " definitions in " + duration + " ms"
                    )
                } else {
                    container.loadModules(modules, true, false)
                }
            }
        }
        return result
    }
}
