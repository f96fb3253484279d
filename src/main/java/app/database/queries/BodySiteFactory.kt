/*
 * Passes a body site, a report count and optional itch and pain values straight into
 * LocationEvaluation.
 */
package app.database.queries

private object BodySiteFactory : Function4<String, Long, Double?, Double?, LocationEvaluation> {
  override fun invoke(
    general___body_site: String,
    reports: Long,
    itch: Double?,
    pain: Double?,
  ) = LocationEvaluation(general___body_site, reports, itch, pain)
}
