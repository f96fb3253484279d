/*
 * Defines the contact navigation tab as one shared INSTANCE routed to "contact"; mask 240 sets
 * bits 0x10, 0x20 and 0x80, so it starts enabled with no alternate icon.
 */
package app.ui;

import app.event.ContactPressed;
import app.resource.StringResource;
import de.ka.kamedi.heat_it.R;
import survey.event.AppResources;
import app.event.Action;

public final class ContactTab extends NavigationTab {
    public static final ContactTab INSTANCE = new ContactTab(AppResources.stringNavbarContact, "contact", R.drawable.ic_contact, ContactPressed.INSTANCE, false, null, 240);

    public ContactTab(StringResource label, String route, int iconId, Action pressedEvent, boolean usesAlternateIcon, Integer alternateIconId, int mask) {
        super(label, route, iconId, pressedEvent, usesAlternateIcon, alternateIconId, mask);
    }
}
