package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import survey.event.AppResources;
import firmware.Progress;

public final class FirmwareUpdateInProgress extends PopupResultAction {

    public final Progress progress;

    public FirmwareUpdateInProgress(Progress progress) {
        // The null check follows the base constructor (Java runs it first), which captures the
        // progress value in the content.
        // Uses a shared fixed callback rather than a caller one, so the progress value alone tells
        // instances apart.
        super(AppResources.firmwareUpdateInProgressTitle, new ComposableLambdaImpl(1499973408, true, new FlashProgressText(progress)), AppResources.firmwareUpdateInProgressConfirm, null, ConstraintLambda.IGNORE_TOGGLE_SECONDARY, 24);
        app.database.Checks.checkParameter("progress", progress);
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirmwareUpdateInProgress)) return false;
        FirmwareUpdateInProgress that = (FirmwareUpdateInProgress) other;
        // Two in-progress popups are equal when their progress values are equal, so a new progress
        // value yields an unequal popup.
        if (!runtime.Checks.areEqual(this.progress, that.progress)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.progress.hashCode();
    }

    @Override
    public String toString() {
        return "FirmwareUpdateInProgress(progress=" + this.progress + ")";
    }
}
