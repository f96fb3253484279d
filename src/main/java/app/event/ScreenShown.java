/*
 * A field-less treatment event; its equality comes from its superclasses.
 */
package app.event;


public final class ScreenShown extends TreatmentEvent {
    public static final ScreenShown INSTANCE = new ScreenShown();
}
