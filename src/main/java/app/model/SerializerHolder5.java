/*
 * Returns the Range serializer singleton on every call.
 */
package app.model;





import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
   public final KSerializer serializer() {
      return RangeSerializer.INSTANCE;
   }
}
