/*
 * Boolean preference property. Reads call SharedPreferences.getBoolean with the stored default,
 * and writes go through PrefStore.putBoolean so that store's commit-or-apply choice applies.
 */
package prefs;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanPrefDelegate extends PrefDelegate<Boolean> {
  public final PrefStore store;
  public final boolean defaultValue;

  public BooleanPrefDelegate(PrefStore prefStore, String key, boolean defaultValue) {
    super(key);
    this.store = prefStore;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Boolean read(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.store.prefs.getBoolean(key, this.defaultValue);
  }

  @Override
  public final void write(String key, Boolean value) {
    // Unboxing a null value throws NullPointerException before the key is checked.
    boolean booleanValue = (Boolean) value;
    Intrinsics.checkNotNullParameter(key, "key");
    this.store.putBoolean(key, booleanValue);
  }
}
