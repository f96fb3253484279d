package app.model;

import me.KSerializer;

public final class SurveyPainCompanion {
   /**
    * Returns Q0AgeGenderSerializer.INSTANCE.
    */
   public final KSerializer serializer() {
      return (KSerializer)Q0AgeGenderSerializer.INSTANCE;
   }
}
