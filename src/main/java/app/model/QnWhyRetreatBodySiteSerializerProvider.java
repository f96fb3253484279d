/*
 * A stateless accessor whose serializer() returns the shared UserReportSerializer.INSTANCE
 * singleton.
 */
package app.model;

public final class QnWhyRetreatBodySiteSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserReportSerializer.INSTANCE;
    }
}
