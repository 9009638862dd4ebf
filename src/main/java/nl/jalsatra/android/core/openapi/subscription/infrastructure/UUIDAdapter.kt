/*
 * Lets Moshi read and write java.util.UUID values as JSON strings in their standard hyphenated
 * form.
 */
package nl.jalsatra.android.core.openapi.subscription.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class UUIDAdapter {
    @FromJson
    fun fromJson(s: String): java.util.UUID {
        // Text that is not a valid UUID throws IllegalArgumentException.
        val uuid = java.util.UUID.fromString(s)
        
        return uuid
    }

    @ToJson
    fun toJson(uuid: java.util.UUID): String {
        val s = uuid.toString()
        
        return s
    }
}
