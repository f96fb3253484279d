package app.model;

public final class ChoiceSerializerHolder {
    public final me.c_2 serializer() {
        // Always returns the same shared serializer instance.
        return AppSettingsSerializer.INSTANCE;
    }
}
