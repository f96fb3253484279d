package app.ui;

import app.tracklist.ConsentStyle;

public abstract class StyleKeysA {
    /**
     * Fixed content style that places slot 0 in the popup body.
     */
    public static final ConsentStyle defaultKey = new ConsentStyle(ButtonSlotContent.SLOT_0, false, -297779169);
}
