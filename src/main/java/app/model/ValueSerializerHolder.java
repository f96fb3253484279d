package app.model;

public final class ValueSerializerHolder {
    public final me.c_2 serializer() {
        // Always returns the same shared serializer instance.
        return FirmwareUpdateRequestSerializer.INSTANCE;
    }
}
