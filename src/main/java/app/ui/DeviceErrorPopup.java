/*
 * Error popup whose content is a composable lambda that shows the given error number, with OK and
 * help-start buttons and a caller callback. Equality and hashing use both the error number and the
 * callback. Popups for different error numbers never compare equal, even when they share a
 * callback.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.koin.ActivityStateCallback;
import survey.event.AppResources;

public final class DeviceErrorPopup extends PopupResultAction {

    public final short errorNumber;
    public final kotlin.jvm.functions.Function1 localResultAction;

    public DeviceErrorPopup(short errorNumber, ActivityStateCallback localResultAction) {
        super(AppResources.stringPopupErrorHardTitle, new ComposableLambdaImpl(1007386396, true, new ShortValueText(errorNumber)), AppResources.stringGeneralOk, AppResources.stringHelpStartButton, localResultAction, 16);
        this.errorNumber = errorNumber;
        this.localResultAction = localResultAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceErrorPopup)) return false;
        DeviceErrorPopup that = (DeviceErrorPopup) other;
        if (this.errorNumber != that.errorNumber) return false;
        if (!runtime.Checks.areEqual(this.localResultAction, that.localResultAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For errorNumber 3 the result is 3 * 31 plus the callback's hash; the short widens to int
        // first.
        int result = this.errorNumber;
        result = 31 * result + this.localResultAction.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DeviceErrorPopup(errorNumber=" + this.errorNumber + ", localResultAction=" + this.localResultAction + ")";
    }
}
