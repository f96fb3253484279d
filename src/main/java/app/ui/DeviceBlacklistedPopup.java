/*
 * Popup shown for a blacklisted device, built from fixed title, content and button resources plus
 * a caller callback, with no second button. The callback is the only field, so equals, hashCode
 * and toString depend on it alone. Two popups with the same callback are equal.
 */
package app.ui;

import app.koin.ActivityStateCallback;
import survey.event.AppResources;

public final class DeviceBlacklistedPopup extends PopupResultAction {

    public final kotlin.jvm.functions.Function1 localResultAction;

    public DeviceBlacklistedPopup(ActivityStateCallback localResultAction) {
        super(AppResources.stringPopupBlacklistedTitle, ResultActionKeys.deviceBlacklistedContent, AppResources.stringPopupBlacklistedButton, null, localResultAction, 24);
        this.localResultAction = localResultAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceBlacklistedPopup)) return false;
        DeviceBlacklistedPopup that = (DeviceBlacklistedPopup) other;
        if (!runtime.Checks.areEqual(this.localResultAction, that.localResultAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the callback is null, since the constructor does not
        // check it.
        return this.localResultAction.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceBlacklistedPopup(localResultAction=" + this.localResultAction + ")";
    }
}
