package app.event;

import ids.IdSource;

// Events never compare equal, not even to an identical one.
public abstract class TreatmentEvent {
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int hashCode() {
        return IdSource.defaultSource.nextInt();
    }
}
