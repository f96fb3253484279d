package app.survey4;

import app.db.adapters.IntColumnAdapter;
import app.db.adapters.ShortColumnAdapter;
import app.db.mapping2.Adapter;
import app.db.adapters.ListColumnAdapter;

/**
 * Column adapters for SurveyQn; many fields alias one another, so only three distinct adapters
 * exist: ShortColumnAdapter, IntColumnAdapter and the two BaseEvent ones.
 */
public final class ColumnAdapters {
    public final Adapter cursorAdapter = ShortColumnAdapter.INSTANCE;

    public final Adapter lifecycleAdapter = ListColumnAdapter.SHORTS;

    /**
     * Every field chained from cursorAdapter resolves to ShortColumnAdapter.INSTANCE; field
     * initializers run in declaration order, so each alias must come after the field it reads.
     */
    public final Adapter statusAdapter = cursorAdapter;

    public final Adapter timestampAdapter = statusAdapter;

    public final Adapter sqlAdapter = timestampAdapter;

    public final Adapter flagAdapter = sqlAdapter;

    public final Adapter listAdapter = flagAdapter;

    public final Adapter idAdapter = listAdapter;

    public final Adapter countAdapter = idAdapter;

    public final Adapter textAdapter = countAdapter;

    public final Adapter intAdapter = textAdapter;

    public final Adapter enumAdapter = IntColumnAdapter.INSTANCE;

    public final Adapter longAdapter = intAdapter;

    public final Adapter shortAdapter = longAdapter;

    public final Adapter nullableAdapter = shortAdapter;

    public final Adapter displayAdapter = enumAdapter;

    /**
     * Resolves to BaseEvent.rank2 through lifecycleAdapter, and finalAdapter below does too.
     */
    public final Adapter idListAdapter = lifecycleAdapter;

    public final Adapter liveAdapter = ListColumnAdapter.STRINGS;

    public final Adapter finalAdapter = idListAdapter;

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) statusAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }
}
