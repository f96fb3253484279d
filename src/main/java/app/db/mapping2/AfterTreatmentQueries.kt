package app.db.mapping2

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
import app.database.DatabaseHandle

/**
 * Base of the queries classes: they share one [handle] (also reachable as [driver]) and tell the
 * driver's listeners which tables a write changed, through SQLDelight's transacter.
 */
abstract class AfterTreatmentQueries(@JvmField val handle: DatabaseHandle) : Transacter {
    /**
     * Both fields are the very same object as handle.
     */
    @JvmField val driver: DatabaseHandle = handle
    @JvmField val database: DatabaseHandle = handle

    /**
     * A private subclass, because TransacterImpl's notifyQueries is protected. Transactions and
     * notifications then go through one object.
     */
    private val transacter = Notifier(handle)

    /**
     * With noEnclosing true, SQLDelight refuses to start inside an already running transaction.
     */
    override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit) =
        transacter.transaction(noEnclosing, body)

    override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R =
        transacter.transactionWithResult(noEnclosing, bodyWithReturn)

    /**
     * Tells listeners of the tables [tableProvider] names that query [identifier]'s data changed;
     * inside a transaction they are told once it commits.
     */
    fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) =
        transacter.notify(identifier, tableProvider)

    /**
     * Plain aliases of notifyQueries, with the same deferral inside a transaction.
     */
    fun notifyChange(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tableProvider)
    fun notifyListeners(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tableProvider)
    fun emit(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tableProvider)

    /** The same for a table-name provider held untyped (a merged lambda class taking Any?). */
    @Suppress("UNCHECKED_CAST")
    fun notifyQueries(identifier: Int, tableProvider: Any) =
        notifyQueries(identifier, tableProvider as ((String) -> Unit) -> Unit)

    /**
     * A lambda argument binds to the typed overload. These take only providers held as another
     * static type. The cast checks only the function arity, so a wrong parameter type fails when
     * the provider runs.
     */
    fun notifyChange(identifier: Int, tableProvider: Any) = notifyQueries(identifier, tableProvider)
    fun notifyListeners(identifier: Int, tableProvider: Any) = notifyQueries(identifier, tableProvider)
    fun emit(identifier: Int, tableProvider: Any) = notifyQueries(identifier, tableProvider)

    private class Notifier(driver: DatabaseHandle) : TransacterImpl(driver) {
        // Re-exposes the protected notifyQueries to the enclosing class.
        fun notify(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tableProvider)
    }

    /**
     * count must not be negative: repeat ignores it, so -1 would still give "(?)".
     */
    companion object {
        /** "(?, ?, ...)" with [count] placeholders. */
        @JvmStatic
        fun createArguments(count: Int): String =
            if (count == 0) "()" else buildString(count + 2) {
                // count 3 gives "(?,?,?)", 7 characters. The count + 2 above is only a starting
                // capacity.
                append("(?")
                repeat(count - 1) { append(",?") }
                append(')')
            }

        @JvmStatic
        fun placeholders(count: Int): String = createArguments(count)

        @JvmStatic
        fun argumentList(count: Int): String = createArguments(count)
    }
}
