/*
 * Registers the app object given to the constructor as a root-scope singleton in a Koin module
 * when an instance is applied to that module. With kind 0 the bean's main type is Application and
 * it is also indexed under Context, so both lookups reach one factory; any other kind binds it
 * under Context only.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.di

import android.app.Application
import android.content.Context
import de.ka.kamedi.heat_it.android.App
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Implementing Function1<Module, Unit> lets an instance be passed wherever a module-definition
 * function is expected, with invoke forwarding to defineModule.
 */
class KoinModuleSetup(app: App, @JvmField val kind: Int) :
    Lambda<Unit>(1), Function1<Module, Unit> {
    @JvmField
    val context: Context = app

    fun defineModule(module: Module) {
        val creator = ScopeRegistry.rootScopeQualifier
        when (kind) {
            0 -> {
                // The factory ignores the scope and parameters and returns the stored context; the
                // single-instance factory keeps the first result.
                val androidContextFactory = { _: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> context as Application }
                val beanDefinition = BeanDefinition(creator, Application::class, null, androidContextFactory, Kind.Singleton)
                val instanceFactory = SingleInstanceFactory(beanDefinition)
                module.indexPrimaryType(instanceFactory)
                // Eager modules also queue the factory so Koin builds it at start.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(instanceFactory)
                }
                // the application instance is also bound as a Context
                val contextClass = Context::class
                // Mapping Context's index key to the same factory makes Context lookups return the
                // Application instance.
                beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + contextClass
                val key = indexKey(contextClass, beanDefinition.qualifier, beanDefinition.scopeQualifier)
                module.mappings[key] = instanceFactory
            }
            else -> {
                val androidContextFactory = { _: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> context }
                val beanDefinition = BeanDefinition(creator, Context::class, null, androidContextFactory, Kind.Singleton)
                val instanceFactory = SingleInstanceFactory(beanDefinition)
                module.indexPrimaryType(instanceFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(instanceFactory)
                }
            }
        }
    }

    override fun invoke(module: Module) {
        defineModule(module)
    }
}
