/*
 * Stateless action with a shared INSTANCE; all HomePressed objects compare equal and share one
 * fixed hash.
 */
package app.event;



public final class HomePressed extends Action {
    public static final HomePressed INSTANCE = new HomePressed();

    public HomePressed() {
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof HomePressed);
    }

    @Override
    public int hashCode() {
        return -479190501;
    }

    @Override
    public String toString() {
        return "HomePressed";
    }
}
