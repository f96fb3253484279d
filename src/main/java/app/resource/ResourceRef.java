package app.resource;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Wraps a color, raw or font resource id; a font id can be loaded as a Typeface.
 */
public final class ResourceRef {

    public final int resourceId;

    public ResourceRef(int resourceId) {
        this.resourceId = resourceId;
    }

    public final Typeface getTypeface(Context context) {
        // Only a font id yields a Typeface. getFont throws for a resource id that does not exist.
        return ResourcesCompat.getFont(context, this.resourceId);
    }
}
