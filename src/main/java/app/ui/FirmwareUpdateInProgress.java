package app.ui;

import survey.event.AppResources;
import xa.n_2;

public final class FirmwareUpdateInProgress extends PopupResultAction {

    public final n_2 progress;

    public FirmwareUpdateInProgress(n_2 progress) {
        // Null check runs before the base constructor because the progress value is captured in
        // the content built there.
        jb.b_2.p("progress", progress);
        // Uses a shared fixed callback rather than a caller one, so the progress value alone tells
        // instances apart.
        super(AppResources.firmwareUpdateInProgressTitle, new m0.o_2(new androidx.compose.foundation.layout.c_2(14, progress), true, 1499973408), AppResources.firmwareUpdateInProgressConfirm, null, ConstraintLambda.enabledFlag, 24);
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirmwareUpdateInProgress)) return false;
        FirmwareUpdateInProgress that = (FirmwareUpdateInProgress) other;
        // Two in-progress popups are equal when their progress values are equal, so a new progress
        // value yields an unequal popup.
        if (!jb.b_2.i(this.progress, that.progress)) return false;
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
