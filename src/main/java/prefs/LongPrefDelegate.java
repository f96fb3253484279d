/*
 * Long preference property with a default given by the caller. Reads use
 * SharedPreferences.getLong; writes go through PrefStore.putLong.
 */
package prefs;

import kotlin.jvm.internal.Intrinsics;

public final class LongPrefDelegate extends PrefDelegate<Long> {
  public final PrefStore store;
  public final long defaultValue;

  public LongPrefDelegate(PrefStore prefStore, String key, long defaultValue) {
    super(key);
    this.store = prefStore;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Long read(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.store.prefs.getLong(key, this.defaultValue);
  }

  @Override
  public final void write(String key, Long value) {
    long longValue = ((Number) value).longValue();
    Intrinsics.checkNotNullParameter(key, "key");
    // The argument order here is (value, key), matching PrefStore.putLong.
    this.store.putLong(longValue, key);
  }
}
