// Uses the library's published internal constructor, as the serialization plugin does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.model.DbEventBase as CrmScreenDefinition

/**
 * Factory that builds a new sealed-class serializer for DbEventBase, imported here under the alias
 * CrmScreenDefinition, each time it is called. It registers no subclasses and no serializers, so
 * both arrays are empty and equal in length.
 */
object CrmScreenDefinitionSerializer : () -> KSerializer<CrmScreenDefinition> {
    override fun invoke() = SealedClassSerializer("de.ka.kamedi.heat_it.core.databaseInterface.constants.CrmScreenDefinition", CrmScreenDefinition::class, arrayOf<KClass<out CrmScreenDefinition>>(), arrayOf<KSerializer<out CrmScreenDefinition>>(), arrayOf<Annotation>())
}
