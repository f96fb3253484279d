package app.koin

import androidx.compose.foundation.layout.IndexedLambda
import app.device.notify.NotificationServices
import app.event.TreatmentStateMachine
import application.ContainerSetup
import de.ka.kamedi.heat_it.android.App
import definition.DefinitionEntry
import definition.DefinitionKind
import instance.SingleFactory
import kotlin.jvm.internal.Lambda
import logging.LogLevel
import logging.StartupLogger
import module.DependencyModule
import registry.ScopeQualifiers
import app.di.KoinModuleSetup
import store.ColumnSet
import survey.event.QnDependencies
import util.ListUtils

/**
 * 针对 Koin 框架的配置函数接口对象
 *
 * id 为 0 时声明模块中的单例，否则启动容器并加载模块。
 */
class KoinConfigurator(
    @JvmField val app: App,
    @JvmField val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Always returns Unit; the work is the side effect on the module or container passed in.
     */
    override operator fun invoke(arg: Any?): Any? {
        val result = Unit
        when (id) {
            0 -> {
                val module = arg as DependencyModule
                val qnFactory = IndexedLambda(13, app)
                val kind = DefinitionKind.Singleton
                val rootQualifier = ScopeQualifiers.rootQualifier

                // All three singletons sit under the root qualifier; the state machine definition
                // resolves QnDependencies, so that definition is added first.
                val qnDefinition = DefinitionEntry(rootQualifier, QnDependencies::class, qnFactory)
                val qnInstance = SingleFactory(qnDefinition)
                module.addFactory(qnInstance)
                // Read once and applied to all three definitions, so they are either all eager or
                // all lazy.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.addEagerFactory(qnInstance)
                }

                val stateMachineDefinition = DefinitionEntry(
                    rootQualifier,
                    TreatmentStateMachine::class,
                    ServiceDefinition.dataSourceDefinition
                )
                val stateMachineInstance = SingleFactory(stateMachineDefinition)
                module.addFactory(stateMachineInstance)
                if (createdAtStart) {
                    module.addEagerFactory(stateMachineInstance)
                }

                val notificationDefinition = DefinitionEntry(
                    rootQualifier,
                    NotificationServices::class,
                    ServiceDefinition.appInfoDefinition
                )
                val notificationInstance = SingleFactory(notificationDefinition)
                module.addFactory(notificationInstance)
                if (createdAtStart) {
                    module.addEagerFactory(notificationInstance)
                }
            }
            else -> {
                val setup = arg as ContainerSetup
                val container = setup.container
                val level = LogLevel.INFO
                val infoEnabled = (container.logger as StartupLogger).isAt(level)
                val logger = container.logger
                if (infoEnabled) {
                    (logger as StartupLogger).log(level, "[init] declare Android Context")
                }
                // The Android context module is loaded before the app module so the app's
                // definitions can resolve the Application.
                val contextSetup = KoinModuleSetup(app, 0)
                val contextModule = DependencyModule(false)
                contextSetup.invoke(contextModule)
                // The context module is loaded with override allowed, while the app module follows
                // the setup's allowOverride flag.
                container.loadModules(ListUtils.listOfOne(contextModule), true, false)

                val modules = ListUtils.listOfOne(app.koinModule)
                // Timing is measured only when INFO logging is on, so the clock is never read
                // otherwise.
                if ((logger as StartupLogger).isAt(level)) {
                    val startTime = System.nanoTime()
                    container.loadModules(modules, setup.allowOverride, false)
                    // Nanoseconds divided by 1E06 gives milliseconds as a Double, for example
                    // 2500000 ns becomes 2.5 ms.
                    val duration = (System.nanoTime() - startTime) / 1E06
                    StartupLogger.display(
                        level,
                        "Started " + ((container.registry as ColumnSet).entries as Map<*, *>).size +
                            " definitions in " + duration + " ms"
                    )
                } else {
                    container.loadModules(modules, setup.allowOverride, false)
                }
            }
        }
        return result
    }
}
