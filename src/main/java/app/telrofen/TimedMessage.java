/*
 * Holds one device command for the PollTimer queue: the action to invoke, a timeOut that callers
 * pass in milliseconds, and the DeviceEvent stored with it. successStates starts empty.
 */
package app.telrofen;

import java.util.ArrayList;
import java.util.List;

import app.event.DeviceEvent;

public final class TimedMessage {
    public final long timeOut;
    public kotlin.jvm.functions.Function0<?> action;
    public final DeviceEvent state;
    public final List<kotlin.jvm.functions.Function0<?>> successStates = new ArrayList<>();

    public TimedMessage(long timeOut, kotlin.jvm.functions.Function0<?> action, DeviceEvent state) {
        this.timeOut = timeOut;
        this.action = action;
        this.state = state;
    }
}
