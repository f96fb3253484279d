/*
 * Each serializer() call returns the same shared QFWhyNoSurveySerializer.INSTANCE.
 */
package app.model;






import kotlinx.serialization.KSerializer;

public final class PainIntroSerializerHolder {
    public final KSerializer serializer() {
        return QFWhyNoSurveySerializer.INSTANCE;
    }

}
