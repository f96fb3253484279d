/*
 * Static one-line wrappers over Android platform calls for view translation, render effects,
 * rounded display corners and ContentInfo builders. Each method passes its arguments straight to
 * the platform call and returns that call's result.
 */
package app.ui.sheet;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiCompat {

    public static void setTranslationText(final ViewTranslationRequest.Builder builder, final TranslationRequestValue value){
        // getTranslationText reads this same "android:text" key back, so the two strings must stay
        // identical.
        builder.setValue("android:text", value);
    }
    
    public static void setRenderEffect(final RenderNode target, final RenderEffect effect) {
        target.setRenderEffect(effect);
    }
    
    /**
     * getRoundedCorner returns null when the display has no rounded corner at that position, so
     * callers of both corner getters must handle null.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
    
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
    
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
    
    
    public static void doNothing() {
    }
    
    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long virtualChildId) {
        // virtualChildId names a virtual child inside the view identified by id.
        return new ViewTranslationRequest.Builder(id, virtualChildId);
    }
    
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        // source is one of ContentInfo's SOURCE_ constants, describing where the content came
        // from.
        return new ContentInfo.Builder(clip, source);
    }
    
    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        // Replaces any flags set on this builder before.
        builder.setFlags(flags);
    }
    
    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
    
    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
