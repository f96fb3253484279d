/*
 * Stateless action exposed as INSTANCE. Any ReloadSettings equals any other, and one fixed hash
 * constant keeps hashing in line with that.
 */
package app.event;



public final class ReloadSettings extends Action {
    public static final ReloadSettings INSTANCE = new ReloadSettings();


    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReloadSettings)) return false;
        return true;
    }


    public final int hashCode() {
        return 1847332356;
    }

    public final String toString() {
        return "ReloadSettings";
    }
}
