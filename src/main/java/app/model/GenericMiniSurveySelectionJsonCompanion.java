package app.model;

import me.KSerializer;

public final class GenericMiniSurveySelectionJsonCompanion {
    public final KSerializer serializer() {
        // Delegates to a separate companion serializer object.
        return GenericMiniSurveySelectionJsonCompanionSerializer.INSTANCE;
    }
}
