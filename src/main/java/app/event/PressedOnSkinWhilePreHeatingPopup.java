/*
 * A treatment event that has no state. Its text form reports a fixed pause time.
 */
package app.event;


public final class PressedOnSkinWhilePreHeatingPopup extends TreatmentEvent {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // There is no INSTANCE, but equality is by type only, so any two instances are equal. That
        // is consistent with the fixed hash.
        if (!(other instanceof PressedOnSkinWhilePreHeatingPopup)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // the pause time is fixed at 20
        return 20;
    }

    @Override
    public String toString() {
        return "PressedOnSkinWhilePreHeatingPopup(pauseTime=20)";
    }
}
