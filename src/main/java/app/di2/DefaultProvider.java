package app.di2;

import driver.DatabaseSchema;

public final class DefaultProvider implements DatabaseSchema {
    /**
     * Shared instance; the class adds nothing beyond the DatabaseSchema type.
     */
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
