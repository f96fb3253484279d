package app.event;



/**
 * What the screens and the background jobs hand to the treatment state machine (a button pressed,
 * a device reply, a job's result).
 */
public abstract class Action {
}
