/*
 * Defines the home navigation tab as one shared INSTANCE routed to "home"; mask 96 leaves bits
 * 0x10 and 0x80 clear, so it keeps usesAlternateIcon true and ic_home_bluetooth as alternate icon,
 * and bit 0x20 makes it start enabled.
 */
package app.ui;

import app.event.HomePressed;
import app.resource.StringResource;
import de.ka.kamedi.heat_it.R;
import survey.event.AppResources;
import app.event.Action;

public final class HomeTab extends NavigationTab {
    public static final HomeTab INSTANCE = new HomeTab(AppResources.stringNavbarHome, "home", R.drawable.ic_home, HomePressed.INSTANCE, true, Integer.valueOf(R.drawable.ic_home_bluetooth), 96);

    public HomeTab(StringResource label, String route, int iconId, Action pressedEvent, boolean usesAlternateIcon, Integer alternateIconId, int mask) {
        super(label, route, iconId, pressedEvent, usesAlternateIcon, alternateIconId, mask);
    }
}
