/*
 * Moshi adapter that reads JSON strings into UUID with UUID.fromString, which throws on malformed
 * text, and writes them back with toString.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.UUID

class UUIDAdapter {
    @FromJson
    fun fromJson(s: String): UUID {
        return UUID.fromString(s)
    }

    @ToJson
    fun toJson(uuid: UUID) = uuid.toString()
}
