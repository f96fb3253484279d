/*
 * Turns the current cursor row into a UserInfo. mapRow reads columns 0 to 17 by position, decodes
 * the encoded ones through the DAO's adapters, and passes the eighteen values in that same order
 * to the factory's generic invoke, which casts them to the record's field types. The result
 * therefore depends on the cursor's column order matching the factory's argument order.
 */
package app.userinfo.db

import app.database.SqlCursor

class UserInfoRowMapper(
    val factory: UserInfoFactory,
    val adapters: UserInfoDao,
    val kind: Int
) : (SqlCursor) -> UserInfo {
    /**
     * All kinds, unknown ones included, map the row the same way.
     */
    override fun invoke(p1: SqlCursor): UserInfo {
        return when(kind) {
            0 -> mapRow(p1)
            1 -> mapRow(p1)
            else -> mapRow(p1)
            }
    }

    // Columns 16 and 17 may be null; all others are required.
    fun mapRow(p1: SqlCursor) = when(kind) {
        // Each !! throws a NullPointerException when its column holds null, so a null in any of
        // columns 0 to 15 stops the row from mapping. Column 11 is read as a Double and 12 as a
        // Long before decoding; the factory then narrows whatever the adapters return, so a
        // decoded value outside a Short's range reaches the record truncated.
        0 -> { factory.invoke(
            adapters.adapter.primary.decode(p1.getLong(0)!!),
            p1.getString(1)!!,
            p1.getString(2)!!,
            p1.getString(3)!!,
            p1.getString(4)!!,
            adapters.adapter.secondary.decode(p1.getLong(5)!!),
            p1.getBoolean(6)!!,
            p1.getString(7)!!,
            p1.getString(8)!!,
            p1.getString(9)!!,
            p1.getString(10)!!,
            adapters.adapter.tertiary.decode(p1.getDouble(11)!!),
            adapters.adapter.quaternary.decode(p1.getLong(12)!!),
            adapters.adapter.sendStatusAdapter.decode(p1.getLong(13)!!),
            p1.getLong(14)!!,
            adapters.adapter.tryToSendCountAdapter.decode(p1.getLong(15)!!),
            p1.getString(16),
            p1.getString(17)
        ) }
        // Same reads as branch 0; the else branch repeats them once more.
        1 -> { factory.invoke(
            adapters.adapter.primary.decode(p1.getLong(0)!!),
            p1.getString(1)!!,
            p1.getString(2)!!,
            p1.getString(3)!!,
            p1.getString(4)!!,
            adapters.adapter.secondary.decode(p1.getLong(5)!!),
            p1.getBoolean(6)!!,
            p1.getString(7)!!,
            p1.getString(8)!!,
            p1.getString(9)!!,
            p1.getString(10)!!,
            adapters.adapter.tertiary.decode(p1.getDouble(11)!!),
            adapters.adapter.quaternary.decode(p1.getLong(12)!!),
            adapters.adapter.sendStatusAdapter.decode(p1.getLong(13)!!),
            p1.getLong(14)!!,
            adapters.adapter.tryToSendCountAdapter.decode(p1.getLong(15)!!),
            p1.getString(16),
            p1.getString(17)
        ) }
        else -> { factory.invoke(
            adapters.adapter.primary.decode(p1.getLong(0)!!),
            p1.getString(1)!!,
            p1.getString(2)!!,
            p1.getString(3)!!,
            p1.getString(4)!!,
            adapters.adapter.secondary.decode(p1.getLong(5)!!),
            p1.getBoolean(6)!!,
            p1.getString(7)!!,
            p1.getString(8)!!,
            p1.getString(9)!!,
            p1.getString(10)!!,
            adapters.adapter.tertiary.decode(p1.getDouble(11)!!),
            adapters.adapter.quaternary.decode(p1.getLong(12)!!),
            adapters.adapter.sendStatusAdapter.decode(p1.getLong(13)!!),
            p1.getLong(14)!!,
            adapters.adapter.tryToSendCountAdapter.decode(p1.getLong(15)!!),
            p1.getString(16),
            p1.getString(17)
        ) }

    }
}
