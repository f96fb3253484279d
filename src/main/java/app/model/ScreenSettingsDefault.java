/*
 * Concrete FlagBase variant; DEFAULT is one shared instance with the bottom bar visible and flags
 * 0.
 */
package app.model;


public final class ScreenSettingsDefault extends FlagBase {
    public static final ScreenSettingsDefault DEFAULT = new ScreenSettingsDefault(true, 0);

    public ScreenSettingsDefault(boolean bottomBarVisible, int flags) {
        super(bottomBarVisible, flags);
    }
}
