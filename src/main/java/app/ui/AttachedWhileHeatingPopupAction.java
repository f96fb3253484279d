/*
 * Builds the treatment-slope popup: a fixed title, a PopupText body, an understood button, no
 * dismiss button, and the selector as its result callback. Equality, hashing and text form use
 * only the two subclass fields.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;
import app.state.Selector;

public final class AttachedWhileHeatingPopupAction extends PopupResultAction {

    public final int animationTimeInSeconds;
    public final Function1 localResultAction;

    public AttachedWhileHeatingPopupAction(Selector selector) {
        // Mask 24 sets bit 8, so the dismiss button is null, and leaves bit 32 clear, so the
        // selector stays the result action.
        super(AppResources.stringPopupTreatmentSlopeTitle, new ComposableLambdaImpl(1850473821, true, new PopupText(AppResources.stringPopupTreatmentSlopeText)), AppResources.stringGeneralUnderstood, null, selector, 24);
        this.animationTimeInSeconds = 20;
        this.localResultAction = selector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedWhileHeatingPopupAction)) {
            return false;
        }
        AttachedWhileHeatingPopupAction attachedWhileHeatingPopupAction = (AttachedWhileHeatingPopupAction) obj;
        return this.animationTimeInSeconds == attachedWhileHeatingPopupAction.animationTimeInSeconds && Checks.areEqual(this.localResultAction, attachedWhileHeatingPopupAction.localResultAction);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(20) is 20, so with the fixed time this is always
        // localResultAction.hashCode() + 620.
        return this.localResultAction.hashCode() + (Integer.hashCode(this.animationTimeInSeconds) * 31);
    }

    @Override
    public final String toString() {
        return "AttachedWhileHeatingPopup(animationTimeInSeconds=" + this.animationTimeInSeconds + ", localResultAction=" + this.localResultAction + ")";
    }

}
