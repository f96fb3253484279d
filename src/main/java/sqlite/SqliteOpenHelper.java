/*
 * Hands out the SqliteDatabase, toggles write-ahead logging, and can be closed.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
SqliteDatabase getSupportDatabase();

void setWriteAheadLoggingEnabled(boolean enable);
}
