package app.model;

import me.KSerializer;

public final class EventCompanion {
   public final KSerializer serializer() {
      // Returns BootloaderAddressDictSerializer.INSTANCE.
      return (KSerializer)BootloaderAddressDictSerializer.INSTANCE;
   }
}
