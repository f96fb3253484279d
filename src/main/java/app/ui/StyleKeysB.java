package app.ui;

import app.tracklist.ConsentStyle;

public abstract class StyleKeysB {
    /**
     * Fixed content style that places slot 1 in the popup body.
     */
    public static final ConsentStyle defaultKey = new ConsentStyle(ButtonSlotContent.SLOT_1, false, 1228282049);
}
