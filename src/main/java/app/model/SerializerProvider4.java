/*
 * Returns the shared QFStatisticsConceptSerializer instance to callers.
 */
package app.model;




import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
  public final KSerializer serializer() {
    return QFStatisticsConceptSerializer.INSTANCE;
  }
}
