/*
 * Defines the settings navigation tab as one shared INSTANCE routed to "settings"; mask 240 sets
 * bits 0x10, 0x20 and 0x80, so it starts enabled with no alternate icon.
 */
package app.ui;

import app.event.SettingsPressed;
import app.resource.StringResource;
import de.ka.kamedi.heat_it.R;
import survey.event.AppResources;
import app.event.Action;

public final class SettingsTab extends NavigationTab {
    public static final SettingsTab INSTANCE = new SettingsTab(AppResources.stringNavbarSettings, "settings", R.drawable.ic_settings, SettingsPressed.INSTANCE, false, null, 240);

    public SettingsTab(StringResource label, String route, int iconId, Action pressedEvent, boolean usesAlternateIcon, Integer alternateIconId, int mask) {
        super(label, route, iconId, pressedEvent, usesAlternateIcon, alternateIconId, mask);
    }
}
