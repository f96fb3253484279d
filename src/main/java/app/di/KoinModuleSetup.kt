package app.di

import android.app.Application
import android.content.Context
import de.ka.kamedi.heat_it.android.App
import kotlin.jvm.internal.Lambda

class KoinModuleSetup(app: App, @JvmField val kind: Int) :
    Lambda<Unit>(1), Function1<zf.a, Unit> {
    @JvmField
    val context: Context = app

    fun defineModule(module: zf.a) {
        val creator = cg.a.c
        // Kind 0 registers an Application definition and also binds it as Context. Every other
        // kind registers only a Context definition.
        when (kind) {
            0 -> {
                val androidContextFactory = k8.z0_2(context, 6)
                val beanDefinition = vf.b_2(creator, Application::class, androidContextFactory)
                val instanceFactory = xf.a(beanDefinition)
                module.a(instanceFactory)
                // The factory is handed to module.b as well only when the module's a flag is set.
                if (module.a) {
                    module.b(instanceFactory)
                }
                // the application instance is also bound as a Context
                val contextClass = Context::class
                // Context is added to the definition's f before the key is built, so both the
                // definition and the map entry name the extra type.
                beanDefinition.f = ya.u_2.y1(beanDefinition.f, contextClass)
                val key = rd.c_2.E(contextClass, beanDefinition.c, beanDefinition.a_2)
                // The same factory is stored under the Context key, so resolving Context returns
                // the instance registered for Application.
                module.d[key] = instanceFactory
            }
            else -> {
                val androidContextFactory = k8.z0_2(context, 7)
                val beanDefinition = vf.b_2(creator, Context::class, androidContextFactory)
                val instanceFactory = xf.a(beanDefinition)
                module.a(instanceFactory)
                if (module.a) {
                    module.b(instanceFactory)
                }
            }
        }
    }

    override fun invoke(module: zf.a) {
        defineModule(module)
    }
}
