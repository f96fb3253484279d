/*
 * Holds the column adapters for after-treatment screen rows. Its seventeen fields each point at
 * one of five shared instances: ShortAdapter, IntAdapter, or the SHORTS, FLOATS and STRINGS list
 * adapters. Typed getters cast these fields to a ColumnAdapter with the value type each
 * AfterTreatmentScreenNoEvent column needs, so callers choose an adapter by column name rather
 * than by field.
 */
package app.survey7;

import app.db.adapters.IntAdapter;
import app.db.adapters.ShortAdapter;

import app.db.adapters.ListColumnAdapter;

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

    public ScreenQueries() {
        defaultEvent = ShortAdapter.INSTANCE;
        screenLoader = ListColumnAdapter.SHORTS;
        // Several assignments read earlier fields, so their order matters: Java rejects reading a
        // blank final field before it is assigned. Traced through, loader, listLoader, itemLoader,
        // itemQuery, stateLoader, statusLoader and outputQuery all end at SHORTS. eventLoader,
        // eventQuery, statusQuery, outputLoader and finalQuery all end at ShortAdapter.
        loader = screenLoader;
        eventLoader = defaultEvent;
        eventQuery = eventLoader;

        screenListQuery = ListColumnAdapter.FLOATS;
        listQuery = ListColumnAdapter.STRINGS;
        listLoader = loader;
        itemLoader = listLoader;
        itemQuery = itemLoader;

        // The only field that holds IntAdapter, and the one getTimeoutDurationAdapter returns.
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
        // The cast to the ColumnAdapter interface is checked at run time and throws
        // ClassCastException if the adapter does not implement it. The Short and Long type
        // arguments are not checked, and that unchecked part is what the annotation silences.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) statusQuery;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        // defaultEvent and statusQuery both hold ShortAdapter.INSTANCE, so valueAdapter and
        // keyAdapter return the same object.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) defaultEvent;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        return valueAdapter();
    }

    /** The holder itself, as the row mapper reads it (queries.adapter). */
    public final ScreenQueries getAdapter() {
        return this;
    }

    /* Typed adapters under the AfterTreatmentScreenNoEvent column names. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getImportanceFactorAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) defaultEvent;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getInstallationTimeInDaysRangeAdapter() {
        // Returned as a raw ColumnAdapter, so no element type is enforced on the List it produces.
        return (app.cash.sqldelight.ColumnAdapter) screenLoader;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getNpsValueRangeAdapter() {
        // The only getter that returns FLOATS, here for nps_value_range.
        return (app.cash.sqldelight.ColumnAdapter) screenListQuery;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getSurveyModeRangeSurveyTreatmentsAdapter() {
        return (app.cash.sqldelight.ColumnAdapter) screenLoader;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getSurveyModeSurveyTreatmentsRangeToLastEventAdapter() {
        return (app.cash.sqldelight.ColumnAdapter) screenLoader;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getTimeDistanceToLastScreenRangeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter) screenLoader;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getTreatmentCounterDelayToLastAfterTreatmentScreenRangeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter) screenLoader;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getTreatmentCounterRangeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter) screenLoader;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getTreatmentCounterTreatmentsInLastNDaysRangeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter) screenLoader;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getInteractionRateRangeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter) screenLoader;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<java.util.List, String> getSalesChannelAdapter() {
        // STRINGS is reached only through listQuery, here for sales_channel.
        return (app.cash.sqldelight.ColumnAdapter) listQuery;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getMaximumReplayCountAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) eventQuery;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getMaximumReplayTimeInHoursAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) eventQuery;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTreatmentCounterNDaysAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) eventQuery;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getSendStatusAdapter() {
        // Returns the same ShortAdapter as keyAdapter, so the send_status getter and keyAdapter
        // always agree.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) eventQuery;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getTryToSendCountAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) eventQuery;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Integer, Long> getTimeoutDurationAdapter() {
        // Uses Integer rather than Short, to match the int timeoutDuration field.
        return (app.cash.sqldelight.ColumnAdapter<Integer, Long>) stateQuery;
    }

}
