/*
 * Base for the navigation tabs: label, route, icon and the action sent when pressed, plus mutable
 * icon, enabled and selected fields. Subclasses pass a bit mask that picks defaults for trailing
 * arguments.
 */
package app.ui;

import app.resource.StringResource;
import app.event.Action;

public abstract class NavigationTab {

    public final StringResource label;

    public final String route;

    public int iconId;

    public final Action pressedEvent;

    public final boolean usesAlternateIcon;

    public boolean enabled;

    public boolean selected;

    public final Integer alternateIconId;

    // Bits of mask select the default values of the trailing parameters.
    public NavigationTab(StringResource label, String route, int iconId, Action pressedEvent, boolean usesAlternateIcon, Integer alternateIconId, int mask) {
        boolean alternate = (mask & 0x10) != 0 ? false : usesAlternateIcon;
        // No argument feeds enabled: it is true only when bit 0x20 is set, so mask 240 gives true
        // and 208 gives false.
        boolean isEnabled = (mask & 0x20) != 0;
        Integer alternateIcon = (mask & 0x80) != 0 ? null : alternateIconId;
        this.label = label;
        this.route = route;
        this.iconId = iconId;
        this.pressedEvent = pressedEvent;
        this.usesAlternateIcon = alternate;
        this.enabled = isEnabled;
        // Every tab starts unselected; selected, enabled and iconId stay mutable after
        // construction.
        this.selected = false;
        this.alternateIconId = alternateIcon;
    }
}
