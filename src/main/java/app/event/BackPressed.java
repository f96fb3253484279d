/*
 * A stateless action shared through INSTANCE. equals accepts any BackPressed and hashCode is a
 * fixed constant, so all instances act as one value.
 */
package app.event;



public final class BackPressed extends Action {
    public static final BackPressed INSTANCE = new BackPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackPressed)) {
            return false;
        }
        BackPressed backPressed = (BackPressed) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1364559597;
    }

    @Override
    public final String toString() {
        return "BackPressed";
    }
}
