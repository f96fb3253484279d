package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The open SQLite database handed to {@link MigrationContainer#onCreate} and onUpgrade.
 */
public final class DatabaseConnection {
    /**
     * Public and final, so the schema and SqlDatabase read the handle directly.
     */
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }
}
