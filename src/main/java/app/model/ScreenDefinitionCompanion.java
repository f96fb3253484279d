/*
 * Supplies the SurveyCancelSerializer singleton whenever a serializer is requested.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ScreenDefinitionCompanion {
    public final KSerializer serializer() {
        return SurveyCancelSerializer.INSTANCE;
    }
}
