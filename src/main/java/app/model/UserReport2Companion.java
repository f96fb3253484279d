package app.model;

import kotlinx.serialization.KSerializer;

/** UserReport2's companion: its serializer. */
public final class UserReport2Companion {
    /**
     * The serializer's name lacks the "2": UserReport2 uses UserReportSerializer.
     */
    public final KSerializer serializer() {
        return UserReportSerializer.INSTANCE;
    }
}
