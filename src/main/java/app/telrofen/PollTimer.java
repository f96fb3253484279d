/*
 * Queues TimedMessages for one device and drives them with a repeating Timer. postMessage hands a
 * message to the main looper after a delay, and enqueue then adds it to pendingMessages and starts
 * the timer at pollInterval when none exists. startTimer records lastPollTime in epoch
 * milliseconds and runs a TimerAction built from 1 and this object at once, then every interval.
 */
package app.telrofen;

import android.os.Handler;
import android.os.Looper;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Timer;

import app.event.TreatmentStateMachine;
import runtime.Checks;
import logging.Logger;

public final class PollTimer {
    public Timer timer;
    public final long pollInterval;
    public long lastPollTime;
    public final ArrayList<TimedMessage> pendingMessages = new ArrayList<>();
    public final ArrayList<TimedMessage> scheduledMessages = new ArrayList<>();
    public final TreatmentStateMachine stateMachine;


    public boolean isRunning;


    public final void postMessage(TimedMessage message, long delay) {
        // TimedMessage does not override equals, so this skips only the very same instance already
        // pending.
        if (!this.pendingMessages.contains(message)) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The add runs on the main thread after delay ms; even a zero delay defers it until
            // the main looper runs the posted task.
            handler.postDelayed(() -> enqueue(message), delay);
        }
    }

    public final void enqueue(TimedMessage message) {
        Checks.checkNotNullExpressionValue("message", message);
        this.pendingMessages.add(message);

        // A null timer means none is running, so the first message after a stop restarts polling.
        if (this.timer == null) {
            this.startTimer(this.pollInterval);
        }
    }

    public final void startTimer(long interval) {
        Logger.log("TelroFenTimer Start Timer with poll interval " + interval,  null, 6);
        Instant instant = Instant.now();
        this.lastPollTime = (new kotlinx.datetime.Instant(instant)).toEpochMilliseconds();
        TimerAction action = new TimerAction(1, this);
        Timer newTimer = new Timer(false);
        // Fixed-rate scheduling with no initial delay: the first tick runs right away and later
        // ones every interval ms.
        newTimer.scheduleAtFixedRate(new TimerTaskAdapter(action), 0L, interval);
        this.timer = newTimer;
    }

    /**
     * Cancels the current timer before starting a new one, so that two timers never tick at once.
     * With nothing queued no new one starts (a timer only stops once it drains its queue); the
     * next enqueue starts it.
     */
    public final void updatePollInterval(long newInterval) {
        Logger.log("Updating poll interval to " + newInterval,  null, 6);
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
            this.timer = null;
        }

        if (!this.pendingMessages.isEmpty()) {
            this.startTimer(newInterval);
        }
    }

    public PollTimer(TreatmentStateMachine stateMachine, long pollInterval) {
        Checks.checkNotNullExpressionValue("stateMachine", stateMachine);
        this.stateMachine = stateMachine;
        this.pollInterval = pollInterval;
        Instant instant = Instant.now();
        this.lastPollTime = (new kotlinx.datetime.Instant(instant)).toEpochMilliseconds();
    }
}
