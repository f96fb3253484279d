/*
 * Plain holder of what a SqliteOpenHelperFactory receives to build a helper: the context, the
 * database name, a MigrationContainer, and the inMemory and enableMultiInstanceInvalidation flags,
 * all fixed at construction.
 */
package sqlite;

import android.content.Context;

import migration.MigrationContainer;

public final class DatabaseConfiguration {

public final Context context;
public final String name;
public final MigrationContainer namedContainer;
public final boolean inMemory;
public final boolean enableMultiInstanceInvalidation;

public DatabaseConfiguration(Context someContext, String someName, MigrationContainer sqlCallback,
	            boolean inMemory, boolean someMulti) {
    this.context = someContext;
    name = someName;
    namedContainer = sqlCallback;
    this.inMemory = inMemory;
    enableMultiInstanceInvalidation = someMulti;
    }

}
