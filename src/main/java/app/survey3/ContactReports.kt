package app.survey3

import app.di2.AppDatabase
import app.model.CrmContactScreenDefinition
import app.model.UserReport
import kotlinx.datetime.Clock
import survey.event.AppResources
import text.StringResolver

/**
 * The contact form (CRM): the screen it opens with, and what a filled-in form leaves in the
 * database. A report is kept as a UserReport row (with its Address row when an address was given),
 * send status 1, for the sync jobs to send; the message and the e-mail address are mandatory
 * (the table's NOT NULL columns), name, title, address and purchase are not.
 */
object ContactReports {
    /** The form as the contact tab's "write to us" opens it, nothing filled in yet. */
    fun contactForm() = CrmContactScreenDefinition(StringResolver(AppResources.stringContactTitle), null, 0, "contact", null)

    /** Whether the form holds what must be set before it can be sent. */
    fun isComplete(report: UserReport?) = report != null && !report.contactInfoEmail.isNullOrBlank() && !report.reportMessage.isNullOrBlank()

    /** Stores [report] to be sent; [appVersion] and whether the heat device is plugged in go with it. */
    fun store(database: AppDatabase, report: UserReport, appVersion: String, pluggedIn: Boolean) {
        // One timestamp serves the address and the report, so both rows carry the same created_at.
        val now = Clock.System.now().toString()
        val address = report.address?.let {
            execute(database, "INSERT INTO Address(city, country_code, created_at, state, street, street_2, zip, send_status, try_to_send_count) VALUES (?, ?, ?, ?, ?, ?, ?, 1, 0)",
                it.city, it.countryCode, now, it.state, it.street, it.street2, it.zip)
            // The insert returns no id, so the newest Address id is read back and linked to the
            // report. Without an address, address__id is NULL.
            BoundQuery(database.handle, "SELECT max(id) FROM Address", 0, {}) { c -> c.getLong(0)!! }.executeAsOne()
        }
        // The SQL fixes user info at -1, send status at 1 and tries at 0. The ten values are bound
        // in the order listed.
        execute(database, "INSERT INTO UserReport(app_version, contact_info___email, contact_info___name, contents___message, contents___title, created_at, heat_it_plugged_in, user_info__id, send_status, try_to_send_count, address__id, purchase___location, purchase___time) VALUES (?, ?, ?, ?, ?, ?, ?, -1, 1, 0, ?, ?, ?)",
            appVersion, report.contactInfoEmail, report.contactInfoName, report.reportMessage, report.reportTitle, now, if (pluggedIn) 1L else 0L,
            address, report.purchaseLocation, report.purchaseTime)
    }

    /**
     * Values are bound by position from 0. A Long is bound as an integer; anything else, null
     * included, is bound as a string. Any other type throws at the String cast.
     */
    private fun execute(database: AppDatabase, sql: String, vararg values: Any?) {
        database.handle.execute(null, sql, values.size) {
            values.forEachIndexed { i, v ->
                when (v) {
                    is Long -> bindLong(i, v)
                    else -> bindString(i, v as String?)
                }
            }
        }
    }
}
