/*
 * Returns the shared GeoLocationSerializer instance as a KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GeoLocationCompanion {
    public final KSerializer serializer() {
        return GeoLocationSerializer.INSTANCE;
    }
}
