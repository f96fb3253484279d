/*
 * Builds a one-button popup from the BiteAwayAttached strings, with ResultActionKeys.keyM as its
 * shared body and the external-link callback as its result action. That callback, kept again in
 * localResultAction, alone decides equality and hashing.
 */
package app.ui;

import app.koin.OpenExternalLinkCallback;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class BiteAwayDetectedAction extends PopupResultAction {

    public final Function1 localResultAction;

    public BiteAwayDetectedAction(OpenExternalLinkCallback openExternalLinkCallback) {
        // Mask 24 clears the dismiss button and leaves bit 32 clear, so the callback is kept as
        // the result action.
        super(AppResources.stringBiteAwayAttachedTitle, ResultActionKeys.keyM, AppResources.stringBiteAwayAttachedButtonText, null, openExternalLinkCallback, 24);
        this.localResultAction = openExternalLinkCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiteAwayDetectedAction)) {
            return false;
        }
        return Checks.areEqual(this.localResultAction, ((BiteAwayDetectedAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "BiteAwayDetected(localResultAction=" + this.localResultAction + ")";
    }

}
