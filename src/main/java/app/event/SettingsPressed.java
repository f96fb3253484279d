package app.event;



/**
 * Stateless action, used through the shared INSTANCE.
 */
public final class SettingsPressed extends Action {
    public static final SettingsPressed INSTANCE = new SettingsPressed();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only the type is checked, so every SettingsPressed object is equal to every other. That
        // matches the fixed hash.
        if (!(other instanceof SettingsPressed)) return false;
        SettingsPressed that = (SettingsPressed) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1266596439;
    }

    @Override
    public String toString() {
        return "SettingsPressed";
    }
}
