/*
 * Builds a ZenbeRo from the eight column values, in the order BadgeCursorReader reads them. It
 * returns Any so the factory fits the reader's function type.
 */
package zenbero

class BadgeRowFactory : (
    Short, String, String, Short, Short, Short, Short, String
) -> Any {
    override fun invoke(
        badgesModeId: Short,
        badge_name: String,
        created_at: String,
        days: Short,
        status: Short,
        notify: Short,
        hours: Short,
        survey_name: String,
    ) = ZenbeRo(
        badgesModeId,
        badge_name,
        created_at,
        days,
        status,
        notify,
        hours,
        survey_name,
    )
}
