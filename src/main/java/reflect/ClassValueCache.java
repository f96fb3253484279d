/*
 * Memoizes one computed value per class in a concurrent map, so later lookups for the same class
 * skip the computation.
 */
package reflect;

import checks.Checks;
import functions.UnaryFunction;
import results.ResultSupport;

import j$.util.concurrent.ConcurrentHashMap;

public final class ClassValueCache extends ResultSupport {
    public final UnaryFunction computeValue;
    public final ConcurrentHashMap cache;

    public ClassValueCache(ValueComputer computeValue) {
        this.computeValue = computeValue;
        this.cache = new ConcurrentHashMap();
    }

    // Returns the cached value for the class, computing and storing it on first use.
    public final Object getOrCompute(Class key) {
        Checks.checkNotNull("key", key);
        ConcurrentHashMap map = this.cache;
        Object value = map.get(key);
        // Two threads can both miss and both compute. putIfAbsent keeps the first stored value and
        // the other thread returns it, so every caller sees one value per class. A null result
        // cannot be stored, since the map rejects null values.
        if (value == null) {
            value = this.computeValue.invoke(key);
            Object existing = map.putIfAbsent(key, value);
            if (existing != null) {
                value = existing;
            }
        }
        return value;
    }
}
