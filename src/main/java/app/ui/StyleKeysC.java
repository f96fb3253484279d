package app.ui;

import app.tracklist.ConsentStyle;

public abstract class StyleKeysC {
    /**
     * Content styles for slots 2 and 3. Neither uses the flag set to true.
     */
    public static final ConsentStyle keyA = new ConsentStyle(ButtonSlotContent.SLOT_2, false, 213445479);
    public static final ConsentStyle keyB = new ConsentStyle(ButtonSlotContent.SLOT_3, false, 1134309985);
}
