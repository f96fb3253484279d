/*
 * Creates a polymorphic serializer for DefaultAuthProvider.Config from three subclasses and their
 * serializers. The suppression lets the file reach the library's internal constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package supabase.gotrue.internal

import io.github.jan.supabase.gotrue.providers.builtin.DefaultAuthProvider
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/** Builds the sealed serializer for the auth-provider config classes. */
@OptIn(InternalSerializationApi::class)
internal object ConfigDescriptorFactory : () -> Any {
    /**
     * Subclasses and serializers are paired by position, so both arrays must keep the same length
     * and order. The final empty array gives no class annotations.
     */
    override fun invoke(): Any =
        SealedClassSerializer(
            "io.github.jan.supabase.gotrue.providers.builtin.DefaultAuthProvider.Config",
            DefaultAuthProvider.Config::class,
            arrayOf(
                ha.m_2::class,
                ha.t_2::class,
                ha.d0_2::class
            ),
            arrayOf(
                ha.k_2,
                ha.r_2,
                ha.b0_2
            ),
            arrayOf()
        )
}
