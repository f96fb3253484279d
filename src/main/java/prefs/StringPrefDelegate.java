package prefs;

import runtime.Checks;

/**
 * Null is rejected both as a default and as a written value, so read never returns null.
 */
public final class StringPrefDelegate extends PrefDelegate {
  public final PrefStore store;
  public final String defaultValue;

  public StringPrefDelegate(PrefStore prefStore, String key, String defaultValue) {
    super(key);
    this.store = prefStore;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Object read(String key) {
    Checks.checkParameter("key", key);
    String fallback = this.defaultValue;
    // Checked on every read, so a null default throws only once the property is first read.
    Checks.checkParameter("defaultValue", fallback);
    String string = this.store.prefs.getString(key, fallback);
    // Covers a stored null, so callers always get a non-null string.
    return string != null ? string : fallback;
  }

  @Override
  public final void write(String key, Object value) {
    String stringValue = (String) value;
    Checks.checkParameter("key", key);
    Checks.checkParameter("value", stringValue);
    this.store.putString(key, stringValue);
  }
}
