/*
 * Exposes the serializer for defective device reports through a holder object.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DefectiveDeviceReportSerializerHolder {
    public final KSerializer serializer() {
        // Returns DefectiveDeviceReportSerializer.INSTANCE directly, without building anything
        // new.
        return DefectiveDeviceReportSerializer.INSTANCE;
    }
}
