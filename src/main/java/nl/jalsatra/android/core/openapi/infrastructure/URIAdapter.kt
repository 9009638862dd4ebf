/*
 * Moshi adapter that reads JSON strings into URI with URI.create, which throws on malformed text,
 * and writes them back with toString.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.net.URI

class URIAdapter {
    @FromJson
    fun fromJson(s: String): URI {
        return URI.create(s)
    }

    @ToJson
    fun toJson(uri: URI) = uri.toString()
}
