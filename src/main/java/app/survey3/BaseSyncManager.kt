package app.survey3

import app.event.FirmwareUpdateAvailable
import app.event.RequestNewSendOut
import app.di2.AppDatabase
import app.model.BootloaderHexData
import app.model.FirmwareHexData
import app.model.HexConfiguration
import app.event.TreatmentStateMachine
import app.telrofen.storage.AppPreferences
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import logging.Logger

/** The sync jobs' receiver goes by both names. */
typealias AppSyncController = BaseSyncManager

/**
 * The app's link to the backend: the supabase client (auth and postgrest) for the server of the general
 * config, the account it signs in with (the e-mail and password kept in the settings) and the background
 * jobs that talk to the server. [DeviceInfo] is the app's kind of it: it tells the phone's type and model
 * and whether a network is up. Jobs wait in [awaitInitialization] until [initialize] handed it the state
 * machine, whose settings it uses and to which it reports what the server answered.
 */
abstract class BaseSyncManager {
    abstract fun getDeviceType(): String

    abstract fun isDeviceActive(): Boolean

    abstract fun getModelName(): String

    lateinit var stateMachine: TreatmentStateMachine

    /** The app's database (device serial numbers, reports to send). */
    lateinit var database: AppDatabase

    /** The app's preferences (account, last fetch times, configs), as the state machine keeps them. */
    val settings: AppPreferences get() = stateMachine.environment.sender

    /** The jobs run here, off the main thread; one failing job does not end the others. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val initialized = CompletableDeferred<Unit>()

    /**
     * The client for the server the general config names. The session lives in memory: the account's
     * credentials are in the settings and signed in again at each start.
     */
    val supabase: SupabaseClient by lazy {
        val config = settings.generalConfig
        createSupabaseClient(config.serverBaseUrl, config.serverAnonKey) {
            install(Auth) { sessionManager = MemorySessionManager() }
            install(Postgrest)
        }
    }

    /** Reads the server's JSON answers. */
    val json = Json.defaultJsonSettings

    /** Set while a sign-in or sign-up runs, so that only one runs at a time. */
    @Volatile
    var loginInProgress = false

    fun initialize(stateMachine: TreatmentStateMachine, database: AppDatabase) {
        this.stateMachine = stateMachine
        this.database = database
        initialized.complete(Unit)
        // the session status decides when to sign in (SessionFlowCollector)
        scope.launch(block = SupabaseSessionCollector(this))
    }

    suspend fun awaitInitialization() {
        initialized.await()
    }

    /** Refreshes the session when it ends within a minute, so that the next call is not refused. */
    suspend fun refreshSessionIfExpiring() {
        val session = supabase.auth.currentSessionOrNull() ?: return
        if (session.expiresAt - Clock.System.now() < 1.minutes) {
            supabase.auth.refreshCurrentSession()
        }
    }

    /** Signs in with the stored account, or signs a new one up (LoginOrSignupTask), unless one runs already. */
    fun login() {
        if (loginInProgress) return
        loginInProgress = true
        scope.launch(block = LoginOrSignupTask(this))
    }

    /**
     * Asks for the reports not sent yet to be sent (the state machine schedules send-outs, see
     * RequestNewSendOut); [geolocationFetched] tells whether the geolocation for them is known already.
     */
    fun sendOpenReports(geolocationFetched: Boolean) {
        Logger.debug("Open reports to send (geolocation known: $geolocationFetched)")
        stateMachine.handleAction(RequestNewSendOut(0))
    }

    /** Asks the server whether this phone is supported; the answer goes to the state machine (DeviceSupport). */
    fun checkDeviceSupport() = scope.launch(block = DeviceSupportCheck(this))

    /** Asks the server whether this phone needs OTG switched on by hand; the answer goes to the state machine (DeviceOtgLink). */
    fun checkOtgRequirement() = scope.launch(block = OtgRequirementCheck(this))

    /**
     * Hands a firmware update the server offers (its firmware and bootloader hex; [version] the
     * configuration it brings) to the state machine.
     */
    fun recordFlash(firmwareHexData: FirmwareHexData, bootloaderHexData: BootloaderHexData, version: HexConfiguration) {
        stateMachine.handleAction(FirmwareUpdateAvailable(firmwareHexData, bootloaderHexData, version, null, null))
    }

    /** Asks the server whether the device with [deviceId] (its serial number as a date-time) is blacklisted. */
    fun checkBlacklisting(deviceId: String) = scope.launch { BlacklistCheck(this@BaseSyncManager, deviceId).check() }

    /** Forgets the stored account, which the server refused, and signs a new one up. */
    fun createNewUser() {
        settings.userUUID = null
        settings.userEmail = null
        settings.userPass = null
        scope.launch(block = LoginOrSignupTask(this))
    }
}
