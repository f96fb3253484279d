/*
 * Returns the NpsFeedbackJson serializer singleton on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
   public final KSerializer serializer() {
      return NpsFeedbackJsonSerializer.INSTANCE;
   }
}
