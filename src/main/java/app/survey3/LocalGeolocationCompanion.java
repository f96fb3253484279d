/*
 * Exposes the singleton LocalGeolocationSerializer as the KSerializer for LocalGeolocation.
 */
package app.survey3;

import kotlinx.serialization.KSerializer;

public final class LocalGeolocationCompanion {
    public LocalGeolocationCompanion() {
    }

    public final KSerializer<LocalGeolocation> serializer() {
        return LocalGeolocationSerializer.INSTANCE;
    }
}
