package app.database;

import app.cash.sqldelight.db.SqlDriver;

/**
 * The driver every DAO is built on. At run time it is always a {@link SqlDatabase}.
 */
public interface DatabaseHandle extends SqlDriver {
}
