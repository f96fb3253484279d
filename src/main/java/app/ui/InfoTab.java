/*
 * Defines the info navigation tab as one shared INSTANCE routed to "info"; mask 240 sets bits
 * 0x10, 0x20 and 0x80, so it starts enabled without an alternate icon.
 */
package app.ui;

import app.event.InfoPressed;
import app.resource.StringResource;
import de.ka.kamedi.heat_it.R;
import survey.event.AppResources;
import app.event.Action;

public final class InfoTab extends NavigationTab {
    public static final InfoTab INSTANCE = new InfoTab(AppResources.stringNavbarInfo, "info", R.drawable.ic_info, InfoPressed.INSTANCE, false, null, 240);

    public InfoTab(StringResource label, String route, int iconId, Action pressedEvent, boolean usesAlternateIcon, Integer alternateIconId, int mask) {
        super(label, route, iconId, pressedEvent, usesAlternateIcon, alternateIconId, mask);
    }
}
