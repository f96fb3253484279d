/*
 * Returns the serializer held in FlagBase.cachedSerializer, cast to KSerializer.
 */
package app.model;




import kotlinx.serialization.KSerializer;

public final class ScreenSettingsCompanion {
    public final KSerializer serializer() {
        return (KSerializer) FlagBase.cachedSerializer.getValue();
    }
}
