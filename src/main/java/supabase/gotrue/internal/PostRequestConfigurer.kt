/*
 * Turns a request builder into a POST that carries a JSON body with the given content type and an
 * optional redirect target.
 */
package supabase.gotrue.internal

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject

internal class PostRequestConfigurer(
    private val contentType: ContentType,
    private val body: JsonObject,
    private val redirectTo: String?
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Post
        // redirect_to is added as a query parameter only when redirectTo is non-null; otherwise
        // the URL stays unchanged.
        redirectTo?.let { builder.url.parameters["redirect_to"] = it }
        builder.contentType(contentType)
        builder.setBody(body)
    }
}
