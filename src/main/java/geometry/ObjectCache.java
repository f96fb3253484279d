/*
 * Provides one shared instance that looks up CacheEntry objects by string key in a ControllerBase
 * created with the value 20.
 */
package geometry;

import cache.ControllerBase;
import content.CacheEntry;

public final class ObjectCache {
    public static final ObjectCache INSTANCE = new ObjectCache();
    public final ControllerBase cache;

    public ObjectCache() {
        // The cache is created once per ObjectCache, and INSTANCE is the one built at class load.
        this.cache = new ControllerBase(20);
    }

    public final CacheEntry getCached(String str) {
        // A null key returns null without consulting the cache.
        if (str == null) {
            return null;
        }
        return (CacheEntry) this.cache.get(str);
    }
}
