/*
 * Lets Moshi read and write java.net.URI values as JSON strings.
 */
package nl.jalsatra.android.core.openapi.subscription.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

class URIAdapter {
    @FromJson
    fun fromJson(s: String): URI {
        // Malformed text makes URI.create throw IllegalArgumentException, which fails the parse.
        val uri = URI.create(s)
        
        return uri
    }

    @ToJson
    fun toJson(uri: URI): String {
        val s = uri.toString()
        
        return s
    }
}
