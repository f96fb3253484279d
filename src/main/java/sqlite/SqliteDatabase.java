/*
 * Database handle contract: transaction control, SQL execution with or without arguments, compiled
 * statements, and cursor queries described by a TableObserver, optionally cancellable through a
 * CancellationSignal; closing comes from Closeable.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
boolean inTransaction();

void execSQL(String sql, Object[] params);

void beginTransaction();

void setTransactionSuccessful();

void endTransaction();

boolean isOpen();

void execSqlNoResult(String sql);

SqliteStatement compileStatement(String statement);

Cursor query(TableObserver query);

Cursor queryWithSignal(TableObserver query, CancellationSignal signal);

void beginTransactionNonExclusive();

boolean isDbLockedByCurrentThread();
}
