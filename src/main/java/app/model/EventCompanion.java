/*
 * Hands out BootloaderAddressDictSerializer's shared instance, typed as KSerializer, through
 * serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EventCompanion {
   public final KSerializer serializer() {
      return (KSerializer)BootloaderAddressDictSerializer.INSTANCE;
   }
}
