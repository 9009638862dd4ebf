/*
 * Turns a RequestConfig into an OkHttp call, and turns the answer into an ApiResponse. An API
 * class builds a RequestConfig and calls request. That method joins the path and query onto
 * baseUrl and fills in a default Accept header. It picks the body encoding from the Content-Type
 * header through requestBody, runs the call on the calling thread and sorts the answer by status.
 * Only the success branch parses the body, through responseBody. Both body helpers use the shared
 * Serializer Moshi instance, and parameterToString renders single values for query strings and
 * form fields.
 */
package nl.jalsatra.android.core.openapi.subscription.infrastructure

import com.squareup.moshi.adapter
import java.io.File
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Base of the API classes: sends a [RequestConfig] to [baseUrl] (the API's base path, passed in by
 * the caller) through [client], and turns the answer into an [ApiResponse].
 */
open class ApiClient(val baseUrl: String, val client: OkHttpClient = defaultClient) {
    companion object {
        protected const val ContentType = "Content-Type"
        protected const val Accept = "Accept"
        protected const val JsonMediaType = "application/json"
        protected const val FormDataMediaType = "multipart/form-data"
        protected const val FormUrlEncMediaType = "application/x-www-form-urlencoded"

        /**
         * Created on first use and shared by every ApiClient built without its own client.
         */
        @JvmStatic
        val defaultClient: OkHttpClient by lazy { OkHttpClient() }
    }

    /**
     * JSON through [Serializer] by default; a map of [PartConfig] for multipart and url-encoded
     * forms; a file as its bytes.
     */
    @OptIn(ExperimentalStdlibApi::class)
    protected inline fun <reified T> requestBody(content: T, mediaType: String? = JsonMediaType): RequestBody = when {
        // Checked first, so a File is sent as its raw bytes under the given media type, whatever
        // that type is.
        content is File -> content.asRequestBody(mediaType?.toMediaTypeOrNull())
        mediaType == FormDataMediaType -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            @Suppress("UNCHECKED_CAST")
            (content as Map<String, PartConfig<*>>).forEach { (name, part) ->
                val headers = part.headers.toMutableMap()
                // A File part also gets its file name, e.g. name="doc"; filename="a.pdf", while
                // other parts carry only the name.
                headers["Content-Disposition"] = "form-data; name=\"$name\"" + ((part.body as? File)?.let { "; filename=\"${it.name}\"" } ?: "")
                val value = part.body
                if (value is File) {
                    addPart(headers.toHeaders(), value.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                } else {
                    // Non-file values are sent as text with no media type of their own; a null
                    // value becomes an empty part.
                    addPart(headers.toHeaders(), parameterToString(value).toRequestBody(null))
                }
            }
        }.build()
        // Each part's headers are dropped here; only the name and the text value go into the form.
        mediaType == FormUrlEncMediaType -> FormBody.Builder().apply {
            @Suppress("UNCHECKED_CAST")
            (content as Map<String, PartConfig<*>>).forEach { (name, part) -> add(name, parameterToString(part.body)) }
        }.build()
        // A null body still yields an empty body, because PATCH, PUT and POST below always hand
        // one to the builder.
        content == null -> ByteArray(0).toRequestBody(null)
        // Reached only for a non-null body that is not a form; a type such as
        // application/problem+json also counts as JSON.
        mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") ->
            Serializer.moshi.adapter<T>().toJson(content).toRequestBody((mediaType ?: JsonMediaType).toMediaTypeOrNull())
        else -> throw UnsupportedOperationException("Only JSON, form and multipart bodies are supported, not $mediaType")
    }

    /**
     * The parsed body: Unit for none, the text for a String of a non-JSON answer, else JSON
     * through [Serializer].
     */
    @OptIn(ExperimentalStdlibApi::class)
    protected inline fun <reified T : Any> responseBody(body: ResponseBody?, mediaType: String? = JsonMediaType): T {
        // Returns before touching the body, so a Unit call never reads it.
        if (T::class == Unit::class) return Unit as T
        val text = body?.string().orEmpty()
        // A String target gets the raw text unless the answer is JSON, in which case the text is
        // decoded as a JSON string.
        if (T::class == String::class && mediaType?.endsWith("json") != true) return text as T
        // A body that decodes to null, such as the text null, is an error rather than a null
        // result.
        return Serializer.moshi.adapter<T>().fromJson(text)
            ?: throw IllegalStateException("The response has no body")
    }

    /**
     * Sends the request and sorts the answer by its status class.
     */
    protected inline fun <reified I, reified T : Any> request(requestConfig: RequestConfig<I>): ApiResponse<T> {
        // An unparsable baseUrl fails here, before any network work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid: $baseUrl")
        // The leading slash is stripped so the path's segments follow the base path's own
        // segments. Each query value becomes its own pair, e.g. ids to [1, 2] gives ids=1&ids=2.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(requestConfig.path.trimStart('/'))
            .apply { requestConfig.query.forEach { (name, values) -> values.forEach { addQueryParameter(name, it) } } }
            .build()

        // This is the config's own map, so the Accept default below is written into the caller's
        // RequestConfig.
        val headers = requestConfig.headers
        if (headers[Accept].isNullOrEmpty()) headers[Accept] = JsonMediaType
        // Parameters are cut off, e.g. application/json; charset=utf-8 becomes application/json.
        // Without the header, the body is encoded as JSON.
        val contentType = headers[ContentType]?.substringBefore(";")?.lowercase() ?: JsonMediaType
        val body = requestConfig.body

        val builder = Request.Builder().url(url)
        // GET, HEAD and OPTIONS send no body, and DELETE sends one only when the config has one.
        // PATCH, PUT and POST always send one, which is empty if the body is null.
        when (requestConfig.method) {
            RequestMethod.GET -> builder.get()
            RequestMethod.HEAD -> builder.head()
            RequestMethod.DELETE -> builder.delete(body?.let { requestBody(it, contentType) })
            RequestMethod.PATCH -> builder.patch(requestBody(body, contentType))
            RequestMethod.PUT -> builder.put(requestBody(body, contentType))
            RequestMethod.POST -> builder.post(requestBody(body, contentType))
            RequestMethod.OPTIONS -> builder.method("OPTIONS", null)
        }
        // Content-Type is skipped because the request body already carries its own media type.
        headers.forEach { (name, value) -> if (name != ContentType) builder.header(name, value) }

        // use closes the response once the result is built, so the body can be read only inside
        // this block.
        client.newCall(builder.build()).execute().use { response ->
            val responseHeaders = response.headers.toMultimap()
            // Lower-cased and stripped of parameters like the request type, so responseBody's json
            // check sees e.g. application/json.
            val responseType = response.header(ContentType)?.substringBefore(";")?.lowercase()
            // isRedirect is tested before the success range, and the body is parsed only on
            // success; error bodies are kept as raw text.
            return when {
                response.isRedirect -> Redirection(response.code, responseHeaders)
                response.code in 100..199 -> Informational(response.message, response.code, responseHeaders)
                response.isSuccessful -> Success(responseBody<T>(response.body, responseType), response.code, responseHeaders)
                response.code in 400..499 -> ClientError(response.message, response.body?.string(), response.code, responseHeaders)
                else -> ServerError(response.message, response.body?.string(), response.code, responseHeaders)
            }
        }
    }

    /**
     * A path segment with its reserved characters escaped.
     */
    protected fun encodeURIComponent(uriComponent: String): String =
        HttpUrl.Builder().scheme("http").host("localhost").addPathSegment(uriComponent).build().encodedPathSegments[0]

    /**
     * A parameter as text: "" for null, collections comma-separated, enums by their JSON name,
     * dates in ISO-8601 (their toString).
     */
    fun parameterToString(value: Any?): String = when (value) {
        // Null gives an empty string, and so does an empty collection, since joining no items
        // yields an empty string.
        null -> ""
        is Array<*> -> toMultiValue(value, "csv").first()
        is Iterable<*> -> toMultiValue(value, "csv").first()
        is Enum<*> -> {
            // Enums go through Moshi so their @Json names are used, and the JSON quotes are
            // removed, e.g. LockStatus.LOCKED serializes as "LOCKED" and yields LOCKED.
            @Suppress("UNCHECKED_CAST")
            Serializer.moshi.adapter(value.javaClass as Class<Any>).toJson(value).removeSurrounding("\"")
        }
        else -> value.toString()
    }
}
