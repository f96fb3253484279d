/*
 * Returns the shared AfterTreatmentScreenShownSerializer instance from its one serializer method.
 */
package app.model;

public final class SerializerProvider3 {
  public final kotlinx.serialization.KSerializer serializer() {
    return AfterTreatmentScreenShownSerializer.INSTANCE;
  }
}
