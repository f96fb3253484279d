/*
 * Adds one required element, gotrue_meta_security, to a class descriptor being built; it has JSON
 * object type and no annotations.
 */
package supabase.gotrue.internal

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonObject

internal object MetaSecurityDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(descriptorBuilder: ClassSerialDescriptorBuilder) {
        descriptorBuilder.element(
            "gotrue_meta_security",
            JsonObject.serializer().descriptor,
            emptyList(),
            false
        )
    }
}
