/*
 * Reads the elevation overlay settings from the context's theme once: whether the overlay is
 * enabled, the overlay, accent and surface colors, and the display density. Missing attributes
 * fall back to false or 0.
 */
package app.elevation;

import android.content.Context;

import app.compose.util.ComposeHelpers;
import de.ka.kamedi.heat_it.R;
import theme.ThemeAttributes;

public final class ElevationOverlayConfig {
    /**
     * Math.round gives 5 for this value, narrowed from long to int.
     */
    public static final int MIN_ELEVATION_DP = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float density;
    public final boolean elevationOverlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        boolean enabled = ComposeHelpers.getBooleanAttribute(context, R.attr.elevationOverlayEnabled, false);
        int overlay = ThemeAttributes.getIntAttribute(context, R.attr.elevationOverlayColor, 0);
        int accent = ThemeAttributes.getIntAttribute(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = ThemeAttributes.getIntAttribute(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }
}
