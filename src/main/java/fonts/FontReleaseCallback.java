/*
 * Applies the outcome of a font retrieval to the TypefaceTarget held by fontHolder, unless
 * suppressed is set. On success it applies the retrieved typeface. On failure it applies the
 * typeface given at construction instead. In both cases the target is refreshed only when
 * applyTypeface reports true.
 */
package fonts;

import android.graphics.Typeface;

import helpers.ComposeHelpers;

import shared.TypefaceTarget;

import text.FontHolder;

public final class FontReleaseCallback extends ComposeHelpers {
    // When set, font results are no longer applied.
    public boolean suppressed;
    /**
     * The typeface applied when retrieval fails.
     */
    public final Typeface typeface;
    public final FontHolder fontHolder;

    public FontReleaseCallback(FontHolder fontHolder, Typeface typeface) {
        this.typeface = typeface;
        this.fontHolder = fontHolder;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.suppressed) {
            // Assumes fontHolder.target is a TypefaceTarget; any other type fails the cast.
            TypefaceTarget target = (TypefaceTarget) this.fontHolder.target;
            Typeface typeface = this.typeface;
            // Refresh runs only when applyTypeface returns true, so an apply that reports false
            // causes no redraw.
            if (target.applyTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.suppressed) {
            TypefaceTarget target = (TypefaceTarget) this.fontHolder.target;
            if (target.applyTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }
}
