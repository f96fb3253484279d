/*
 * Supplies GenericFeedbackJsonSerializer.INSTANCE from serializer(), returning the same singleton
 * on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderAlt {
   public final KSerializer serializer() {
      return GenericFeedbackJsonSerializer.INSTANCE;
   }
}
