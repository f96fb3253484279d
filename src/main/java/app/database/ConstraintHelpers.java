package app.database;

import app.cash.sqldelight.db.SqlDriver;

/**
 * Runs schema statements through a driver.
 */
public final class ConstraintHelpers {
    private ConstraintHelpers() {
    }

    /** Runs one statement that takes no parameters. */
    public static void execSql(SqlDriver driver, Integer identifier, String sql) {
        // Zero parameters and no binder, so sql must contain no placeholders.
        driver.execute(identifier, sql, 0, null);
    }

    /** Kotlin's trimMargin() with the default "|" margin, as the queries' multi-line SQL uses it. */
    public static String trimMargin(String text) {
        // Blank first and last lines are dropped, and each line loses its leading whitespace and
        // the "|".
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}
