/*
 * Returns QfBaseSurveyScreenSerializer's shared instance as the serializer for QFBase.
 */
package app.model;






import kotlinx.serialization.KSerializer;

public final class QFBaseCompanion {
    public final KSerializer serializer() {
        return QfBaseSurveyScreenSerializer.INSTANCE;
    }
}
