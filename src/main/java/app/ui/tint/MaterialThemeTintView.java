/*
 * View whose tint follows its enabled and checked states. When enabled, it builds a four-state
 * ColorStateList from theme colors, caches it in tintList and hands it to b_2.c; when disabled, it
 * passes null instead. On attach the list is applied again if the flag is set and b_2.a returns
 * null.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import de.ka.kamedi.heat_it.R;

import m.i0_2;

import n3.b_2;

import r4.s_2;

public final class MaterialThemeTintView extends i0_2 {

    public ColorStateList tintList;
    /**
     * ColorStateList uses the first row that matches the view's state, and a negative attribute
     * means that state must be absent. Row order matches the color array built below.
     */
    public static final int[][] stateColorStates = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public boolean themeColorsEnabled;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colorStates = new int[4];
            int primaryColor = s_2.X(this, R.attr.colorControlActivated);
            int baseColor = s_2.X(this, R.attr.colorOnSurface);
            int surfaceColor = s_2.X(this, R.attr.colorSurface);

            // Enabled and checked uses colorControlActivated with factor 1.0. The other rows use
            // colorOnSurface with 0.54 or 0.38, so both disabled rows get the same color.
            colorStates[0] = s_2.n0(1.0f, surfaceColor, primaryColor);
            colorStates[1] = s_2.n0(0.54f, surfaceColor, baseColor);
            colorStates[2] = s_2.n0(0.38f, surfaceColor, baseColor);
            colorStates[3] = s_2.n0(0.38f, surfaceColor, baseColor);
            this.tintList = new ColorStateList(MaterialThemeTintView.stateColorStates, colorStates);
        }
        return this.tintList;
    }

    public MaterialThemeTintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.themeColorsEnabled && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }
    public void setUseMaterialThemeColors(boolean themeColorsEnabled) {
        this.themeColorsEnabled = themeColorsEnabled;
        b_2.c(this, themeColorsEnabled ? getMaterialThemeColorsTintList() : null);
    }
}
