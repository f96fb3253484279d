package text;

import android.content.Context;

/**
 * A text for the user that is resolved against a Context only when shown: a string resource
 * (StringResolver) or a plain string (TextWrapper).
 */
public abstract class OtgLink {
    /**
     * asString only forwards here, so a subclass changes both by overriding this alone.
     */
    public abstract String localized(Context context);

    /** The text in the app's language, as {@link #localized} gives it. */
    public final String asString(Context context) {
        return localized(context);
    }
}
