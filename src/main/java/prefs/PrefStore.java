/*
 * Wraps a SharedPreferences instance with nullable getters and single-key writers. Each getter
 * first calls contains, so an absent key returns null rather than the default passed to
 * SharedPreferences. Doubles share the long slot through their raw bit pattern. Each writer opens
 * a new editor, sets or removes one key, and ends with commit if commitImmediately is true or
 * apply if not. The constructor sets that flag to false, so writes from this store are applied
 * asynchronously.
 */
package prefs;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PrefStore {
  public final SharedPreferences prefs;
  /**
   * commit writes synchronously and returns a boolean, which these writers do not use; apply only
   * queues the write.
   */
  public final boolean commitImmediately;

  public PrefStore(SharedPreferences sharedPreferences) {
    this.prefs = sharedPreferences;
    this.commitImmediately = false;
  }

  public final Boolean getBoolean(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    SharedPreferences sharedPreferences = this.prefs;
    if (sharedPreferences.contains(key)) {
      // Because contains has already confirmed the key, the false default is not what gets
      // returned. A value of another type stored under the key makes getBoolean throw
      // ClassCastException.
      return Boolean.valueOf(sharedPreferences.getBoolean(key, false));
    }
    return null;
  }

  // Doubles are stored as their raw long bits
  public final Double getDouble(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    SharedPreferences sharedPreferences = this.prefs;
    if (sharedPreferences.contains(key)) {
      // Round trip example: putDouble(1.5) stores doubleToRawLongBits(1.5), and longBitsToDouble
      // restores exactly 1.5. The default here is the bits of 0.0, which are 0L.
      return Double.valueOf(Double.longBitsToDouble(
              sharedPreferences.getLong(key, Double.doubleToRawLongBits(0.0d))));
    }
    return null;
  }

  public final Integer getInt(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    SharedPreferences sharedPreferences = this.prefs;
    if (sharedPreferences.contains(key)) {
      return Integer.valueOf(sharedPreferences.getInt(key, 0));
    }
    return null;
  }

  public final String getString(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    SharedPreferences sharedPreferences = this.prefs;
    if (sharedPreferences.contains(key)) {
      return sharedPreferences.getString(key, "");
    }
    return null;
  }

  public final void putBoolean(String key, boolean value) {
    Intrinsics.checkNotNullParameter(key, "key");
    SharedPreferences.Editor editorPutBoolean = this.prefs.edit().putBoolean(key, value);
    Intrinsics.checkNotNullExpressionValue(editorPutBoolean, "putBoolean(...)");
    if (this.commitImmediately) {
      editorPutBoolean.commit();
    } else {
      editorPutBoolean.apply();
    }
  }

  public final void putDouble(String key, double value) {
    Intrinsics.checkNotNullParameter(key, "key");
    // The value is stored with putLong, so it must be read back with getDouble; a plain getLong
    // would return the raw bit pattern.
    SharedPreferences.Editor editorPutLong = this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value));
    Intrinsics.checkNotNullExpressionValue(editorPutLong, "putLong(...)");
    if (this.commitImmediately) {
      editorPutLong.commit();
    } else {
      editorPutLong.apply();
    }
  }

  public final void putFloat(String key, float value) {
    Intrinsics.checkNotNullParameter(key, "key");
    SharedPreferences.Editor editorPutFloat = this.prefs.edit().putFloat(key, value);
    Intrinsics.checkNotNullExpressionValue(editorPutFloat, "putFloat(...)");
    if (this.commitImmediately) {
      editorPutFloat.commit();
    } else {
      editorPutFloat.apply();
    }
  }

  /**
   * The parameters are (value, key) here and in putLong, the reverse of the other writers.
   */
  public final void putInt(int value, String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    SharedPreferences.Editor editorPutInt = this.prefs.edit().putInt(key, value);
    Intrinsics.checkNotNullExpressionValue(editorPutInt, "putInt(...)");
    if (this.commitImmediately) {
      editorPutInt.commit();
    } else {
      editorPutInt.apply();
    }
  }

  public final void putLong(long value, String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    SharedPreferences.Editor editorPutLong = this.prefs.edit().putLong(key, value);
    Intrinsics.checkNotNullExpressionValue(editorPutLong, "putLong(...)");
    if (this.commitImmediately) {
      editorPutLong.commit();
    } else {
      editorPutLong.apply();
    }
  }

  public final void putString(String key, String value) {
    Intrinsics.checkNotNullParameter(key, "key");
    // A null value is rejected before any editor is opened.
    Intrinsics.checkNotNullParameter(value, "value");
    SharedPreferences.Editor editorPutString = this.prefs.edit().putString(key, value);
    Intrinsics.checkNotNullExpressionValue(editorPutString, "putString(...)");
    if (this.commitImmediately) {
      editorPutString.commit();
    } else {
      editorPutString.apply();
    }
  }

  public final void remove(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // After removal, contains is false, so the getters return null for this key again.
    SharedPreferences.Editor editorRemove = this.prefs.edit().remove(key);
    Intrinsics.checkNotNullExpressionValue(editorRemove, "remove(...)");
    if (this.commitImmediately) {
      editorRemove.commit();
    } else {
      editorRemove.apply();
    }
  }
}
