/*
 * Gives callers the single shared serializer for GenericRewardJson values, typed as a plain
 * KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenericRewardJsonCompanion {
   /**
    * Returns GenericRewardJsonSerializer.INSTANCE.
    */
   public final KSerializer serializer() {
      return (KSerializer)GenericRewardJsonSerializer.INSTANCE;
   }
}
