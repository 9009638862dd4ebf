/*
 * Successful API response holding the parsed body with status and headers.
 */
package nl.jalsatra.android.core.openapi.player.infrastructure

class Success<T>(val data: T, override val statusCode:Int = -1, override val headers: Map<String, List<String>> = mapOf()) : ApiResponse<T>(ResponseType.Success)
