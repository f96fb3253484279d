/*
 * Returns the SurveyQfActive serializer singleton on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
   public final KSerializer serializer() {
      return SurveyQfActiveSerializer.INSTANCE;
   }
}
