/*
 * Popup for a failed firmware flash, built from fixed title, content and OK resources, a caller
 * Selector as callback, and no second button. That callback alone drives equals, hashCode and
 * toString.
 */
package app.ui;

import survey.event.AppResources;
import app.state.Selector;

public final class FirmwareUpdateFailedPopup extends PopupResultAction {

    public final kotlin.jvm.functions.Function1 localResultAction;

    public FirmwareUpdateFailedPopup(Selector localResultAction) {
        super(AppResources.stringPopupFlashFailTitle, ResultActionKeys.firmwareUpdateFailedContent, AppResources.stringGeneralOk, null, localResultAction, 24);
        this.localResultAction = localResultAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirmwareUpdateFailedPopup)) return false;
        FirmwareUpdateFailedPopup that = (FirmwareUpdateFailedPopup) other;
        if (!runtime.Checks.areEqual(this.localResultAction, that.localResultAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException on a null callback, which the constructor passes on without
        // a check.
        return this.localResultAction.hashCode();
    }

    @Override
    public String toString() {
        return "FirmwareUpdateFailedPopup(localResultAction=" + this.localResultAction + ")";
    }
}
