/*
 * Returns the QnWhyRetreatBodySite serializer singleton on every call.
 */
package app.model;



import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
   public final KSerializer serializer() {
      return QnWhyRetreatBodySiteSerializer.INSTANCE;
   }
}
