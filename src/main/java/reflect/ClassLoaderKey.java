/*
 * Identifies a class loader by identity without keeping it reachable. The hash is the identity
 * hash taken at construction, and equality compares the weakly held referents.
 */
package reflect;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final int hash;
    public final WeakReference loaderRef;

    public ClassLoaderKey(ClassLoader ref) {
        this.loaderRef = new WeakReference<>(ref);
        this.hash = System.identityHashCode(ref);
    }

    @Override
    public final boolean equals(Object that) {
        // Two keys whose loaders have both been collected compare equal, since both get calls
        // return null.
        return (that instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) that).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        ClassLoader it = (ClassLoader) this.loaderRef.get();
        if (it != null) {
            String str = it.toString();
            if (str != null) {
                return str;
            }
        }
        // Returned when the loader was collected or its toString gave null.
        return "<null>";
    }
}
