/*
 * Runs a delayed, repeating action for one DeviceEvent: start() schedules a TimerAction built from
 * 2 and this object on a new Timer, first after delayMs and then every 100 ms, and keeps that
 * Timer in timer.
 */
package app.telrofen;

import java.util.Timer;

import app.event.DeviceEvent;
import app.event.TreatmentStateMachine;
import runtime.Checks;
import logging.Logger;

public final class ActionTimer {
    public final long delayMs;
    public final DeviceEvent state;
    public Timer timer;

    public final TreatmentStateMachine stateMachine;


    public final void start() {
        Logger.log("Start SimpleActionTimer with delay " + this.delayMs, null, 6);
        long delay = this.delayMs;
        TimerAction action = new TimerAction(2, this);
        // Passing false makes the timer thread non-daemon, so it keeps running until the Timer is
        // cancelled.
        Timer newTimer = new Timer(false);
        newTimer.scheduleAtFixedRate(new TimerTaskAdapter(action), delay, 100L);
        this.timer = newTimer;
    }

    public ActionTimer(long delayMs, DeviceEvent state, TreatmentStateMachine stateMachine) {
        Checks.checkNotNullExpressionValue("stateMachine", stateMachine);
        this.delayMs = delayMs;
        this.state = state;
        this.stateMachine = stateMachine;
    }
}
