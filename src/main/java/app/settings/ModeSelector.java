/*
 * Holds the column adapters that table code reads. The supplied adapter goes in valueC, and
 * DefaultColumnAdapter.instance goes in valueB, valueD, valueE and valueF. Three pick methods
 * choose a slot by mode, and the many getters are aliases that cast a slot or a pick result to a
 * ColumnAdapter type for their callers. As built, only valueC, and pickD in mode 0, yield the
 * supplied adapter; every other getter yields the default instance.
 */
package app.settings;

import app.cash.sqldelight.ColumnAdapter;
import app.db.adapters.DefaultColumnAdapter;
import app.db.mapping2.Adapter;

public final class ModeSelector {
    /**
     * Read on every pick call; only mode 0 changes a result, making pickD return valueC.
     */
    public final int mode;
    public final Adapter valueB;
    public final Adapter valueC;
    public final Adapter valueD;
    public final Adapter valueE;
    public final Adapter valueF;

    /**
     * Every case, including default, fills the same slots, so mode affects only which slot the
     * pick methods return, never what is stored.
     */
    public ModeSelector(Adapter adapter, int mode) {
        DefaultColumnAdapter none = DefaultColumnAdapter.instance;
        this.mode = mode;
        switch (mode) {
            case 1:
                valueB = none;
                valueC = adapter;
                valueD = none;
                this.valueE = none;
                valueF = none;
                break;
            case 2:
                valueB = none;
                valueC = adapter;
                valueD = none;
                this.valueE = none;
                valueF = none;
                break;
            case 3:
                valueB = none;
                valueC = adapter;
                valueD = none;
                this.valueE = none;
                valueF = none;
                break;
            case 4:
                valueB = none;
                valueC = adapter;
                valueD = none;
                this.valueE = none;
                valueF = none;
                break;
            case 5:
                valueB = none;
                valueC = adapter;
                valueD = none;
                this.valueE = none;
                valueF = none;
                break;
            case 6:
                valueB = none;
                valueC = adapter;
                valueD = none;
                this.valueE = none;
                valueF = none;
                break;
            default:
                valueB = none;
                valueC = adapter;
                valueD = none;
                this.valueE = none;
                valueF = none;
                break;
        }
    }

    /**
     * Modes 1 to 3 return valueE and any other mode returns valueD; as constructed, both hold the
     * default adapter.
     */
    public final Adapter pickE() {
        int currentMode = this.mode;
        Adapter valueE = this.valueE;
        switch (currentMode) {
            case 1:
            case 2:
            case 3:
                return valueE;
            default:
                return valueD;
        }
    }

    public final Adapter getValueC() {
        return valueC;
    }

    /**
     * Modes 1 to 3 return valueF and any other mode returns valueE.
     */
    public final Adapter pickF() {
        int currentMode = this.mode;
        Adapter valueF = this.valueF;
        switch (currentMode) {
            case 1:
            case 2:
            case 3:
                return valueF;
            default:
                return valueE;
        }
    }

    /**
     * Mode 0 returns valueC, the supplied adapter; modes 1 to 3 return valueD, and any other mode
     * returns valueF. Example: with mode 0, nullableShortAdapter and column3Adapter return the
     * supplied adapter, while with mode 5 they return DefaultColumnAdapter.instance.
     */
    public final Adapter pickD() {
        int currentMode = this.mode;
        Adapter valueD = this.valueD;
        switch (currentMode) {
            case 0:
                return valueC;
            case 1:
            case 2:
            case 3:
                return valueD;
            default:
                return valueF;
        }
    }

    /** The adapters, typed, under the names the table code reads them by. */
    @SuppressWarnings("unchecked")
    private static ColumnAdapter<Short, Long> typed(Adapter adapter) {
        // The cast is unchecked because generics are erased, so an adapter for other types passes
        // here and fails only where it converts a value.
        return (ColumnAdapter<Short, Long>) adapter;
    }

    /**
     * Same slot as getValueAdapter, and through delegation getSerialNumberIdAdapter and
     * getColumn5Adapter.
     */
    public final ColumnAdapter<Short, Long> getIdAdapter() {
        return typed(valueB);
    }

    /**
     * Reads valueF directly rather than through pickF, so mode has no effect here.
     */
    public final ColumnAdapter<Short, Long> getDropdownDarkModeAdapter() {
        return typed(valueF);
    }

    public final ColumnAdapter<Short, Long> getValueAdapter() {
        return typed(valueB);
    }

    public final ColumnAdapter<Short, Long> keyAdapter() {
        return typed(pickE());
    }

    public final ColumnAdapter<Short, Long> nullableShortAdapter() {
        return typed(pickD());
    }

    public final ColumnAdapter<Short, Long> sendStatusAdapter() {
        return typed(pickE());
    }

    public final ColumnAdapter<Short, Long> tryToSendCountAdapter() {
        return typed(pickF());
    }

    /** The column adapters under the names the row mapper and binders read them by. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn2Adapter() {
        // Returns the same object as firstColumn, getFirstColumnAdapter, getDaysAdapter and
        // getPercentageAdapter, whatever the mode.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) valueC;
    }

    public final ColumnAdapter<Short, Long> column3Adapter() {
        return typed(pickD());
    }

    public final ColumnAdapter<Short, Long> column4Adapter() {
        return typed(pickE());
    }

    public final ColumnAdapter<Short, Long> column5Adapter() {
        return typed(pickF());
    }

    /* The adapters under the names the Blacklisting, SurveyCancel and ZenbeRo code reads them by. */
    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> firstColumn() {
        return (ColumnAdapter<Short, Long>) valueC;
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> getFirstColumnAdapter() {
        return (ColumnAdapter<Short, Long>) valueC;
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> secondColumn() {
        return (ColumnAdapter<Short, Long>) pickD();
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> thirdColumn() {
        return (ColumnAdapter<Short, Long>) pickE();
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> fourthColumn() {
        return (ColumnAdapter<Short, Long>) pickF();
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Float, Double> getPercentageAdapter() {
        // The same valueC is returned under Float and Double types; the unchecked cast lets one
        // object be handed out under both views.
        return (ColumnAdapter<Float, Double>) valueC;
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> getUser_Info_idAdapter() {
        return (ColumnAdapter<Short, Long>) pickD();
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> getSend_statusAdapter() {
        return (ColumnAdapter<Short, Long>) pickE();
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> getTry_send_countAdapter() {
        return (ColumnAdapter<Short, Long>) pickF();
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> getDaysAdapter() {
        return (ColumnAdapter<Short, Long>) valueC;
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> getHoursAdapter() {
        return (ColumnAdapter<Short, Long>) pickD();
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> getStatusAdapter() {
        return (ColumnAdapter<Short, Long>) pickE();
    }

    @SuppressWarnings("unchecked")
    public final ColumnAdapter<Short, Long> getNotifyAdapter() {
        return (ColumnAdapter<Short, Long>) pickF();
    }

    /* Typed adapters under the column names the statement lambdas read them by. */
    public final ColumnAdapter<Short, Long> getSendStatusAdapter() {
        // Delegates to sendStatusAdapter, so the result follows pickE for the current mode.
        return sendStatusAdapter();
    }

    public final ColumnAdapter<Short, Long> getTryToSendCountAdapter() {
        return tryToSendCountAdapter();
    }

    public final ColumnAdapter<Short, Long> getUserInfoIdAdapter() {
        return getUser_Info_idAdapter();
    }

    public final ColumnAdapter<Short, Long> getSerialNumberIdAdapter() {
        // Serial number ids use the id slot, valueB, regardless of mode.
        return getIdAdapter();
    }


    /* Flash's serial_number__id, user_info__id, send_status and try_to_send_count adapters by column position. */
    public final ColumnAdapter<Short, Long> getColumn5Adapter() {
        // Position 5 maps to the id slot, 6 to pickD, 9 to pickE and 10 to pickF, the same as the
        // named aliases for those columns.
        return getIdAdapter();
    }

    public final ColumnAdapter<Short, Long> getColumn6Adapter() {
        return getUser_Info_idAdapter();
    }

    public final ColumnAdapter<Short, Long> getColumn9Adapter() {
        return sendStatusAdapter();
    }

    public final ColumnAdapter<Short, Long> getColumn10Adapter() {
        return tryToSendCountAdapter();
    }

}
