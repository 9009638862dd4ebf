/*
 * Wraps the parsed data of a successful response; statusCode defaults to -1, headers to an empty
 * map.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.infrastructure

class Success<T>(val data: T, override val statusCode: Int = -1, override val headers: Map<kotlin.String, kotlin.collections.List<kotlin.String>> = mapOf()) : ApiResponse<T>(responseType = ResponseType.Success)
