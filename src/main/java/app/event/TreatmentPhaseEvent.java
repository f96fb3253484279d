package app.event;



/**
 * A phase (state) of the treatment state machine: Idle, Init, InsertDevice, Survey, Settings, ...
 * The phase is a value; each phase class defines its own equality.
 */
public abstract class TreatmentPhaseEvent {
}
