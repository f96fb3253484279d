/*
 * Acts as a one-argument function whose behaviour depends on kind. Kind 2 wraps a Short? into
 * LastInsertRowId (imported as Dimens). Every other kind passes the table name "Address" to the
 * given callback and returns Unit.
 */
package address.db

import address.db.LastInsertRowId as Dimens

class TableNameEmitter(val kind: Int) : Function1<Any?,Any?> {
    /**
     * The type arguments of the Function1 casts are not checked at runtime. A value of the wrong
     * class for the chosen kind fails the cast, and only kind 2 accepts null.
     */
    override operator fun invoke(entries: Any?): Any? {
        return when(kind) {
            0 -> {
                emitTableName(entries as Function1<String, Unit>)
            }
            1 -> {
                emitTableName(entries as Function1<String, Unit>)
            }
            2 -> {
                Dimens((entries as Short?))
            }
            else -> {
                emitTableName(entries as Function1<String, Unit>)
            }
        }
    }

    fun emitTableName(emit: Function1<String, Unit>) {
        when(kind) {
            0 -> emit.invoke("Address")
            1 -> emit.invoke("Address")
            2 -> emit.invoke("Address")
            else -> emit.invoke("Address")
        }
    }

    companion object {
        @JvmField
        val plainEmitter = TableNameEmitter(0)

        @JvmField
        val alternateEmitter = TableNameEmitter(1)

        @JvmField
        val thirdEmitter = TableNameEmitter(2)

        @JvmField
        val fourthEmitter = TableNameEmitter(3)
    }
}
