/*
 * Returns DbEventBase's serializer from the lazy value it keeps in serializerLazy.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DbEventBaseCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DbEventBase.serializerLazy.getValue();
    }
}
