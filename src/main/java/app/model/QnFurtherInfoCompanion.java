package app.model;

import me.KSerializer;

public final class QnFurtherInfoCompanion {
   public final KSerializer serializer() {
      // Returns TreatmentSerializer.INSTANCE.
      return (KSerializer)TreatmentSerializer.INSTANCE;
   }
}
