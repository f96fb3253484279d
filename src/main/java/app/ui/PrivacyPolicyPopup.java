/*
 * Privacy-policy popup with accept and decline buttons, whose content is a composable lambda built
 * from a URI handler and a context. All three constructor values are stored. equals, hashCode and
 * toString use them in the same order, so two popups match only when the handler, the context and
 * the callback all match.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.content.Context;
import androidx.compose.ui.platform.UriHandler;
import app.koin.ActivityStateCallback;
import survey.event.AppResources;

public final class PrivacyPolicyPopup extends PopupResultAction {

    public final UriHandler uriHandler;
    public final Context context;
    /**
     * Not null-checked, unlike the other two fields, yet hashCode calls hashCode on it directly.
     */
    public final kotlin.jvm.functions.Function1 localResultAction;

    /**
     * Both the URI handler and the context are captured in the content; each is checked for null
     * right after the base constructor, which Java runs first.
     */
    public PrivacyPolicyPopup(UriHandler uriHandler, Context context, ActivityStateCallback localResultAction) {
        super(AppResources.stringPopupPrivacyPolicyTitle, new ComposableLambdaImpl(-1957495196, true, new PrivacyPolicyText(uriHandler, context)), AppResources.stringPopupPrivacyPolicyAccept, AppResources.stringPopupPrivacyPolicyDecline, 3, localResultAction);
        app.database.Checks.checkParameter("uriHandler", uriHandler);
        app.database.Checks.checkParameter("context", context);
        this.uriHandler = uriHandler;
        this.context = context;
        this.localResultAction = localResultAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivacyPolicyPopup)) return false;
        PrivacyPolicyPopup that = (PrivacyPolicyPopup) other;
        if (!runtime.Checks.areEqual(this.uriHandler, that.uriHandler)) return false;
        if (!runtime.Checks.areEqual(this.context, that.context)) return false;
        if (!runtime.Checks.areEqual(this.localResultAction, that.localResultAction)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31: handler hash h, context hash c and callback
        // hash a give (31 * h + c) * 31 + a, wrapping on overflow.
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
