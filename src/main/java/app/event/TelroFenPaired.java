package app.event;


/**
 * A treatment event raised when the device is paired. It carries only whether the device has a
 * flash-light feature. The animation time and the flash-light-enabled value are fixed, and both
 * appear only in hashCode and toString.
 */
public final class TelroFenPaired extends TreatmentEvent {

    public final boolean deviceHasFlashLightFeature;

    public TelroFenPaired(boolean deviceHasFlashLightFeature) {
        this.deviceHasFlashLightFeature = deviceHasFlashLightFeature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TelroFenPaired)) return false;
        TelroFenPaired that = (TelroFenPaired) other;
        // Only deviceHasFlashLightFeature is compared, because the other two reported values are
        // the same for every instance.
        if (!(this.deviceHasFlashLightFeature == that.deviceHasFlashLightFeature)) return false;
        return true;
    }

    /**
     * Worked values: true gives (24800 + 1231) * 31 + 1237 = 808198, and false gives (24800 +
     * 1237) * 31 + 1237 = 808384. The two instances that differ in equality therefore always hash
     * differently.
     */
    @Override
    public int hashCode() {
        // 24800 = animationTime (800) * 31; the trailing 1237 stands for flashLightEnabled = false
        return (24800 + (deviceHasFlashLightFeature ? 1231 : 1237)) * 31 + 1237;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TelroFenPaired(");
        // These are literal text, not fields, so every instance prints animationTime=800 and
        // flashLightEnabled=false, matching the constants folded into hashCode.
        sb.append("animationTime=800");
        sb.append(", deviceHasFlashLightFeature=");
        sb.append(this.deviceHasFlashLightFeature);
        sb.append(", flashLightEnabled=false");
        sb.append(")");
        return sb.toString();
    }

}
