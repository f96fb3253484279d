package app.model;

/**
 * Returns UserReportSerializer.INSTANCE as the serializer.
 */
public final class QnWhyRetreatBodySiteSerializerProvider {
    public final me.c_2 serializer() {
        return UserReportSerializer.INSTANCE;
    }
}
