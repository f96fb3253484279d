/*
 * Exposes the serializer for float ranges through a holder object.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FloatRangeSerializerHolder {
    public final KSerializer serializer() {
        // Returns FloatRangeSerializer.INSTANCE directly, without building anything new.
        return FloatRangeSerializer.INSTANCE;
    }
}
