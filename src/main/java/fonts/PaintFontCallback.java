/*
 * Wraps another font callback. On success it first updates the TextPaint with the new typeface
 * through the applier, then forwards the result. A failure is forwarded unchanged.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import helpers.ComposeHelpers;

public final class PaintFontCallback extends ComposeHelpers {
    public final TemperatureRow applier;
    public final Context context;
    public final TextPaint paint;
    public final ComposeHelpers delegate;

    public PaintFontCallback(TemperatureRow temperatureRow, Context context, TextPaint textPaint, ComposeHelpers callback) {
        this.applier = temperatureRow;
        this.context = context;
        this.paint = textPaint;
        this.delegate = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Forwards the failure code as is, without touching the paint.
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextPaint textPaint = this.paint;
        // The paint is updated before the delegate is told, so the delegate sees a paint that
        // already uses the new typeface.
        this.applier.updatePaint(this.context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
