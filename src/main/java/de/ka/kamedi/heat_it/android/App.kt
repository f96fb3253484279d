package de.ka.kamedi.heat_it.android

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.work.Configuration
import app.koin.KoinConfigurator
import app.koin.KoinLazyResolver
import app.koin.DefaultServiceFactory
import app.event.TreatmentStateMachine
import b.DelayedTask
import org.koin.core.error.KoinApplicationAlreadyStartedException
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

class App: Application(), Configuration.Provider {
    /** WorkManager starts on its first use with this (the library's default) configuration; no manifest merger adds its startup provider. */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    val lazyResolver = lazy(KoinLazyResolver(this, 0))
    val appModule: Module = Module(false).apply {
        single { this@App }
        single { DefaultServiceFactory.INSTANCE() }
        // what the state machine builds on: the database, the settings store and the backend link
        single { get<TreatmentStateMachine>().services.surveyRepository.database }
        single { get<TreatmentStateMachine>().environment.config.settingsStore }
        single { get<TreatmentStateMachine>().syncManager }
        KoinConfigurator(this@App, 0).invoke(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Koin may only be started once per process
        synchronized(GlobalContext) {
            val koinApplication = KoinApplication.init()
            // Koin may only be started once per process, so a second onCreate in the same process
            // fails here instead of replacing the running container.
            if (GlobalContext.getOrNull() != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            // The global is set before the modules load, so definitions resolved while loading
            // already see this container.
            GlobalContext.startKoin(koinApplication)
            KoinConfigurator(this, 1).invoke(koinApplication)
            koinApplication.koin.createEagerInstances()
        }

        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(25, this), 1500L)
    }
}
