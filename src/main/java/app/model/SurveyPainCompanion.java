/*
 * Returns Q0AgeGenderSerializer's shared instance as the KSerializer this companion exposes.
 */
package app.model;



import kotlinx.serialization.KSerializer;

public final class SurveyPainCompanion {
   public final KSerializer serializer() {
      return (KSerializer)Q0AgeGenderSerializer.INSTANCE;
   }
}
