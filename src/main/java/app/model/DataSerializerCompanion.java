package app.model;

public final class DataSerializerCompanion {
    /**
     * Returns the shared GenericMinisurveySerializer singleton.
     */
    public final me.c_2 serializer() {
        return GenericMinisurveySerializer.INSTANCE;
    }
}
