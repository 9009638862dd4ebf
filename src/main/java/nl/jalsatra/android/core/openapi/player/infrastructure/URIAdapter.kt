/*
 * Moshi adapter converting JSON strings to URI and back.
 */
package nl.jalsatra.android.core.openapi.player.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.net.URI

class URIAdapter {
    /**
     * Malformed input makes URI.create throw IllegalArgumentException.
     */
    @FromJson
    fun fromJson(s: String): URI = URI.create(s)

    @ToJson
    fun toJson(uri: URI) = uri.toString()
}
