package app.model

import kotlinx.serialization.KSerializer

/** BaseEvent's companion: its serializer, made once (BaseEvent.cachedSerializer). */
class BaseEventCompanion {
    /**
     * The cache holds an untyped serializer; this cast names it as BaseEvent's.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<BaseEvent> = BaseEvent.cachedSerializer.value as KSerializer<BaseEvent>
}
