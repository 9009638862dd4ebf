package nl.jalsatra.android.core.openapi.infrastructure

/**
 * One request as an API class describes it: method, path below the base URL, headers, query
 * parameters (each with its values) and body.
 */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: MutableMap<String, List<String>> = mutableMapOf(),
    val requiresAuthentication: Boolean = false,
    val body: T? = null
)
