package app.survey7;

import app.db.adapters.IntAdapter;
import app.db.adapters.ShortAdapter;

import app.model.BaseEvent;

import app.db.mapping2.Adapter;

public final class ScreenQueries {
    public final Adapter defaultEvent;

    public final Adapter screenLoader;
    public final Adapter loader;
    public final Adapter eventLoader;
    public final Adapter eventQuery;

    public final Adapter screenListQuery;
    public final Adapter listQuery;
    public final Adapter listLoader;
    public final Adapter itemLoader;
    public final Adapter itemQuery;
    public final Adapter stateQuery;
    public final Adapter stateLoader;
    public final Adapter statusQuery;
    public final Adapter statusLoader;
    public final Adapter outputQuery;
    public final Adapter outputLoader;
    public final Adapter finalQuery;

    /**
     * Several fields share one adapter instance. For example, loader, listLoader, itemQuery,
     * stateLoader and outputQuery all end up as BaseEvent.rank2, and eventQuery, statusQuery,
     * outputLoader and finalQuery all end up as ShortAdapter.INSTANCE.
     */
    public ScreenQueries() {
        defaultEvent = ShortAdapter.INSTANCE;
        screenLoader = BaseEvent.rank2;
        loader = screenLoader;
        eventLoader = defaultEvent;
        eventQuery = eventLoader;

        screenListQuery = BaseEvent.rank0;
        listQuery = BaseEvent.rank3;
        listLoader = loader;
        itemLoader = listLoader;
        itemQuery = itemLoader;

        // stateQuery is the only field given IntAdapter; nothing else copies it.
        stateQuery = IntAdapter.INSTANCE;
        stateLoader = itemQuery;
        statusQuery = eventQuery;
        statusLoader = stateLoader;
        outputQuery = statusLoader;

        outputLoader = statusQuery;
        finalQuery = outputLoader;
    }


    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) statusQuery;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) defaultEvent;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }
}
