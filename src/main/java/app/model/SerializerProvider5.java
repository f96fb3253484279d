/*
 * Returns the shared PainEvaluationSerializer instance.
 */
package app.model;



import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
    public final KSerializer serializer() {
        return PainEvaluationSerializer.INSTANCE;
    }
}
