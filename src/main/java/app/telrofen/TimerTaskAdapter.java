package app.telrofen;

import java.util.TimerTask;

/**
 * Adapts a callback to TimerTask. It runs on the Timer's thread, not on the main looper.
 */
public final class TimerTaskAdapter extends TimerTask {
    public final mb.a action;

    @Override
    public final void run() {
        this.action.invoke();
    }

    public TimerTaskAdapter(SetupActionReference action) {
        super();
        this.action = action;
    }
}
