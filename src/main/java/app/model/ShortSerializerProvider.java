package app.model;

import me.KSerializer;

/**
 * Despite its name, this returns the FirstTreatment serializer.
 */
public final class ShortSerializerProvider {
    public final KSerializer serializer() {
        return FirstTreatmentSerializer.INSTANCE;
    }
}
