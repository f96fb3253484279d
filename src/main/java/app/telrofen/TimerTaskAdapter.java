/*
 * Wraps a TimerAction as a TimerTask, so each scheduled run of a Timer calls its invoke().
 */
package app.telrofen;

import java.util.TimerTask;

public final class TimerTaskAdapter extends TimerTask {
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final void run() {
        this.action.invoke();
    }

    public TimerTaskAdapter(TimerAction action) {
        super();
        this.action = action;
    }
}
