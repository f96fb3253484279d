package app.model;

public final class TemperatureSwitchTestCompanion {
    public final me.c_2 serializer() {
        return TemperatureSwitchTestSerializer.INSTANCE;
    }
}
