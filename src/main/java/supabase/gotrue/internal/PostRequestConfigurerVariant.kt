/*
 * Sets up a POST with a JSON body, a content type and an optional redirect_to query parameter,
 * using the same steps in the same order as PostRequestConfigurer.
 */
package supabase.gotrue.internal

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject

internal class PostRequestConfigurerVariant(
    private val contentType: ContentType,
    private val body: JsonObject,
    private val redirectTo: String?
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Post
        // A null redirectTo adds no parameter.
        redirectTo?.let { builder.url.parameters["redirect_to"] = it }
        builder.contentType(contentType)
        builder.setBody(body)
    }
}
