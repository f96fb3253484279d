/*
 * Binds values to numbered parameters; bindBlob and bindDouble take the value first, while the
 * other methods take the index first.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteStatementBinder extends Closeable {
void bindString(int index, String str);
void bindBlob(byte[] bytes, int index);
void bindDouble(double number, int index);
void bindLong(int index, long someValue);
void bindNull(int index);
}
