/*
 * Wraps an Int and a created_at string, unchanged, into a GeoLocationRow.
 */
package app.database.queries

internal object CreatedAtPairFactory : Function2<Int, String, GeoLocationRow> {
  override fun invoke(p1: Int, created_at: String) = GeoLocationRow(p1, created_at)
}
