/*
 * Returns the serializer held in HexParser's lazy value, created on first access.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) HexParser.lazyValue.getValue();
    }
}
