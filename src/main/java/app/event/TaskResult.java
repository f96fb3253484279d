package app.event;



/**
 * What a background job reports to the treatment state machine (blacklisting, OTG support,
 * firmware update, unsent reports, ...).
 */
public abstract class TaskResult {
}
