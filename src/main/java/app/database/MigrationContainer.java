package app.database;

/**
 * Creates the schema on a new database and upgrades an older one; version is the schema version
 * the container produces.
 */
public abstract class MigrationContainer {
    /**
     * Passed to SQLiteOpenHelper; a file with a lower stored version triggers onUpgrade.
     */
    public final int version;

    public MigrationContainer(int version) {
        this.version = version;
    }

    public abstract void onCreate(DatabaseConnection connection);

    public abstract void onUpgrade(DatabaseConnection connection, int fromVersion, int toVersion);
}
