/*
 * Moshi adapter converting JSON strings to UUID and back.
 */
package nl.jalsatra.android.core.openapi.player.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.UUID

class UUIDAdapter {
    /**
     * Malformed strings make UUID.fromString throw IllegalArgumentException.
     */
    @FromJson
    fun fromJson(s: String): UUID = UUID.fromString(s)

    @ToJson
    fun toJson(uuid: UUID) = uuid.toString()
}
