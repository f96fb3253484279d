package app.model;

import me.KSerializer;

public final class DefectiveCounterpartScreenDefinitionCompanion {
    public final KSerializer serializer() {
        // The serializer returned here is the one named FirmwareUpdateAnswerSerializer.
        return FirmwareUpdateAnswerSerializer.INSTANCE;
    }
}
