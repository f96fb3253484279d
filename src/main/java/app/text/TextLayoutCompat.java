/*
 * Static helpers that each forward their arguments to a single StaticLayout.Builder or
 * LayerDrawable method.
 */
package app.text;

import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.Gravity;

public abstract class TextLayoutCompat {
    public static StaticLayout.Builder newStaticLayoutBuilder(CharSequence text, int end, TextPaint textPaint, int width) {
        // The text always starts at index 0, so end is both the exclusive end and the laid-out
        // length.
        return StaticLayout.Builder.obtain(text, 0, end, textPaint, width);
    }

    public static void setLayerGravityCenter(LayerDrawable drawable) {
        // Index 1 addresses the drawable's second layer; setFirstLayerSize targets that same
        // layer.
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setFirstLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
