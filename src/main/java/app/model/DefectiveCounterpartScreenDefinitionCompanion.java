/*
 * Returns the shared FirmwareUpdateAnswerSerializer instance as this companion's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DefectiveCounterpartScreenDefinitionCompanion {
    public final KSerializer serializer() {
        return FirmwareUpdateAnswerSerializer.INSTANCE;
    }
}
