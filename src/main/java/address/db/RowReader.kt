/*
 * Turns the current cursor row into an Address by reading columns 0 to 9 and passing them to
 * create on the supplied AddressFactory. Identifier, priority and status go through
 * CursorColumns.decodeColumn with the DAO's adapters; the other columns are read as strings.
 */
package address.db

import address.db.AddressDao as Context2
import app.database.CursorColumns

class RowReader(
    private val rowFactory: AddressFactory,
    private val context: Context2,
    private val kind: Int
    ) : Function1<app.database.SqlCursor, Address> {

    override operator fun invoke(cursor: app.database.SqlCursor): Address {
        return when (kind) {
            0 -> map(cursor)
            1 -> map(cursor)
            else -> map(cursor)
        }
    }

    /**
     * Every column except district (4) and flat (6) is asserted non-null with !!, so a null in any
     * of them throws a NullPointerException instead of producing an Address.
     */
    fun map(cursor: app.database.SqlCursor): Address {
        return rowFactory.create(
            identifier = CursorColumns.decodeColumn(cursor, 0, context.adapters.identifierAdapter),
            city = cursor.getString(index = 1)!!,
            country_code = cursor.getString(index = 2)!!,
            created_at = cursor.getString(index = 3)!!,
            district = cursor.getString(index = 4),
            street = cursor.getString(index = 5)!!,
            flat = cursor.getString(index = 6),
            zip = cursor.getString(index = 7)!!,
            priority = CursorColumns.decodeColumn(cursor, 8, context.adapters.priorityAdapter),
            status = CursorColumns.decodeColumn(cursor, 9, context.adapters.statusAdapter)
        )
    }
}
