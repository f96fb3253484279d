/*
 * Each serializer() call returns the same shared FlashSerializer.INSTANCE.
 */
package app.model;


import kotlinx.serialization.KSerializer;

public final class BaseEventSerializerHolder {

    public final KSerializer serializer() {
        return FlashSerializer.INSTANCE;
    }

}
