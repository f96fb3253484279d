/*
 * Supplies a table name and writes its arguments into a SqliteBindArgs.
 */
package sqlite;

import program.SqliteBindArgs;

public interface TableObserver {
String getTableName();
void bindTo(SqliteBindArgs binder);
}
