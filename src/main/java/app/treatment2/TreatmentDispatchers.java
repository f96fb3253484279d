/*
 * Holds the thirteen column adapters that AppDatabase gives to TreatmentCurveDao and hands them
 * out under typed getters. The constructor fills the fields from four shared instances:
 * ShortAdapter.INSTANCE, the STRINGS and SHORTS list adapters, and IntAdapter.INSTANCE, so several
 * fields hold the very same object. Each getter casts its field to a ColumnAdapter with the value
 * type and stored type its caller expects. The casts are unchecked, so a field holding the wrong
 * adapter fails only when it is used.
 */
package app.treatment2;

import app.db.adapters.IntAdapter;

import app.db.adapters.ShortAdapter;

import app.db.adapters.ListColumnAdapter;

import app.db.mapping2.Adapter;


public final class TreatmentDispatchers {
    public final Adapter ioDispatcher;
    public final Adapter mainDispatcher;
    public final Adapter defaultDispatcher;
    public final Adapter unconfinedDispatcher;
    public final Adapter backgroundDispatcher;
    public final Adapter computeDispatcher;
    public final Adapter networkDispatcher;
    public final Adapter uiDispatcher;
    public final Adapter timerDispatcher;
    public final Adapter retryDispatcher;
    public final Adapter syncDispatcher;
    public final Adapter uploadDispatcher;
    public final Adapter cleanupDispatcher;

    /**
     * Six fields get the short adapter: ioDispatcher, defaultDispatcher, networkDispatcher,
     * retryDispatcher, uploadDispatcher and cleanupDispatcher. Five get STRINGS: mainDispatcher,
     * unconfinedDispatcher, backgroundDispatcher, computeDispatcher and syncDispatcher.
     * uiDispatcher gets SHORTS and timerDispatcher the int adapter.
     */
    public TreatmentDispatchers() {
        ShortAdapter shortAdapter = ShortAdapter.INSTANCE;
        ListColumnAdapter baseEventV2 = ListColumnAdapter.STRINGS;
        ListColumnAdapter rank1 = ListColumnAdapter.SHORTS;
        IntAdapter intAdapter = IntAdapter.INSTANCE;
        this.ioDispatcher = shortAdapter;
        this.mainDispatcher = baseEventV2;
        this.defaultDispatcher = shortAdapter;
        this.unconfinedDispatcher = baseEventV2;
        this.backgroundDispatcher = baseEventV2;
        this.computeDispatcher = baseEventV2;
        this.networkDispatcher = shortAdapter;
        this.uiDispatcher = rank1;
        this.timerDispatcher = intAdapter;
        this.retryDispatcher = shortAdapter;
        this.syncDispatcher = baseEventV2;
        this.uploadDispatcher = shortAdapter;
        this.cleanupDispatcher = shortAdapter;
    }

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) uploadDispatcher;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) ioDispatcher;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }

    /** The id adapter. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getId() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) ioDispatcher;
    }

    /** The column adapters under the names the row mapper and binders read them by. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String> getPwm() {
        // Generic types follow the field's adapter. STRINGS fields are cast to List<String> stored
        // as String, short fields to Short stored as Long, and the int field to Integer stored as
        // Long.
        return (app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String>) mainDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getPower() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) defaultDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String> getStatusExternal() {
        return (app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String>) unconfinedDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String> getStatusInternal() {
        return (app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String>) backgroundDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String> getTemperature() {
        return (app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String>) computeDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getMode() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) networkDispatcher;
    }

    /**
     * getTime gives the SHORTS list adapter, typed as List<Short> stored as String; it is the only
     * list getter not typed List<String>.
     */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List<Short>, String> getTime() {
        return (app.cash.sqldelight.ColumnAdapter<java.util.List<Short>, String>) uiDispatcher;
    }

    /**
     * getLevel is the only Integer getter, backed by IntAdapter.INSTANCE in timerDispatcher.
     */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Integer, Long> getLevel() {
        return (app.cash.sqldelight.ColumnAdapter<Integer, Long>) timerDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getDuration() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) retryDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String> getPoints() {
        return (app.cash.sqldelight.ColumnAdapter<java.util.List<String>, String>) syncDispatcher;
    }

    /**
     * getRowType and getRowFlag read different fields, uploadDispatcher and cleanupDispatcher,
     * which both hold the short adapter, so one can be reassigned in the constructor without
     * touching the other.
     */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getRowType() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) uploadDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getRowFlag() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cleanupDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) ioDispatcher;
    }
}
