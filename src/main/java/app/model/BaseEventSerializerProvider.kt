package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** Makes BaseEvent's serializer: an abstract serializable class is written polymorphically. */
object BaseEventSerializerProvider : () -> KSerializer<BaseEvent> {
    override fun invoke(): KSerializer<BaseEvent> = PolymorphicSerializer(BaseEvent::class)
}
