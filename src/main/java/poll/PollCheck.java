package poll;

import app.event.DeviceEvent;
import app.event.PollStatusResult;
import app.event.TelroFenRemovedUnexpected;
import app.telrofen.TelroFenController;
import app.telrofen.TelroFenDevice;
import bootloader.protocol.ShortStatus;
import kotlin.Pair;

/**
 * One status poll of the connected device. The pair says whether polling may go on and which event
 * the poll produced; a null event means the status exchange is still running and the poll is asked
 * again on the next timer tick.
 */
public final class PollCheck {
    private PollCheck() {
    }

    public static Pair<Boolean, DeviceEvent> check(TelroFenController controller) {
        TelroFenDevice device = controller.telroFenDevice;
        // With no device, polling stops and the removal is reported.
        if (device == null) {
            return new Pair<>(false, TelroFenRemovedUnexpected.INSTANCE);
        }
        // only the heat_it application reports a status
        if (device.isLegacyType()) {
            return new Pair<>(false, new PollStatusResult(false));
        }
        ShortStatus status = device.readStatus();
        // When no status came back, polling does not go on and no event is produced.
        if (status == null) {
            return new Pair<>(false, null);
        }
        // a failed exchange gives the blank status (timestamp -1)
        boolean read = status.timestamp != -1L;
        if (read) {
            // Only a good read replaces the stored status, so after a failed exchange the last
            // good one stays.
            controller.lastShortStatus = status;
            // Until a state machine is set, the status is kept on the controller only.
            if (controller.stateMachine != null) controller.stateMachine.statusRead(status);
        }
        return new Pair<>(read, new PollStatusResult(read));
    }
}
