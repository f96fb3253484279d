/*
 * Defines the stats navigation tab as one shared INSTANCE routed to "stats"; mask 208 sets 0x10
 * and 0x80 but not 0x20, so it starts disabled, with no alternate icon.
 */
package app.ui;

import app.event.StatsPressed;
import app.resource.StringResource;
import de.ka.kamedi.heat_it.R;
import survey.event.AppResources;
import app.event.Action;

public final class StatsTab extends NavigationTab {
    public static final StatsTab INSTANCE = new StatsTab(AppResources.stringNavbarStats, "stats", R.drawable.ic_stats, StatsPressed.INSTANCE, false, null, 208);

    public StatsTab(StringResource label, String route, int iconId, Action pressedEvent, boolean usesAlternateIcon, Integer alternateIconId, int mask) {
        super(label, route, iconId, pressedEvent, usesAlternateIcon, alternateIconId, mask);
    }
}
