package app.telrofen;

import java.util.ArrayList;
import java.util.List;

import app.event.DeviceEvent;

/**
 * A device command: the event to run, the callback invoked with it, and how long to wait for it in
 * milliseconds.
 */
public final class TimedMessage {
    public final long delayMs;
    public mb.a callback;
    public final DeviceEvent state;
    public final List entries = new ArrayList();

    public TimedMessage(long delayMs, mb.a callback, DeviceEvent state) {
        this.delayMs = delayMs;
        this.callback = callback;
        this.state = state;
    }
}
