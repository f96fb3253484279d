/*
 * Builds the popup that offers a firmware flash: body keyE, one flash button, and no dismiss
 * button since mask 24 sets bit 8. The event handler is passed up as the result action and kept as
 * localResultAction, which alone drives equals, hashCode and toString.
 */
package app.ui;

import app.koin.MainActivityEventHandler;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class StartFirmwareUpdatePopupAction extends PopupResultAction {

    public final Function1 localResultAction;

    public StartFirmwareUpdatePopupAction(MainActivityEventHandler localResultAction) {
        super(AppResources.stringPopupFlashTitle, ResultActionKeys.keyE, AppResources.stringPopupFlashButton, null, localResultAction, 24);
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartFirmwareUpdatePopupAction)) {
            return false;
        }
        return Checks.areEqual(this.localResultAction, ((StartFirmwareUpdatePopupAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "StartFirmwareUpdatePopup(localResultAction=" + this.localResultAction + ")";
    }

}
