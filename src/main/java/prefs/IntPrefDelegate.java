/*
 * Int preference property that defaults to 0 when the key is absent. Reads use SharedPreferences
 * directly; writes go through PrefStore.putInt.
 */
package prefs;

import kotlin.jvm.internal.Intrinsics;

public final class IntPrefDelegate extends PrefDelegate<Integer> {
  public final PrefStore store;
  public final int defaultValue;

  public IntPrefDelegate(PrefStore prefStore, String key) {
    super(key);
    this.store = prefStore;
    this.defaultValue = 0;
  }

  @Override
  public final Integer read(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.store.prefs.getInt(key, this.defaultValue);
  }

  @Override
  public final void write(String key, Integer value) {
    int intValue = ((Number) value).intValue();
    Intrinsics.checkNotNullParameter(key, "key");
    // PrefStore.putInt takes the value first and the key second, the reverse of putBoolean.
    this.store.putInt(intValue, key);
  }
}
