/*
 * Returns TreatmentSerializer's shared instance as the KSerializer this companion hands out.
 */
package app.model;



import kotlinx.serialization.KSerializer;

public final class QnFurtherInfoCompanion {
   public final KSerializer serializer() {
      return (KSerializer)TreatmentSerializer.INSTANCE;
   }
}
