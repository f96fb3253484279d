/*
 * Builds a lookup from a Bitmap.Config ordinal to case number 1 for ARGB_8888 and 2 for ALPHA_8;
 * all other configs map to 0.
 */
package app.graphics;

import android.graphics.Bitmap;

public abstract class BitmapConfigMap {
    // Maps Bitmap.Config ordinals to switch case numbers.
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        int[] map = new int[Bitmap.Config.values().length];
        // A config missing on the running platform throws NoSuchFieldError, which is ignored so
        // that config's slot stays 0.
        try {
            map[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Bitmap.Config.ALPHA_8.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$Config = map;
    }
}
