/*
 * Marks a response as a server error, with an optional message and body; statusCode defaults to
 * -1.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.infrastructure

class ServerError<out T : Any?>(val message: kotlin.String? = null, val body: Any? = null, override val statusCode: kotlin.Int = -1, override val headers: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>) : ApiResponse<T>(responseType = ResponseType.ServerError) {

}
