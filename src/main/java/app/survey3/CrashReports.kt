package app.survey3

import app.model.CrashReportData
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Uploads a crash report (what failed, with its stack trace) to the server's "crash_report" table, named
 * like the app's other report tables (user_report, defective_device_report).
 */
suspend fun Postgrest.reportCrash(data: CrashReportData) {
    // The report is encoded to a JSON object, so its fields become the row's columns by their
    // serial names.
    from("crash_report").insert(Json.encodeToJsonElement(CrashReportData.Companion.serializer(), data).jsonObject)
}
