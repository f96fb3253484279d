/*
 * A stateless action reached through INSTANCE. Any ContactPressed equals any other, and all of
 * them share one constant hash code.
 */
package app.event;



public final class ContactPressed extends Action {
    public static final ContactPressed INSTANCE = new ContactPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactPressed)) {
            return false;
        }
        ContactPressed contactPressed = (ContactPressed) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -272805622;
    }

    @Override
    public final String toString() {
        return "ContactPressed";
    }
}
