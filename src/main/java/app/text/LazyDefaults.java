/*
 * Stores the result of one Chip2.lazy call, made once at class initialization.
 */
package app.text;

import app.lazy.SettingsCallbacks;
import app.lazy.SyncMode;

import v4.Chip2;

public abstract class LazyDefaults {
    public static final SettingsCallbacks lazyDefault =
            Chip2.lazy(SyncMode.NONE, MainHandlerProvider.instance);
}
