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
}
