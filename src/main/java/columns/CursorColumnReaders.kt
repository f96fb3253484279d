package columns

import app.database.CursorColumns
import app.database.SqlCursor
import app.cash.sqldelight.ColumnAdapter

/** Column [index] of the current row (NOT NULL), decoded by [adapter]. */
fun <T> SqlCursor.cursor(index: Int, adapter: ColumnAdapter<*, *>): T = CursorColumns.decode(this, index, adapter)
