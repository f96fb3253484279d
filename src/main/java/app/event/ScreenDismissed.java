/*
 * A stateless treatment event shared through its single INSTANCE.
 */
package app.event;


public final class ScreenDismissed extends TreatmentEvent {
    public static final ScreenDismissed INSTANCE = new ScreenDismissed();
}
