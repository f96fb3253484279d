package stubs.backend

// STAND-IN, not part of the app: a small backend on this machine (JDK com.sun.net.httpserver on
// 127.0.0.1, a free port) for tests and the start command. It answers what the app's sync jobs call:
// - auth (the GoTrue API supabase-kt speaks): sign-up, sign-in by password, refresh, user, logout.
//   It knows only the accounts signed up here (or given with addAccount) and refuses a wrong password.
// - postgrest: tables kept in memory (POST adds rows, GET/PATCH/DELETE by `col=eq.value` filters) and
//   the RPCs, answered from those tables (see rpc()).
// - the IP lookup (GET /ip: the caller's address) and the geolocation lookup (GET /geo/?ip_address=...:
//   the row held for that IP).
// pointProgramHere() sets the settings the program reads (BackendEndpoints) to this server.

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BackendStandIn : AutoCloseable {
    private class Account(val id: String, val email: String, val password: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val accessTokens = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()

    /** Table name -> rows, as posted by the app or put here by a test. */
    val tables = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** IP -> the geolocation answer for it. */
    val ipLocations = ConcurrentHashMap<String, JsonObject>()

    /** RPC name -> its answer, for RPCs that read nothing from the tables. */
    val rpcAnswers = ConcurrentHashMap<String, JsonElement>()

    /** Every call as "METHOD /path". */
    val calls = CopyOnWriteArrayList<String>()

    /** When set, every call is answered with this status. */
    @Volatile
    var failStatus: Int? = null

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, buildJsonObject { put("message", e.toString()) })
            }
        }
    }

    fun start(): BackendStandIn = apply { server.start() }

    /** Stops the server and takes back the settings pointProgramHere() made. */
    override fun close() {
        server.stop(0)
        System.clearProperty("heat_it.server_base_url")
        System.clearProperty("heat_it.server_anon_key")
        System.clearProperty("heat_it.ip_lookup_url")
        System.clearProperty("heat_it.geolocation_url")
    }

    /**
     * Points the program's outside addresses at this server: BackendEndpoints' system properties and the
     * server base URL GeneralConfig defaults to (read when GeneralConfig is first used).
     */
    fun pointProgramHere() {
        System.setProperty("heat_it.server_base_url", baseUrl)
        // any key is accepted here; supabase-kt only needs one to be set
        System.setProperty("heat_it.server_anon_key", "stand-in")
        System.setProperty("heat_it.ip_lookup_url", "$baseUrl/ip")
        System.setProperty("heat_it.geolocation_url", "$baseUrl/geo/")
    }

    fun addAccount(email: String, password: String): String =
        Account(UUID.randomUUID().toString(), email, password).also { accounts[email] = it }.id

    fun rows(table: String): MutableList<JsonObject> = tables.getOrPut(table) { CopyOnWriteArrayList() }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = parseQuery(exchange.requestURI.rawQuery)
        calls += "${exchange.requestMethod} $path"
        val body = exchange.requestBody.readBytes().decodeToString()
        failStatus?.let { return respond(exchange, it, buildJsonObject { put("message", "stand-in set to fail") }) }
        when {
            path == "/ip" -> respondText(exchange, 200, exchange.remoteAddress.address.hostAddress)
            path.startsWith("/geo") -> {
                val location = ipLocations[query["ip_address"]]
                if (location == null) respond(exchange, 404, buildJsonObject { put("error", "unknown ip") })
                else respond(exchange, 200, location)
            }
            path.startsWith("/auth/v1/") -> auth(exchange, path.removePrefix("/auth/v1/"), query, body)
            path.startsWith("/rest/v1/rpc/") -> respond(exchange, 200, rpc(path.removePrefix("/rest/v1/rpc/"), parse(body)))
            path.startsWith("/rest/v1/") -> table(exchange, path.removePrefix("/rest/v1/"), query, body)
            else -> respond(exchange, 404, buildJsonObject { put("message", "no route $path") })
        }
    }

    private fun auth(exchange: HttpExchange, route: String, query: Map<String, String>, body: String) {
        val json = if (body.isBlank()) JsonObject(emptyMap()) else parse(body).jsonObject
        fun field(name: String) = json[name]?.jsonPrimitive?.contentOrNull
        when {
            route == "signup" -> {
                val email = field("email").orEmpty()
                val password = field("password").orEmpty()
                if (email.isEmpty() || password.isEmpty()) return authError(exchange, 422, "validation_failed", "Signup requires a valid password")
                if (accounts.containsKey(email)) return authError(exchange, 422, "user_already_exists", "User already registered")
                addAccount(email, password)
                respond(exchange, 200, session(accounts.getValue(email)))
            }
            route == "token" && query["grant_type"] == "password" -> {
                val account = accounts[field("email")]
                if (account == null || account.password != field("password")) {
                    return authError(exchange, 400, "invalid_credentials", "Invalid login credentials")
                }
                respond(exchange, 200, session(account))
            }
            route == "token" && query["grant_type"] == "refresh_token" -> {
                val account = refreshTokens.remove(field("refresh_token"))
                    ?: return authError(exchange, 400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
                respond(exchange, 200, session(account))
            }
            route == "user" -> {
                val account = bearer(exchange) ?: return authError(exchange, 401, "bad_jwt", "invalid JWT")
                respond(exchange, 200, user(account))
            }
            route == "logout" -> {
                // Logout drops only the access token here; the refresh tokens stay usable, unlike
                // GoTrue, which also revokes the session's refresh tokens.
                bearer(exchange)?.let { account -> accessTokens.values.remove(account) }
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
            else -> authError(exchange, 404, "not_found", "no auth route $route")
        }
    }

    private fun bearer(exchange: HttpExchange): Account? =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }

    private fun session(account: Account): JsonObject {
        // The access token is a random UUID, not the signed JWT GoTrue issues, and it never
        // expires here, whatever expires_in says.
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return buildJsonObject {
            put("access_token", access)
            put("token_type", "bearer")
            put("expires_in", 3600)
            put("expires_at", Instant.now().epochSecond + 3600)
            put("refresh_token", refresh)
            put("user", user(account))
        }
    }

    private fun user(account: Account) = buildJsonObject {
        put("id", account.id)
        put("aud", "authenticated")
        put("role", "authenticated")
        put("email", account.email)
        put("created_at", Instant.EPOCH.toString())
        put("updated_at", Instant.EPOCH.toString())
        put("app_metadata", buildJsonObject { put("provider", "email") })
        put("user_metadata", JsonObject(emptyMap()))
    }

    private fun authError(exchange: HttpExchange, status: Int, code: String, message: String) =
        respond(exchange, status, buildJsonObject {
            put("code", status)
            put("error_code", code)
            put("msg", message)
            put("error", code)
            put("error_description", message)
        })

    /**
     * RPCs the app calls, answered from the tables:
     * - get_remote_config_2: the rows of "remote_config".
     * - check_blacklisted_2: whether "blacklist" has a row with the asked serial_number_as_datetime.
     * - check_firmware_update_2: the rows of "firmware_updates" (firmware_hex__id, bootloader_hex__id,
     *   hex_configuration) whose hex_configuration.product_version is above the firmware_version of the
     *   "serial_numbers" row with the asked serial_number__id as id.
     * - get_firmware_hex / get_bootloader_hex: the "firmware_hex" / "bootloader_hex" row with the asked id.
     * Any other RPC: its entry in rpcAnswers (JSON null if none).
     */
    private fun rpc(name: String, args: JsonElement): JsonElement {
        val params = args as? JsonObject ?: JsonObject(emptyMap())
        fun arg(key: String) = params[key]?.jsonPrimitive?.contentOrNull
        return when (name) {
            "get_remote_config_2" -> JsonArray(rows("remote_config").toList())
            "check_blacklisted_2" -> JsonPrimitive(rows("blacklist").any { text(it, "serial_number_as_datetime") == arg("serial_number_as_datetime") })
            "check_firmware_update_2" -> {
                val serial = arg("serial_number__id")
                val current = rows("serial_numbers").firstOrNull { text(it, "id") == serial }?.let { text(it, "firmware_version") }
                JsonArray(rows("firmware_updates").filter {
                    val offered = (it["hex_configuration"] as? JsonObject)?.let { config -> text(config, "product_version") }
                    current != null && compareVersions(offered, current) > 0
                })
            }
            "get_firmware_hex" -> rows("firmware_hex").firstOrNull { text(it, "id") == arg("firmware_hex__id") } ?: JsonNull
            "get_bootloader_hex" -> rows("bootloader_hex").firstOrNull { text(it, "id") == arg("bootloader_hex__id") } ?: JsonNull
            else -> rpcAnswers[name] ?: JsonNull
        }
    }

    private fun table(exchange: HttpExchange, name: String, query: Map<String, String>, body: String) {
        val rows = rows(name)
        // Only eq. filters are applied. PostgREST's other operators (gt., in. and so on) are
        // dropped here, so such a query gets every row matching the rest.
        val filters = query.filterKeys { it !in setOf("select", "order", "limit", "offset", "on_conflict", "columns") }
            .filterValues { it.startsWith("eq.") }.mapValues { it.value.removePrefix("eq.") }
        fun matches(row: JsonObject) = filters.all { (key, value) -> text(row, key) == value }
        val answer: List<JsonObject> = when (exchange.requestMethod) {
            "GET" -> rows.filter(::matches)
            "POST" -> when (val posted = parse(body)) {
                is JsonArray -> posted.map { it.jsonObject }
                else -> listOf(posted.jsonObject)
            }.also { rows += it }
            "PATCH" -> {
                val change = parse(body).jsonObject
                rows.filter(::matches).map { old -> JsonObject(old + change).also { rows[rows.indexOf(old)] = it } }
            }
            "DELETE" -> rows.filter(::matches).also { rows.removeAll(it) }
            else -> return respond(exchange, 405, buildJsonObject { put("message", "method") })
        }
        val status = if (exchange.requestMethod == "POST") 201 else 200
        val representation = exchange.requestMethod == "GET" ||
            exchange.requestHeaders["Prefer"].orEmpty().any { "return=representation" in it }
        if (representation) respond(exchange, status, JsonArray(answer)) else respondText(exchange, status, "")
    }

    private fun text(row: JsonObject, key: String): String? = (row[key] as? JsonPrimitive)?.contentOrNull

    /** Compares dotted versions number by number; a missing version is the lowest. */
    private fun compareVersions(a: String?, b: String?): Int {
        if (a == null || b == null) return compareValues(a, b)
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun parse(text: String): JsonElement = if (text.isBlank()) JsonNull else Json.parseToJsonElement(text)

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part ->
            val (key, value) = part.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun respond(exchange: HttpExchange, status: Int, json: JsonElement) {
        exchange.responseHeaders.add("Content-Type", "application/json")
        respondText(exchange, status, json.toString())
    }

    private fun respondText(exchange: HttpExchange, status: Int, text: String) {
        val bytes = text.encodeToByteArray()
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }
}
