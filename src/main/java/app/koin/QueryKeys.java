/*
 * Holds two shared ConsentStyle constants, each built from a KeyedContent instance, a false flag
 * and a fixed integer.
 */
package app.koin;

import app.tracklist.ConsentStyle;

public abstract class QueryKeys {
    public static final ConsentStyle PRIMARY_KEY = new ConsentStyle(KeyedContent.topBarInstance, false, 1664166420);
    public static final ConsentStyle SECONDARY_KEY = new ConsentStyle(KeyedContent.hostInstance, false, -478967807);
    
}
