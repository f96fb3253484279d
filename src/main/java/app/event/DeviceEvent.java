package app.event;


/**
 * An outcome of device work (a poll, a command, attach or removal) that the device timers hand to
 * the state machine.
 */
public abstract class DeviceEvent {
}
