/*
 * Stateless action exposed as INSTANCE; every InfoPressed equals every other, and all share one
 * fixed hash.
 */
package app.event;



public final class InfoPressed extends Action {
    public static final InfoPressed INSTANCE = new InfoPressed();
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InfoPressed)) return false;
        return true;
    }

    public final int hashCode() {
        return -2064114836;
    }

    public final String toString() {
        return "InfoPressed";
    }
}
