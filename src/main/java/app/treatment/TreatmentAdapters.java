/*
 * Supplies the column adapters that the Treatment statements bind and read with. Every field
 * points at one of two shared singletons: IntAdapter.INSTANCE for the id fields, and
 * ShortAdapter.INSTANCE for the status fields and the numbered fields. The accessor methods hand
 * these out cast to sqldelight ColumnAdapter types.
 */
package app.treatment;

import app.db.adapters.IntAdapter;
import app.db.adapters.ShortAdapter;
import app.db.mapping2.Adapter;

public final class TreatmentAdapters {
    public final Adapter idAdapter;
    public final Adapter idCopyAdapter;
    public final Adapter intAdapter;
    public final Adapter intAdapterEight;
    public final Adapter intAdapterEighteen;
    public final Adapter intAdapterEleven;
    public final Adapter intAdapterFifteen;
    public final Adapter intAdapterFive;
    public final Adapter intAdapterFour;
    public final Adapter intAdapterFourteen;
    public final Adapter intAdapterNine;
    public final Adapter intAdapterSeven;
    public final Adapter intAdapterSeventeen;
    public final Adapter intAdapterSix;
    public final Adapter intAdapterSixteen;
    public final Adapter intAdapterTen;
    public final Adapter intAdapterThirteen;
    public final Adapter intAdapterThree;
    public final Adapter intAdapterTwelve;
    public final Adapter intAdapterTwo;
    public final Adapter statusAdapter;
    public final Adapter statusCopyAdapter;

    /**
     * No state is created per instance, so any two TreatmentAdapters objects hold the same adapter
     * references.
     */
    public TreatmentAdapters() {
        IntAdapter ints = IntAdapter.INSTANCE;
        ShortAdapter shorts = ShortAdapter.INSTANCE;
        this.idAdapter = ints;
        this.idCopyAdapter = ints;
        this.statusAdapter = shorts;
        this.statusCopyAdapter = shorts;
        // The intAdapter… fields hold the ShortAdapter despite their names, so they map short
        // columns.
        this.intAdapter = shorts;
        this.intAdapterTwo = shorts;
        this.intAdapterThree = shorts;
        this.intAdapterFour = shorts;
        this.intAdapterFive = shorts;
        this.intAdapterSix = shorts;
        this.intAdapterSeven = shorts;
        this.intAdapterEight = shorts;
        this.intAdapterNine = shorts;
        this.intAdapterTen = shorts;
        this.intAdapterEleven = shorts;
        this.intAdapterTwelve = shorts;
        this.intAdapterThirteen = shorts;
        this.intAdapterFourteen = shorts;
        this.intAdapterFifteen = shorts;
        this.intAdapterSixteen = shorts;
        this.intAdapterSeventeen = shorts;
        this.intAdapterEighteen = shorts;
    }

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        // At run time the cast checks only the ColumnAdapter type; the Short and Long arguments
        // are erased, so a mismatched adapter fails later, when a value is encoded or decoded.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) statusAdapter;
    }

    /**
     * Getter form of keyAdapter, returning the same instance.
     */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Integer, Long> valueAdapter() {
        // idAdapter is the IntAdapter singleton, so ids are handled as Integer values on the Java
        // side and as Long in the database.
        return (app.cash.sqldelight.ColumnAdapter<Integer, Long>) idAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Integer, Long> getValueAdapter() {
        return valueAdapter();
    }

    /** The treatment_category adapter, under the name the count query's binder reads it by. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getCategoryAdapter() {
        // statusCopyAdapter is the same ShortAdapter instance as statusAdapter, so this returns
        // the same object that keyAdapter returns.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) statusCopyAdapter;
    }
}
