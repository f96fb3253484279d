/*
 * Once a width is cached, measureWidth ignores its argument: after the first measurement it
 * returns _width for any text until other code sets dirty back to true. Measuring uses the
 * anti-aliased TextPaint.
 */
package app.ui2;

import android.graphics.Paint;
import android.text.TextPaint;

import app.chip.ChipFontLoadCallback;
import fonts.FontStyle;

import java.lang.ref.WeakReference;

/// Measures the width of a text with its paint and returns the cached width while it is not dirty.
public final class TextWidthMeasurer {
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public final ChipFontLoadCallback animator = new ChipFontLoadCallback(1, this);
    public boolean dirty = true;

    public WeakReference cb = new WeakReference(null);
    public FontStyle _style;
    public float _width;

    public TextWidthMeasurer(TimerAction view) {
        cb = new WeakReference(view);
    }

    public final float measureWidth(String text) {
        if (!dirty) {
            return _width;
        }

        TextPaint paint = this.paint;
        float width;

        // Null text measures as 0, and that 0 is cached like any other width.
        if (text == null) {
            width = 0f;
        } else {
            width = paint.measureText((CharSequence) text, 0, text.length());
        }

        this._width = width;

        if (text != null) {
            float ascent = Math.abs(paint.getFontMetrics().ascent);
        }

        this.dirty = false;
        return width;
    }
}
