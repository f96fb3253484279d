package app.event;



/**
 * What the treatment state machine asks the outside to do once (show a toast or screen, store a
 * survey event, schedule a notification, ...); the side-effect collector carries it out.
 */
public abstract class SideEffect {
}
