/*
 * Bindable compiled statement, run either as an insert returning a long or as an update/delete
 * returning an int.
 */
package sqlite;

public interface SqliteStatement extends SqliteStatementBinder {
long executeInsert();
int executeUpdateDelete();
}
