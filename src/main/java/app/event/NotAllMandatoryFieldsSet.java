/*
 * Stateless action exposed as INSTANCE. Because equals accepts any NotAllMandatoryFieldsSet, all
 * instances compare equal and share one fixed hash.
 */
package app.event;



public final class NotAllMandatoryFieldsSet extends Action {
    public static final NotAllMandatoryFieldsSet INSTANCE = new NotAllMandatoryFieldsSet();

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotAllMandatoryFieldsSet)) return false;
        return true;
    }

    public final int hashCode() {
        return 1032815270;
    }

    public final String toString() {
        return "NotAllMandatoryFieldsSet";
    }
}
