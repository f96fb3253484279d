package app.ui;

import android.content.Context;
import app.koin.ActivityStateCallback;
import survey.event.AppResources;
import u.s0_2;

public final class PrivacyPolicyPopup extends PopupResultAction {

    public final m1.u2_2 uriHandler;
    public final Context context;
    public final mb.l_2 localResultAction;

    /**
     * Both the URI handler and the context are captured in the content, so each is checked for
     * null before the base constructor runs.
     */
    public PrivacyPolicyPopup(m1.u2_2 uriHandler, Context context, ActivityStateCallback localResultAction) {
        jb.b_2.p("uriHandler", uriHandler);
        jb.b_2.p("context", context);
        // Argument order here differs from the other popups: the number comes before the callback.
        super(AppResources.privacyPolicyTitle, new m0.o_2(new s0_2(10, uriHandler, context), true, -1957495196), AppResources.privacyPolicyConfirm, AppResources.privacyPolicyDismiss, 3, localResultAction);
        this.uriHandler = uriHandler;
        this.context = context;
        this.localResultAction = localResultAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivacyPolicyPopup)) return false;
        PrivacyPolicyPopup that = (PrivacyPolicyPopup) other;
        // All three stored values take part in equality, since two of them feed the content and
        // one the callback.
        if (!jb.b_2.i(this.uriHandler, that.uriHandler)) return false;
        if (!jb.b_2.i(this.context, that.context)) return false;
        if (!jb.b_2.i(this.localResultAction, that.localResultAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combined in field order with factor 31; changing the order changes hashes but not
        // equality.
        int result = this.uriHandler.hashCode();
        result = 31 * result + this.context.hashCode();
        result = 31 * result + this.localResultAction.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyPopup(uriHandler=" + this.uriHandler + ", context=" + this.context + ", localResultAction=" + this.localResultAction + ")";
    }
}
