/*
 * Builds a SqliteOpenHelper from the settings in a DatabaseConfiguration.
 */
package sqlite;

public interface SqliteOpenHelperFactory {
SqliteOpenHelper create(DatabaseConfiguration config);
}
