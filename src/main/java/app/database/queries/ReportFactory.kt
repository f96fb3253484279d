/*
 * Maps seventeen UserReport columns, in order, to the UserReport constructor's arguments.
 */
package app.database.queries

import app.database2.UserReport

/**
 * The order must match the query's column list. Several adjacent Short and String parameters would
 * accept swapped values without a compile error, so a mistake here would go unnoticed at build
 * time.
 */
private object ReportFactory : Function17<Short, String, String, String?, String, String?, String,
    Boolean, Short?, Short?, Short, Short, Short, Short?, Short?, String?, String?, UserReport> {
  override fun invoke(
    id: Short,
    app_version: String,
    contact_info___email: String,
    locale: String?,
    contents___message: String,
    record: String?,
    created_at: String,
    deviceId: Boolean,
    filter: Short?,
    created: Short?,
    purchase: Short,
    subscription: Short,
    user: Short,
    complete: Short?,
    results: Short?,
    defective: String?,
    limits: String?,
  ) = UserReport(id, app_version, contact_info___email, locale, contents___message, record, created_at,deviceId, filter,
      created, purchase, subscription, user, complete, results, defective, limits)
}
