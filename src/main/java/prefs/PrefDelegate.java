/*
 * Base for Kotlin ReadWriteProperty delegates backed by preferences. getValue and setValue resolve
 * a key and then pass it to the subclass's read or write. The no-argument constructor fixes the
 * key to "minimal". The one-argument constructor keeps whatever key it is given, including null,
 * and null is the case that falls back to the property name.
 */
package prefs;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrefDelegate<T> implements ReadWriteProperty<Object, T> {
  public final String key;

  public PrefDelegate() {
    this.key = "minimal";
  }

  public PrefDelegate(String key) {
    this.key = key;
  }

  public abstract T read(String key);

  // Falls back to the property's name when no explicit key was given
  @Override
  public void setValue(Object thisRef, KProperty<?> kProperty, T value) {
    Intrinsics.checkNotNullParameter(kProperty, "property");
    String str = this.key;
    if (str == null) {
      str = kProperty.getName();
    }
    write(str, value);
  }

  public abstract void write(String key, T value);

  @Override
  public T getValue(Object thisRef, KProperty<?> kProperty) {
    Intrinsics.checkNotNullParameter(kProperty, "property");
    String str = this.key;
    if (str == null) {
      str = kProperty.getName();
    }
    // This resolves the key the same way setValue does, so a property reads back from the key it
    // writes to.
    return read(str);
  }
}
