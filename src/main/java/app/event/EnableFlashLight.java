/*
 * Action that switches the flash light on or off. It carries optional red, blue and green LED
 * scale factors and a flag that says whether to store the settings. Equality compares all five
 * fields, and a null scale matches only null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class EnableFlashLight extends Action {
    public final boolean flashLightEnabled;
    public final Float ledScaleBlue;
    public final Float ledScaleGreen;
    public final Float ledScaleRed;
    public final boolean storeSettings;

    /**
     * The parameters run red, blue, green, which differs from the field declaration order, so
     * callers must pass blue before green.
     */
    public EnableFlashLight(boolean flashLightEnabled, Float ledScaleRed, Float ledScaleBlue, Float ledScaleGreen, boolean storeSettings) {
        this.flashLightEnabled = flashLightEnabled;
        this.ledScaleRed = ledScaleRed;
        this.ledScaleBlue = ledScaleBlue;
        this.ledScaleGreen = ledScaleGreen;
        this.storeSettings = storeSettings;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EnableFlashLight)) return false;

        EnableFlashLight enableFlashLight = (EnableFlashLight) object;
        if (this.flashLightEnabled != enableFlashLight.flashLightEnabled) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Float.equals, so NaN
        // equals NaN while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(this.ledScaleRed, enableFlashLight.ledScaleRed)) return false;
        if (!Intrinsics.areEqual(this.ledScaleBlue, enableFlashLight.ledScaleBlue)) return false;
        if (!Intrinsics.areEqual(this.ledScaleGreen, enableFlashLight.ledScaleGreen)) return false;
        return this.storeSettings == enableFlashLight.storeSettings;
    }

    @Override
    public int hashCode() {
        int i = (this.flashLightEnabled ? 1231 : 1237) * 31;
        Float red = this.ledScaleRed;
        int redHash = red == null ? 0 : red.hashCode();
        Float blue = this.ledScaleBlue;
        int blueHash = blue == null ? 0 : blue.hashCode();
        Float green = this.ledScaleGreen;
        // Folds the fields in the order flash, red, blue, green, store, multiplying by 31 between
        // steps, and each null scale adds 0. For example, with all scales null and both flags
        // false, 1237*31 = 38347 becomes 1188757, then 36851467, then 1142395477, and adding 1237
        // gives 1142396714.
        return ((((blueHash + ((i + redHash) * 31)) * 31) + (green != null ? green.hashCode() : 0)) * 31) + (this.storeSettings ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "EnableFlashLight(flashLightEnabled=" + this.flashLightEnabled + ", ledScaleRed=" + this.ledScaleRed + ", ledScaleBlue=" + this.ledScaleBlue + ", ledScaleGreen=" + this.ledScaleGreen + ", storeSettings=" + this.storeSettings + ')';
    }
}
