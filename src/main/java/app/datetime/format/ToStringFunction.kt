/*
 * Function reference to String.toString taking one argument; invoke hands back the same string it
 * receives.
 */
package app.datetime.format

import kotlin.jvm.internal.FunctionReferenceImpl

object ToStringFunction : FunctionReferenceImpl(
    1,
    String::class.java,
    "toString",
    "toString()Ljava/lang/String;",
    0
), (String) -> String {
    override fun invoke(p0: String): String {
        return p0
    }
}
