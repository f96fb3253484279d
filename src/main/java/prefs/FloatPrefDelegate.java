/*
 * Float preference property that defaults to 1.0f when the key is absent. Reads use
 * SharedPreferences directly; writes go through PrefStore.putFloat.
 */
package prefs;

import kotlin.jvm.internal.Intrinsics;

public final class FloatPrefDelegate extends PrefDelegate<Float> {
  public final PrefStore store;
  public final float defaultValue;

  public FloatPrefDelegate(PrefStore prefStore, String key) {
    super(key);
    this.store = prefStore;
    this.defaultValue = 1.0f;
  }

  @Override
  public final Float read(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.store.prefs.getFloat(key, this.defaultValue);
  }

  @Override
  public final void write(String key, Float value) {
    // A null value throws NullPointerException at floatValue, before the key is checked.
    float floatValue = ((Number) value).floatValue();
    Intrinsics.checkNotNullParameter(key, "key");
    this.store.putFloat(key, floatValue);
  }
}
