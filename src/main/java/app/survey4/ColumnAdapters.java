/*
 * Supplies the column adapters for SurveyQn rows. Most fields are aliases, and following each
 * chain back to its start reaches one of four source constants: ShortColumnAdapter.INSTANCE,
 * IntColumnAdapter.INSTANCE, ListColumnAdapter.SHORTS and ListColumnAdapter.STRINGS. The getter
 * methods hand out these same objects under per-column names, cast to the sqldelight ColumnAdapter
 * type. So every short column shares one instance, and changing a source constant changes every
 * column that aliases it.
 */
package app.survey4;

import app.db.adapters.IntColumnAdapter;
import app.db.adapters.ShortColumnAdapter;
import app.db.mapping2.Adapter;
import app.db.adapters.ListColumnAdapter;

/**
 * Column adapters for SurveyQn; many fields alias one another, so only three distinct adapters
 * exist: ShortColumnAdapter, IntColumnAdapter and the String and Float list adapters.
 */
public final class ColumnAdapters {
    /**
     * Head of the Short/Long chain: every Adapter<Short, Long> field below follows the chain back
     * to this one instance, and so does each getter that returns one of them.
     */
    public final Adapter<Short, Long> cursorAdapter = ShortColumnAdapter.INSTANCE;

    /**
     * Source of the List<Short> adapters: idListAdapter and finalAdapter both resolve to this
     * ListColumnAdapter.SHORTS.
     */
    public final Adapter<java.util.List<Short>, String> lifecycleAdapter = ListColumnAdapter.SHORTS;

    /**
     * Each alias reads a field declared above it. Java rejects a forward reference by simple name
     * in a field initializer, so moving a declaration above its source stops compilation rather
     * than yielding null.
     */
    public final Adapter<Short, Long> statusAdapter = cursorAdapter;

    public final Adapter<Short, Long> timestampAdapter = statusAdapter;

    public final Adapter<Short, Long> sqlAdapter = timestampAdapter;

    public final Adapter<Short, Long> flagAdapter = sqlAdapter;

    public final Adapter<Short, Long> listAdapter = flagAdapter;

    public final Adapter<Short, Long> idAdapter = listAdapter;

    public final Adapter<Short, Long> countAdapter = idAdapter;

    public final Adapter<Short, Long> textAdapter = countAdapter;

    public final Adapter<Short, Long> intAdapter = textAdapter;

    /**
     * The only Integer/Long source; displayAdapter aliases it, and getStateAdapter and
     * getTreatmentTreatmentIdAdapter return it.
     */
    public final Adapter<Integer, Long> enumAdapter = IntColumnAdapter.INSTANCE;

    public final Adapter<Short, Long> longAdapter = intAdapter;

    public final Adapter<Short, Long> shortAdapter = longAdapter;

    public final Adapter<Short, Long> nullableAdapter = shortAdapter;

    public final Adapter<Integer, Long> displayAdapter = enumAdapter;

    /**
     * Resolves to ListColumnAdapter.STRINGS through lifecycleAdapter, and finalAdapter below does too.
     */
    public final Adapter<java.util.List<Short>, String> idListAdapter = lifecycleAdapter;

    /**
     * The only field holding ListColumnAdapter.STRINGS; getPostXCompletenessInfoAdapter and
     * getTagAdapter return it.
     */
    public final Adapter<java.util.List<String>, String> liveAdapter = ListColumnAdapter.STRINGS;

    public final Adapter<java.util.List<Short>, String> finalAdapter = idListAdapter;

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        // Unchecked cast: at run time only the raw ColumnAdapter type is checked, not the Short
        // and Long arguments; statusAdapter resolves to cursorAdapter.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) statusAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        // idAdapter follows listAdapter, flagAdapter, sqlAdapter, timestampAdapter and
        // statusAdapter back to cursorAdapter, so valueAdapter() and keyAdapter() return the same
        // object.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }

    /** The duration_displayed adapter, under the name the row mapper reads it by. */
    public final Adapter<Integer, Long> getStateAdapter() {
        // displayAdapter aliases enumAdapter, so this is IntColumnAdapter.INSTANCE, the same
        // object getTreatmentTreatmentIdAdapter returns.
        return displayAdapter;
    }

    /* Typed adapters under the column names the SurveyQn statement lambdas read them by. */
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getGeneralSerialNumberIdAdapter() {
        // Like each short-column getter down to getRowIdAdapter, this returns cursorAdapter
        // itself, so all twelve of these getters share one ShortColumnAdapter instance.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getPointsAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getPost0SurveyStingEvaluationIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getPost1SurveyStingEvaluationIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getPost2SurveyStingEvaluationIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getPreSurveyStingEvaluationIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTreatmentRepeatedCountDueToUserErrorAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTreatmentRequestedTemperatureAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTreatmentRequestedTimeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTryToSendCountAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getUserInfoIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getRowIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) cursorAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Integer, Long> getTreatmentTreatmentIdAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Integer, Long>) enumAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getGeneralExtraTreatmentIdsAdapter() {
        // The raw ColumnAdapter return type drops the element type, so callers get the List<Short>
        // adapter as a plain List adapter and the compiler no longer checks element types.
        return (app.cash.sqldelight.ColumnAdapter) lifecycleAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getGeneralExtraQnIdsAdapter() {
        // idListAdapter resolves to lifecycleAdapter, so this returns the same
        // ListColumnAdapter.SHORTS as getGeneralExtraTreatmentIdsAdapter.
        return (app.cash.sqldelight.ColumnAdapter) idListAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getPostXCompletenessInfoAdapter() {
        return (app.cash.sqldelight.ColumnAdapter) liveAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getPostXSurveyStingEvaluationIdsAdapter() {
        // finalAdapter reaches ListColumnAdapter.SHORTS through idListAdapter and
        // lifecycleAdapter.
        return (app.cash.sqldelight.ColumnAdapter) finalAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getTagAdapter() {
        // Same STRINGS object as getPostXCompletenessInfoAdapter.
        return (app.cash.sqldelight.ColumnAdapter) liveAdapter;
    }

}
