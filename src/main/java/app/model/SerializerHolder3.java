/*
 * Returns the GetRemoteConfigRequest serializer singleton on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
   public final KSerializer serializer() {
      return GetRemoteConfigRequestSerializer.INSTANCE;
   }
}
