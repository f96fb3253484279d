/*
 * Pairs a name with a float size; both are fixed at construction.
 */
package geometry;

public final class NamedSize {
    public final String name;
    public final float size;

    public NamedSize(String str, float f) {
        this.name = str;
        this.size = f;
    }
}
