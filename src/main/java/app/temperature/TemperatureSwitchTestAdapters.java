package app.temperature;

import columns.ShortAdapter;
import app.db.mapping2.Adapter;

/**
 * Every adapter is the same ShortAdapter instance. Each field reads the one declared above it, so
 * moving a field above its source would not compile.
 */
public final class TemperatureSwitchTestAdapters {
  public final Adapter idAdapter = ShortAdapter.INSTANCE;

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
        return (app.cash.sqldelight.ColumnAdapter<Short, Long>) sendStatusAdapter;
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
