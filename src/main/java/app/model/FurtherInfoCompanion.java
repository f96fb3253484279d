/*
 * Returns the shared serializer instance for the further-info model.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FurtherInfoCompanion {
    public final KSerializer<?> serializer() {
        return QnFurtherInfoSerializer.INSTANCE;
    }
}
