/*
 * Extends a text view so that applying a text appearance also sets the line height the appearance
 * declares, if a theme flag allows it. setTextAppearance reads two attribute slots from the
 * appearance style and uses the first one that yields a pixel size. Any slot that refers to a
 * theme attribute is resolved through the view's theme.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import de.ka.kamedi.heat_it.R;

import widget.BaseTextView;

import theme.ComposeHelpers;

import ui.styles.StyleableIds;

/**
 * A text view that applies the line height given by a text appearance.
 */
public final class LineHeightTextView extends BaseTextView {

    // Returns the first non-negative pixel size among the given indices, resolving theme attributes on the way.
    public static int resolveFirstDimensionPixelSize(Context context, TypedArray attributes, int... idIdentifier) {
        // -1 means no size was found. The loop stops at the first index that yields 0 or more, and
        // an empty index list returns -1.
        int value = -1;

        for (int i = 0; i < idIdentifier.length && value < 0; ++i) {
            int id = idIdentifier[i];
            TypedValue resolvedValue = new TypedValue();

            // A value that points at a theme attribute is looked up in the theme. If that lookup
            // has no dimension, the result stays -1 and the loop tries the next index.
            if (attributes.getValue(id, resolvedValue) && resolvedValue.type == TypedValue.TYPE_ATTRIBUTE) {

                TypedArray resolvedAttributes = context.getTheme().obtainStyledAttributes(new int[]{resolvedValue.data});
                value = resolvedAttributes.getDimensionPixelSize(0, -1);
                resolvedAttributes.recycle();

            } else value = attributes.getDimensionPixelSize(id, -1);
        }
        return value;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        // Passes true as the fallback value for the flag.
        if (ComposeHelpers.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {

            TypedArray ta = context.getTheme().obtainStyledAttributes(resId, StyleableIds.stateListAttrs);

            // Slot 1 is tried before slot 2. If slot 1 gives 24 px, slot 2 is never read; if slot
            // 1 gives nothing, slot 2 decides.
            int computedLineHeight = resolveFirstDimensionPixelSize(getContext(), ta, 1, 2);

            // Recycle once this value is no longer used.
            ta.recycle();

            // The line height is left unchanged when neither slot gives a size.
            if (computedLineHeight >= 0) setLineHeight(computedLineHeight);
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
