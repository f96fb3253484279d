/*
 * Holds the column adapters for TemperatureSwitchTest and exposes them through typed getters. Each
 * field is initialized from the field above it, starting at ShortAdapter.INSTANCE, so every field
 * refers to the same object. Every getter therefore returns that same object; the getters differ
 * only in the name a caller looks the adapter up by.
 */
package app.temperature;

import app.db.adapters.ShortAdapter;
import app.db.mapping2.Adapter;

public final class TemperatureSwitchTestAdapters {
  public final Adapter idAdapter = ShortAdapter.INSTANCE;

  /**
   * Each initializer reads the field declared just above it. Java runs initializers in textual
   * order and rejects forward references, so these declarations must stay in this sequence.
   */
  public final Adapter createdAtAdapter = idAdapter;

  public final Adapter internalMemoryIdAdapter = createdAtAdapter;

  public final Adapter serialNumberIdAdapter = internalMemoryIdAdapter;

  public final Adapter switchReleaseDurationAdapter = serialNumberIdAdapter;

  public final Adapter switchReleaseTemperatureAdapter = switchReleaseDurationAdapter;

  public final Adapter switchTriggerDurationAdapter = switchReleaseTemperatureAdapter;

  public final Adapter switchTriggerTemperatureAdapter = switchTriggerDurationAdapter;

  public final Adapter userInfoIdAdapter = switchTriggerTemperatureAdapter;

  public final Adapter sendStatusAdapter = userInfoIdAdapter;

    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> keyAdapter() {
        // At run time the cast checks only that the object is a ColumnAdapter; the Short and Long
        // type arguments are erased, so a mismatch would show up only where a value is encoded or
        // decoded.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) sendStatusAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getKeyAdapter() {
        // Alias of keyAdapter, so both return the adapter held in sendStatusAdapter.
        return keyAdapter();
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> valueAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getValueAdapter() {
        // Alias of valueAdapter, so both return the adapter held in idAdapter.
        return valueAdapter();
    }

    /** The column adapters under the names the row mapper and binders read them by. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getParentIdAdapter() {
        // The getter names differ from the field names: parent id maps to createdAtAdapter, first
        // code to internalMemoryIdAdapter, and so on down to eighth code at sendStatusAdapter.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) createdAtAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getFirstCodeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) internalMemoryIdAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getSecondCodeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) serialNumberIdAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getThirdCodeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) switchReleaseDurationAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getFourthCodeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) switchReleaseTemperatureAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getFifthCodeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) switchTriggerDurationAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getSixthCodeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) switchTriggerTemperatureAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getSeventhCodeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) userInfoIdAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getEighthCodeAdapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) sendStatusAdapter;
    }

    /* Typed adapters under the column positions the row mapper reads them by. */
    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn2Adapter() {
        // All nine column getters return idAdapter, which is the same instance the named getters
        // return.
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn3Adapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn4Adapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn5Adapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn6Adapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn7Adapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn8Adapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn9Adapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

    @SuppressWarnings("unchecked")
    public final app.cash.sqldelight.ColumnAdapter<Short, Long> getColumn10Adapter() {
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) idAdapter;
    }

}
