package app.model;

public final class ConfigSerializerHolder {
    /**
     * Always returns the same shared serializer instance.
     */
    public final me.c_2 serializer() {
        return QFInactiveScreenDefinitionSerializer.INSTANCE;
    }
}
