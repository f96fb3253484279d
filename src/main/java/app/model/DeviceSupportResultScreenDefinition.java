/*
 * Immutable value pairing an OtgLink text with a device-inserted flag, compared, hashed and
 * printed by both fields.
 */
package app.model;

import text.OtgLink;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSupportResultScreenDefinition extends DbEventBase {
    public final boolean deviceInserted;
    public final OtgLink upperText;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSupportResultScreenDefinition)) {
            return false;
        }
        DeviceSupportResultScreenDefinition deviceSupportResultScreenDefinition = (DeviceSupportResultScreenDefinition) other;
        return Intrinsics.areEqual(this.upperText, deviceSupportResultScreenDefinition.upperText) && this.deviceInserted == deviceSupportResultScreenDefinition.deviceInserted;
    }

    /**
     * Multiplies upperText's hash by 31 and adds 1231 for true or 1237 for false, the codes
     * Boolean.hashCode uses, so equal objects hash alike; upperText must be non-null here.
     */
    public int hashCode() {
        return (this.upperText.hashCode() * 31) + (this.deviceInserted ? 1231 : 1237);
    }

    public String toString() {
        return "DeviceSupportResultScreenDefinition(upperText=" + this.upperText + ", deviceInserted=" + this.deviceInserted + ")";
    }

    /**
     * Stores both arguments as given, with no null check.
     */
    public DeviceSupportResultScreenDefinition(OtgLink upperText, boolean deviceInserted) {
        this.upperText = upperText;
        this.deviceInserted = deviceInserted;
    }
}
