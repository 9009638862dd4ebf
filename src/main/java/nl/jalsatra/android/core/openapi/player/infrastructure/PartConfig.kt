package nl.jalsatra.android.core.openapi.player.infrastructure

/**
 * One part of a multipart or form body: its headers and its value.
 */
data class PartConfig<T>(
    val headers: MutableMap<String, String> = mutableMapOf(),
    val body: T? = null
)
