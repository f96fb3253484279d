/*
 * Sentinel subclass whose one shared instance marks an absent parent state.
 */
package app.state2;

public final class EmptySavedState extends AbsSavedState {
    public EmptySavedState() {
        super();
    }
}
