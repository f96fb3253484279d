package app.survey;

import app.db.adapters.NoopAdapter;

import app.db.adapters.ListColumnAdapter;

import app.db.mapping2.Adapter;

import app.db.adapters.EmptyAdapter;

/**
 * The column adapters a SurveyPain database uses.
 */
public final class Defaults {
    public final Adapter dataStore;
    public final Adapter settingsStore;
    public final Adapter apiStore;
    public final Adapter cacheStore;
    public final Adapter prefsStore;
    public final Adapter sessionStore;
    public final Adapter networkStore;
    public final Adapter tokenStore;
    public final Adapter authStore;
    public final Adapter userStore;
    public final Adapter syncStore;
    public final Adapter queueStore;
    public final Adapter logStore;
    public final Adapter lifecycleOwner;
    public final Adapter ownerScope;

    /**
     * Every store gets a shared singleton, so one instance backs several fields.
     */
    public Defaults() {
        NoopAdapter noopAdapter = NoopAdapter.INSTANCE;
        EmptyAdapter emptyAdapter = EmptyAdapter.INSTANCE;
        ListColumnAdapter lifecycleOwner = ListColumnAdapter.INTS;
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
        // lifecycleOwner and ownerScope both point to the same BaseEvent.rank1 adapter.
        this.ownerScope = lifecycleOwner;
    }

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) syncStore;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) dataStore;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }
}
