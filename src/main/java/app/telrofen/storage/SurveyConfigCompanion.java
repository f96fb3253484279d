/*
 * Gives callers the single shared SurveyConfigSerializer for SurveyConfig values.
 */
package app.telrofen.storage;





import kotlinx.serialization.KSerializer;

public final class SurveyConfigCompanion {
   public final KSerializer serializer() {
      return SurveyConfigSerializer.instance;
   }
}
