/*
 * Exposes one shared DatabaseProvider instance through INSTANCE and declares nothing else.
 */
package app.di2;

import app.database.DatabaseProvider;

public final class DefaultProvider implements DatabaseProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
