package app.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * The app's SQL driver over Android SQLite. Statement parameters are bound by 0-based index.
 * Opened from a [Context], the database file [name] is created with [schema] on first open and
 * upgraded by it when its version is older; built from a [DatabaseConnection] it runs on that
 * open database (used by the schema while it creates or upgrades).
 */
class SqlDatabase private constructor(
    private val openHelper: SQLiteOpenHelper?,
    private val connection: SQLiteDatabase?,
) : DatabaseHandle {

    /**
     * Runs on the given database without a helper of its own, so close() closes that database.
     */
    constructor(connection: DatabaseConnection) : this(null, connection.database)

    /**
     * The schema's version decides whether onCreate or onUpgrade runs, on the first access to the
     * database.
     */
    constructor(context: Context, name: String?, schema: MigrationContainer) : this(
        object : SQLiteOpenHelper(context, name, null, schema.version) {
            override fun onCreate(db: SQLiteDatabase) = schema.onCreate(DatabaseConnection(db))
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
                schema.onUpgrade(DatabaseConnection(db), oldVersion, newVersion)
        },
        null,
    )

    /** The app database file [name], with the app's own schema. */
    constructor(context: Context, name: String?) : this(context, name, DatabaseSchema())

    /**
     * Lazy, so the file is opened, created or upgraded on first use, not in the constructor. A
     * given connection is used as is.
     */
    private val database: SQLiteDatabase by lazy { connection ?: openHelper!!.writableDatabase }
    /**
     * Per thread: a transaction begun on one thread is invisible to others.
     */
    private val transactions = ThreadLocal<Transacter.Transaction>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // Parameters are bound inside the factory, on the compiled query, before the cursor
        // exists; no selection args are passed.
        val cursor: Cursor = database.rawQueryWithFactory({ _, driver, editTable, query ->
            binders?.invoke(Statement(query))
            SQLiteCursor(driver, editTable, query)
        }, sql, null, "")
        // The cursor is closed once mapper returns, so mapper must read every row it needs before
        // then.
        return cursor.use { mapper(SqlCursor(it)) }
    }

    /** The same for a binder held untyped (a merged lambda class taking Any?). */
    @Suppress("UNCHECKED_CAST")
    fun <R> executeQuery(identifier: Any?, sql: String, mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>, parameters: Int, binders: Any?): QueryResult<R> =
        executeQuery(identifier as Int?, sql, mapper, parameters, binders as (SqlPreparedStatement.() -> Unit)?)

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        // The compiled statement is closed after it runs, even when binding or execution throws.
        val statement = database.compileStatement(sql)
        return statement.use {
            binders?.invoke(Statement(it))
            QueryResult.Value(it.executeUpdateDelete().toLong())
        }
    }

    /** Runs one write with its parameters bound by [binders]; returns the changed row count. */
    fun execute(identifier: Int?, sql: String, binders: ((SqlPreparedStatement) -> Unit)?): QueryResult<Long> =
        execute(identifier, sql, 0, binders)

    /**
     * identifier must be an Int or null, and binders that function type or null, else the casts
     * fail.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(identifier: Any?, sql: String, binders: Any?): QueryResult<Long> =
        execute(identifier as Int?, sql, 0, binders as ((SqlPreparedStatement) -> Unit)?)

    /**
     * These are execute under other names.
     */
    fun runUpdate(identifier: Int?, sql: String, binders: Any?) = execute(identifier, sql, binders)
    fun executeStatement(identifier: Int?, sql: String, binders: Any?) = execute(identifier, sql, binders)
    fun executeUpdate(identifier: Int?, sql: String, binders: Any?) = execute(identifier, sql, binders)
    fun rawUpdate(identifier: Int?, sql: String, binders: Any?) = execute(identifier, sql, binders)
    fun update(identifier: Int?, sql: String, binders: Any?) = execute(identifier, sql, binders)

    /**
     * The cast to Any? selects the untyped overload that casts binders.
     */
    fun <R> query(identifier: Int?, sql: String, mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>, parameters: Int, binders: Any?) =
        executeQuery(identifier as Any?, sql, mapper, parameters, binders)
    fun <R> queryCursor(identifier: Int?, sql: String, mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>, parameters: Int, binders: Any?) =
        executeQuery(identifier, sql, mapper, parameters, binders)
    fun <R> rawQuery(identifier: Int?, sql: String, mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>, parameters: Int, binders: Any?) =
        executeQuery(identifier, sql, mapper, parameters, binders)
    fun <R> runQuery(identifier: Int?, sql: String, mapper: (app.cash.sqldelight.db.SqlCursor) -> QueryResult<R>, parameters: Int, binders: Any?) =
        executeQuery(identifier, sql, mapper, parameters, binders)

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        // Nested calls stack on the thread's current transaction.
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        // Only the outermost transaction begins a real SQLite transaction.
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        // The listener map is always touched under its own lock.
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        // Listeners are copied under the lock and called outside it, so a listener may add or
        // remove listeners. The set calls a listener registered under several keys once.
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun close() {
        // With a helper, the helper closes; otherwise the connection given at construction is
        // closed.
        if (openHelper != null) openHelper.close() else connection?.close()
    }

    private inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            // Only the outermost transaction commits or rolls back. An inner one's successful flag
            // does not reach SQLite here.
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            // Restores the enclosing transaction, so the next newTransaction nests under it or
            // starts fresh.
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** Binds 0-based parameter [index]es onto SQLite's 1-based ones; a null value binds NULL. */
    private class Statement(private val program: SQLiteProgram) : SqlPreparedStatement {
        /**
         * SQLite counts parameters from 1; for example, index 0 binds parameter 1.
         */
        override fun bindBytes(index: Int, bytes: ByteArray?) =
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
        override fun bindLong(index: Int, long: Long?) =
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
        override fun bindDouble(index: Int, double: Double?) =
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
        override fun bindString(index: Int, string: String?) =
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
        /**
         * Booleans are stored as 1 or 0, and null as NULL.
         */
        override fun bindBoolean(index: Int, boolean: Boolean?) =
            bindLong(index, boolean?.let { if (it) 1L else 0L })
    }
}
