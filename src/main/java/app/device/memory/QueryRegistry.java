/*
 * Supplies the column adapters for the InternalMemory table: one field for every column but
 * created_at, all filled from two shared singleton instances in the constructor. InternalMemoryDao
 * receives an instance when it is constructed. keyAdapter and valueAdapter narrow two of the raw
 * fields to ColumnAdapter<Short, Long> for typed use, and each get method only delegates to its
 * counterpart. Because the fields are raw and the casts unchecked, the adapter chosen for each
 * field must match the Java type InternalMemoryRow uses for that column.
 */
package app.device.memory;

/**
 * Column adapters for InternalMemory rows; the short columns share one
 * adapter and the int columns share the other.
 */
public final class QueryRegistry {
    /**
     * Raw type, like every field here; only keyAdapter and valueAdapter offer a typed view.
     */
    public final app.cash.sqldelight.ColumnAdapter idAdapter;

    /**
     * Short adapter, matching the nullable Short field in the row.
     */
    public final app.cash.sqldelight.ColumnAdapter blacklistedAdapter;

    /**
     * Int adapter; the row's counterBoots is an int.
     */
    public final app.cash.sqldelight.ColumnAdapter counterBootsAdapter;

    public final app.cash.sqldelight.ColumnAdapter counterFinishedTreatmentsAdapter;

    public final app.cash.sqldelight.ColumnAdapter counterReprogAdapter;

    public final app.cash.sqldelight.ColumnAdapter counterWatchdogAdapter;

    public final app.cash.sqldelight.ColumnAdapter errorHeatingElementAdapter;

    public final app.cash.sqldelight.ColumnAdapter errorOverTemperatureAdapter;

    public final app.cash.sqldelight.ColumnAdapter errorTempSwitchAdapter;

    public final app.cash.sqldelight.ColumnAdapter errorTemperatureSensorAdapter;

    public final app.cash.sqldelight.ColumnAdapter flashWriteCounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter maxTemperatureAdapter;

    public final app.cash.sqldelight.ColumnAdapter serialNumberIdAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment00CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment00MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment01CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment01MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment02CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment02MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment03CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment03MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment04CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment04MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment05CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment05MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment06CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment06MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment07CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment07MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment08CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment08MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment09CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment09MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment10CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment10MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment11CounterAdapter;

    public final app.cash.sqldelight.ColumnAdapter treatment11MaxTAdapter;

    public final app.cash.sqldelight.ColumnAdapter userInfoIdAdapter;

    public final app.cash.sqldelight.ColumnAdapter sendStatusAdapter;

    public final app.cash.sqldelight.ColumnAdapter tryToSendCountAdapter;

    /**
     * Assigns each field in column order, and every choice must agree with InternalMemoryRow. For
     * example, counter_reprog is short there and gets the short adapter here, while
     * counter_watchdog is int and gets the int adapter.
     */
    public QueryRegistry() {
        // Both adapters are INSTANCE singletons, so every short column refers to one object and
        // every int column to the other.
        app.db.adapters.ShortColumnAdapter shortAdapter = app.db.adapters.ShortColumnAdapter.INSTANCE;
        app.db.adapters.IntColumnAdapter intAdapter = app.db.adapters.IntColumnAdapter.INSTANCE;
        idAdapter = shortAdapter;
        blacklistedAdapter = shortAdapter;
        counterBootsAdapter = intAdapter;
        counterFinishedTreatmentsAdapter = intAdapter;
        counterReprogAdapter = shortAdapter;
        counterWatchdogAdapter = intAdapter;
        errorHeatingElementAdapter = shortAdapter;
        errorOverTemperatureAdapter = shortAdapter;
        errorTempSwitchAdapter = shortAdapter;
        errorTemperatureSensorAdapter = shortAdapter;
        flashWriteCounterAdapter = intAdapter;
        maxTemperatureAdapter = shortAdapter;
        serialNumberIdAdapter = shortAdapter;
        treatment00CounterAdapter = intAdapter;
        treatment00MaxTAdapter = shortAdapter;
        treatment01CounterAdapter = intAdapter;
        treatment01MaxTAdapter = shortAdapter;
        treatment02CounterAdapter = intAdapter;
        treatment02MaxTAdapter = shortAdapter;
        treatment03CounterAdapter = intAdapter;
        treatment03MaxTAdapter = shortAdapter;
        treatment04CounterAdapter = intAdapter;
        treatment04MaxTAdapter = shortAdapter;
        treatment05CounterAdapter = intAdapter;
        treatment05MaxTAdapter = shortAdapter;
        treatment06CounterAdapter = intAdapter;
        treatment06MaxTAdapter = shortAdapter;
        treatment07CounterAdapter = intAdapter;
        treatment07MaxTAdapter = shortAdapter;
        treatment08CounterAdapter = intAdapter;
        treatment08MaxTAdapter = shortAdapter;
        treatment09CounterAdapter = intAdapter;
        treatment09MaxTAdapter = shortAdapter;
        treatment10CounterAdapter = intAdapter;
        treatment10MaxTAdapter = shortAdapter;
        treatment11CounterAdapter = intAdapter;
        treatment11MaxTAdapter = shortAdapter;
        userInfoIdAdapter = shortAdapter;
        sendStatusAdapter = shortAdapter;
        tryToSendCountAdapter = shortAdapter;
    }

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        // The unchecked cast holds only while sendStatusAdapter is the short adapter. Were it set
        // to an adapter of another type, nothing would fail here; the mismatch would show up as a
        // ClassCastException where the adapter's values are used.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) sendStatusAdapter;
    }

    /**
     * Getter form of keyAdapter, returning the same object.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        // Returns the id adapter under the same unchecked cast, which holds for as long as id
        // stays on the short adapter.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    /**
     * Getter form of valueAdapter.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }
}
