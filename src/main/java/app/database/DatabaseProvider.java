package app.database;

/**
 * Marks the object that stands for the app database's schema.
 */
public interface DatabaseProvider {
}
