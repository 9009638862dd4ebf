package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A byte array as the text it encodes.
 */
class ByteArrayAdapter {
    @ToJson
    fun toJson(data: ByteArray): String = String(data)

    @FromJson
    fun fromJson(data: String): ByteArray = data.toByteArray()
}
