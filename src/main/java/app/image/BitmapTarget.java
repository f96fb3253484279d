/*
 * Holds a map of named l_2 entries and, when the callback is a View, that view's application
 * context. setBitmap stores a bitmap into the entry for an id while holding one lock that every
 * instance shares.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import l6.l_2;

public final class BitmapTarget {

    public final String key;
    public final Map targets;
    public final Context appContext;
    /**
     * Static, so bitmap writes from all instances are serialized against each other, not just
     * writes through one target.
     */
    public static final Object LOCK = new Object();

    public BitmapTarget(Drawable.Callback callback, Map<String, l_2> resources) {
        this.key = null;
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.targets = resources;
        if (! (callback instanceof View)) {
            this.appContext = null;
        } else {
            Context context = ((View) callback).getContext();
            this.appContext = context.getApplicationContext();
        }
    }

    public final void setBitmap(String id, Bitmap bitmap) {
        synchronized (LOCK) {
            // An id with no entry in the map makes get return null, and the write on the next line
            // then throws.
            l_2 target = (l_2) targets.get(id);
            target.f = bitmap;
        }
    }
}
