package app.survey3

import app.event.FirmwareUpdateAvailable
import app.di2.AppDatabase
import app.db.mapping2.UnsentEvent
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
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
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

    /**
     * The jobs run here, off the main thread; one failing job does not end the others, and what a job
     * lets escape (a crash report that could not be sent either) is logged.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> Logger.error("Sync job failed: $e") })

    /**
     * initialize completes this once, and jobs waiting in awaitInitialization resume only then.
     * Completing it again has no effect.
     */
    private val initialized = CompletableDeferred<Unit>()

    /**
     * The client for the server the general config names. The session lives in memory: the account's
     * credentials are in the settings and signed in again at each start.
     */
    val supabase: SupabaseClient by lazy {
        // This is built on first use. By then stateMachine must be set, or reading settings
        // throws, and the general config must be in place.
        val config = settings.generalConfig
        createSupabaseClient(config.serverBaseUrl, config.serverAnonKey) {
            install(Auth) { sessionManager = MemorySessionManager() }
            install(Postgrest)
        }
    }

    /** Reads the server's JSON answers. */
    val json = Json.defaultJsonSettings

    /** The IP address and IP geolocation services. */
    val geoLocationClient = IpLocator(HttpClientFactory())

    /** Set while the geolocation for the reports is worked out (loadGeoLocation). */
    @Volatile
    var fetchingGeolocation = false

    /** Set while a sign-in or sign-up runs, so that only one runs at a time. */
    @Volatile
    var loginInProgress = false

    /** Set while reports are uploaded (sendUnsentReports); [settingsChanged] asks that upload for one more pass. */
    @Volatile
    var connected = false
    @Volatile
    var settingsChanged = false
    /**
     * This numbers the upload runs. The first run gets 1.
     */
    private var sendOuts = 0

    fun initialize(stateMachine: TreatmentStateMachine, database: AppDatabase) {
        // Both fields are set before completing, so jobs that wake from awaitInitialization see
        // them.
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
        // With no session there is nothing to refresh.
        val session = supabase.auth.currentSessionOrNull() ?: return
        // A session already past its end gives a negative gap, so it is refreshed too.
        if (session.expiresAt - Clock.System.now() < 1.minutes) {
            supabase.auth.refreshCurrentSession()
        }
    }

    /** Signs in with the stored account, or signs a new one up (LoginOrSignupTask), unless one runs already. */
    fun login() {
        if (loginInProgress) return
        // The flag is set before the launch, so a call that arrives while the task starts returns
        // at once.
        loginInProgress = true
        scope.launch(block = LoginOrSignupTask(this))
    }

    /**
     * Looks up where [ipAddress] is, stores it as a new geolocation (sent with the next reports) and
     * makes it the one of the reports; the time of this fetch is kept for the one-hour reuse.
     */
    suspend fun fetchGeoLocation(ipAddress: String) {
        // If no location is found, nothing is stored and the fetch time is not updated.
        val location = geoLocationClient.fetchGeolocation(ipAddress, true) ?: return
        // One instant serves both as the row's created_at and as the fetch time kept in the
        // settings.
        val now = Clock.System.now()
        // coordinates are stored in millionths of a degree; the user info is not known here (-1)
        database.geoLocationQueries.insert(location.accuracy, location.city, location.country, now.toString(), location.district,
            (location.latitude * 1_000_000).roundToInt(), (location.longitude * 1_000_000).roundToInt(), location.region, -1, ipAddress)
        // The insert returns no id, so the highest id for this address, the row just stored, is
        // read back.
        val id = BoundQuery(database.handle, "SELECT max(id) FROM GeoLocation WHERE ip_address = ?", 1, { bindString(0, ipAddress) }) { it.getLong(0)!!.toInt() }.executeAsOne()
        // Only treatments with no geolocation get this one. Treatments that already have one keep
        // it.
        updateGeoLocation(id)
        settings.lastGeoLocationId = id
        // The fetch time is kept in seconds.
        settings.lastGeolocationFetch = now.epochSeconds
        Logger.info("Stored new geolocation $id for $ipAddress")
    }

    /** Makes geolocation [id] the one of the treatments that have none yet. */
    fun updateGeoLocation(id: Int) {
        database.handle.execute(null, "UPDATE Treatment SET geo_location__id = ? WHERE geo_location__id IS NULL", 1) {
            bindLong(0, id.toLong())
        }
    }

    /**
     * Sends the reports not sent yet: first their geolocation is worked out (loadGeoLocation, which
     * comes back here with [geolocationFetched] true), unless that runs already; then they are
     * uploaded (sendUnsentReports). A call while an upload runs makes it do one more pass.
     */
    fun sendReports(geolocationFetched: Boolean) {
        // This is the second phase, after the geolocation. An upload already running is only
        // flagged for another pass, so from here at most one upload runs at a time.
        if (geolocationFetched) {
            if (connected) settingsChanged = true else { connected = true; scope.launch { sendUnsentReports(UnsentEvent.entries, ++sendOuts) } }
            return
        }
        // This is the first phase. At most one geolocation load runs at a time, and a call made
        // during one is dropped, not queued.
        if (fetchingGeolocation) return
        fetchingGeolocation = true
        scope.launch { loadGeoLocation() }
    }

    /** The reports not sent yet after a sign-in: see [sendReports]. */
    fun sendOpenReports(geolocationFetched: Boolean) = sendReports(geolocationFetched)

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

    /** Asks the server for a firmware update of the device [serialNumberId] (checkFirmwareUpdate); one found goes to [recordFlash]. */
    fun checkForFirmwareUpdate(serialNumberId: Int) = scope.launch { checkFirmwareUpdate(this@BaseSyncManager, serialNumberId) }

    /** Forgets the stored account, which the server refused, and signs a new one up. */
    fun createNewUser() {
        // The account is cleared before the task runs, so the task finds no stored account.
        settings.userUUID = null
        settings.userEmail = null
        settings.userPass = null
        scope.launch(block = LoginOrSignupTask(this))
    }
}
