package app.model;

import me.KSerializer;

public final class GenericRewardJsonCompanion {
   /**
    * Returns InternalMemorySerializer.INSTANCE.
    */
   public final KSerializer serializer() {
      return (KSerializer)InternalMemorySerializer.INSTANCE;
   }
}
