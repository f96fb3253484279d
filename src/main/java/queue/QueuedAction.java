package queue;

import app.event.DeviceEvent;
import app.telrofen.TelroFenController;
import kotlin.jvm.functions.Function0;

/**
 * The action TelroFenController.clearQueue queues (kind 3): the first status poll after the queue
 * was cleared, starting the fast poll chain when first is set (a treatment starts) and the slow one
 * otherwise.
 */
public final class QueuedAction implements Function0<DeviceEvent> {
    public final boolean first;
    public final TelroFenController controller;
    public final int kind;

    public QueuedAction(boolean first, TelroFenController controller, int kind) {
        this.first = first;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public DeviceEvent invoke() {
        // The branch is fixed when the action is built, so one instance always starts the same
        // chain. The returned event is the one the poll start gives.
        return first ? controller.startNextFastPoll() : controller.startNextSlowPoll();
    }
}
