/*
 * Returns the shared QnStingEvaluationSerializer instance as a KSerializer.
 */
package app.model;



import kotlinx.serialization.KSerializer;

public final class QnStingEvaluationCompanion {
    public final KSerializer serializer() {
        return QnStingEvaluationSerializer.INSTANCE;
    }
}
