/*
 * Holds a set of Short-to-Long column adapters, and each getter picks one of them by a kind code.
 * Both constructor branches fill every field with the one shared DefaultColumnAdapter instance, so
 * whatever field a getter reads, it hands back that same adapter. For several getters, kind 0
 * selects a different field than other values do. The remaining accessors, named after the
 * TelroFenError columns and statements, forward to dayStyle, headerStyle or rangeStyle.
 */
package app.db.mapping;

import app.db.adapters.DefaultColumnAdapter;


public final class CalendarStyles {
    // Selects which stored value each getter returns.
    public final int kind;
    public final app.db.mapping2.Adapter<Short, Long> dayStyle;
    public final app.db.mapping2.Adapter<Short, Long> selectedDayStyle;
    public final app.db.mapping2.Adapter<Short, Long> rangeStyle;
    public final app.db.mapping2.Adapter<Short, Long> todayStyle;
    public final app.db.mapping2.Adapter<Short, Long> invalidDayStyle;
    public final app.db.mapping2.Adapter<Short, Long> yearStyle;
    public final app.db.mapping2.Adapter<Short, Long> headerStyle;
    public final app.db.mapping2.Adapter<Short, Long> dayPaint;

    /**
     * Kind 1 and any other value take identical branches, so kind affects only which field each
     * getter reads, not what the fields contain.
     */
    public CalendarStyles(int kind) {
        DefaultColumnAdapter empty = DefaultColumnAdapter.instance;
        this.kind = kind;
        switch (kind) {
            case 1:
                this.dayStyle = empty;
                this.selectedDayStyle = empty;
                this.rangeStyle = empty;
                this.todayStyle = empty;
                this.invalidDayStyle = empty;
                this.yearStyle = empty;
                this.headerStyle = empty;
                this.dayPaint = empty;
                return;
            default:
                this.dayStyle = empty;
                this.selectedDayStyle = empty;
                this.rangeStyle = empty;
                this.todayStyle = empty;
                this.invalidDayStyle = empty;
                this.yearStyle = empty;
                this.headerStyle = empty;
                this.dayPaint = empty;
                return;
        }
    }

    /**
     * Both branches read dayStyle, so kind makes no difference here; the raw cast gives callers
     * the sqldelight ColumnAdapter type, unchecked at compile time.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getDayStyle() {
        switch (this.kind) {
            case 0:
                return (app.cash.sqldelight.ColumnAdapter) this.dayStyle;
            default:
                return (app.cash.sqldelight.ColumnAdapter) this.dayStyle;
        }
    }

    /**
     * Kind 0 reads headerStyle instead of invalidDayStyle; for example, new
     * CalendarStyles(0).getInvalidDayStyle() returns the headerStyle field.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getInvalidDayStyle() {
        switch (this.kind) {
            case 0:
                return (app.cash.sqldelight.ColumnAdapter) this.headerStyle;
            default:
                return (app.cash.sqldelight.ColumnAdapter) this.invalidDayStyle;
        }
    }

    /**
     * Kind 0 reads invalidDayStyle; any other kind reads rangeStyle.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getRangeStyle() {
        switch (this.kind) {
            case 0:
                return (app.cash.sqldelight.ColumnAdapter) this.invalidDayStyle;
            default:
                return (app.cash.sqldelight.ColumnAdapter) this.rangeStyle;
        }
    }

    /**
     * Kind 0 reads todayStyle; other kinds read selectedDayStyle.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getSelectedDayStyle() {
        switch (this.kind) {
            case 0:
                return (app.cash.sqldelight.ColumnAdapter) this.todayStyle;
            default:
                return (app.cash.sqldelight.ColumnAdapter) this.selectedDayStyle;
        }
    }

    /**
     * Neither branch reads todayStyle: kind 0 gets dayPaint and other kinds get yearStyle.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTodayStyle() {
        switch (this.kind) {
            case 0:
                return (app.cash.sqldelight.ColumnAdapter) this.dayPaint;
            default:
                return (app.cash.sqldelight.ColumnAdapter) this.yearStyle;
        }
    }

    /**
     * Kind 0 reads yearStyle and other kinds read todayStyle, the reverse of getTodayStyle's
     * pairing for non-zero kinds.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getYearStyle() {
        switch (this.kind) {
            case 0:
                return (app.cash.sqldelight.ColumnAdapter) this.yearStyle;
            default:
                return (app.cash.sqldelight.ColumnAdapter) this.todayStyle;
        }
    }

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        // Ignores kind and reads dayStyle, the same field valueAdapter returns, so key and value
        // binding share one adapter.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) this.dayStyle;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) this.dayStyle;
    }

    /**
     * The column getters below all route through this, so changing valueAdapter changes every one
     * of them.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }

    /** The id adapter. */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> adapter() {
        return valueAdapter();
    }

    /** The TelroFenError status-id adapters, under the names its row mapper and binder use. */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getAfterTelroFenStatusIdStyle() {
        // Returned directly, without the cast the getters above use, and regardless of kind.
        return this.headerStyle;
    }

    /**
     * Reads rangeStyle whatever the kind, unlike getRangeStyle, which reads invalidDayStyle when
     * kind is 0.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getBeforeTelroFenStatusIdStyle() {
        return this.rangeStyle;
    }

    /* Typed adapters under the column names the statement lambdas read them by (every column of
     * these tables is a Short one). */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getIdAdapter() {
        // Each column getter here resolves through getValueAdapter and valueAdapter to dayStyle,
        // so they all share a single adapter.
        return getValueAdapter();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getSerialNumberIdAdapter() {
        return getValueAdapter();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn8Adapter() {
        return getValueAdapter();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn9Adapter() {
        return getValueAdapter();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn10Adapter() {
        return getValueAdapter();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn11Adapter() {
        return getValueAdapter();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn12Adapter() {
        return getValueAdapter();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn13Adapter() {
        return getValueAdapter();
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn14Adapter() {
        return getValueAdapter();
    }

}
