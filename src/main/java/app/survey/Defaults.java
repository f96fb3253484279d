/*
 * Groups the column adapters handed to SurveyPainDao. Every Short-to-Long slot holds
 * NoopAdapter.INSTANCE and every Integer-to-Long slot holds EmptyAdapter.INSTANCE. Both
 * list-to-String slots hold ListColumnAdapter.INTS, so fields of one kind share a single instance.
 */
package app.survey;

import app.db.adapters.NoopAdapter;

import app.db.adapters.ListColumnAdapter;

import app.db.mapping2.Adapter;

import app.db.adapters.EmptyAdapter;

public final class Defaults {
    public final Adapter<Short, Long> dataStore;
    public final Adapter<Integer, Long> settingsStore;
    public final Adapter<Short, Long> apiStore;
    public final Adapter<Short, Long> cacheStore;
    public final Adapter<Integer, Long> prefsStore;
    public final Adapter<Short, Long> sessionStore;
    public final Adapter<Integer, Long> networkStore;
    public final Adapter<Short, Long> tokenStore;
    public final Adapter<Short, Long> authStore;
    public final Adapter<Integer, Long> userStore;
    public final Adapter<Short, Long> syncStore;
    public final Adapter<Short, Long> queueStore;
    public final Adapter<Short, Long> logStore;
    public final Adapter<java.util.List<Integer>, String> lifecycleOwner;
    public final Adapter<java.util.List<Integer>, String> ownerScope;

    public Defaults() {
        NoopAdapter noopAdapter = NoopAdapter.INSTANCE;
        EmptyAdapter emptyAdapter = EmptyAdapter.INSTANCE;
        // ListColumnAdapter.INTS is typed for Integer elements, matching the List<Integer> type of
        // the two list fields it is assigned to.
        ListColumnAdapter<Integer> lifecycleOwner = ListColumnAdapter.INTS;
        this.dataStore = noopAdapter;
        this.settingsStore = emptyAdapter;
        this.apiStore = noopAdapter;
        this.cacheStore = noopAdapter;
        this.prefsStore = emptyAdapter;
        this.sessionStore = noopAdapter;
        this.networkStore = emptyAdapter;
        this.tokenStore = noopAdapter;
        this.authStore = noopAdapter;
        this.userStore = emptyAdapter;
        this.syncStore = noopAdapter;
        this.queueStore = noopAdapter;
        this.logStore = noopAdapter;
        this.lifecycleOwner = lifecycleOwner;
        // lifecycleOwner and ownerScope both point to the same Short list adapter.
        this.ownerScope = lifecycleOwner;
    }

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        // Returns syncStore, which the constructor sets to the same NoopAdapter instance as
        // dataStore, so keyAdapter and valueAdapter return one object.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) syncStore;
    }

    /**
     * Plain delegate to keyAdapter; both names return the same adapter.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        // The cast is unchecked for the type arguments, but the JVM still checks at run time that
        // the stored object is a ColumnAdapter.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) dataStore;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }
}
