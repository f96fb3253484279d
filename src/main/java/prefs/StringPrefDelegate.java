/*
 * String preference property. Reads fall back to a non-null default and writes reject null, so a
 * successful read never returns null.
 */
package prefs;

import kotlin.jvm.internal.Intrinsics;

public final class StringPrefDelegate extends PrefDelegate<String> {
  public final PrefStore store;
  public final String defaultValue;

  public StringPrefDelegate(PrefStore prefStore, String key, String defaultValue) {
    super(key);
    this.store = prefStore;
    this.defaultValue = defaultValue;
  }

  @Override
  public final String read(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    String fallback = this.defaultValue;
    // The default is checked on every read, so a null default fails at the first read, not at
    // construction.
    Intrinsics.checkNotNullParameter(fallback, "defaultValue");
    String string = this.store.prefs.getString(key, fallback);
    // If getString still returns null, the default is returned in its place.
    return string != null ? string : fallback;
  }

  @Override
  public final void write(String key, String value) {
    // The value is passed to Intrinsics before PrefStore.putString, so a null value is rejected
    // here first.
    String stringValue = (String) value;
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(stringValue, "value");
    this.store.putString(key, stringValue);
  }
}
