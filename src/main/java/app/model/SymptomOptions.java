package app.model;

import kotlin.Pair;
import text.TextWrapper;

/**
 * Side-effect answers of the sting evaluation; "none" is the key stored when no side effect was named.
 */
public abstract class SymptomOptions {
    /**
     * This key-and-text pair is shared. Its key "none" is the value that gets stored.
     */
    public static final Pair none = new Pair("none", new TextWrapper(""));
}
