/*
 * A side effect wrapping one DefectiveDeviceInfo. Two are equal when Checks.areEqual accepts their
 * wrapped values, and the hash is the wrapped value's hash.
 */
package app.event;

import app.model.DefectiveDeviceInfo;
import app.database.Checks;

public final class CreateDefectiveDeviceInfo extends SideEffect {
    public final DefectiveDeviceInfo defectiveDeviceInfo;

    /**
     * The argument is not null-checked here, but hashCode calls hashCode on this field, so callers
     * must pass a non-null value.
     */
    public CreateDefectiveDeviceInfo(DefectiveDeviceInfo defectiveDeviceInfo2) {
        super();
        this.defectiveDeviceInfo = defectiveDeviceInfo2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDefectiveDeviceInfo)) {
            return false;
        }
        CreateDefectiveDeviceInfo createDefectiveDeviceInfo = (CreateDefectiveDeviceInfo) obj;
        if (!Checks.areEqual(this.defectiveDeviceInfo, createDefectiveDeviceInfo.defectiveDeviceInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.defectiveDeviceInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateDefectiveDeviceInfo(defectiveDeviceInfo=" + this.defectiveDeviceInfo + ")";
    }
}
