package app.ui;

import survey.event.AppResources;
import z.Selector;

public final class FirmwareUpdateFailedPopup extends PopupResultAction {

    public final mb.l_2 localResultAction;

    /**
     * Takes a Selector rather than an ActivityStateCallback, yet stores it in the same field type
     * as the other popups.
     */
    public FirmwareUpdateFailedPopup(Selector localResultAction) {
        super(AppResources.firmwareUpdateFailedTitle, ResultActionKeys.firmwareUpdateFailedContent, AppResources.defaultConfirm, null, localResultAction, 24);
        this.localResultAction = localResultAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirmwareUpdateFailedPopup)) return false;
        FirmwareUpdateFailedPopup that = (FirmwareUpdateFailedPopup) other;
        // Only the callback decides equality; title, content and confirm text are fixed for every
        // instance.
        if (!jb.b_2.i(this.localResultAction, that.localResultAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.localResultAction.hashCode();
    }

    @Override
    public String toString() {
        return "FirmwareUpdateFailedPopup(localResultAction=" + this.localResultAction + ")";
    }
}
