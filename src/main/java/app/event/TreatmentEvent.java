package app.event;


import kotlin.random.Random;

// Events never compare equal, not even to an identical one.
public abstract class TreatmentEvent extends SideEffect {
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int hashCode() {
        return Random.Default.nextInt();
    }
}
