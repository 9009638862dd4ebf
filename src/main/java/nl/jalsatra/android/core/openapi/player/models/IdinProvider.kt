/*
 * Lists the identity providers a transaction can use, and each constant's value matches its JSON
 * name. encode returns that value for an IdinProvider and null for any other input.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

@Suppress("unused")
enum class IdinProvider(val value: String) {

    @Json(name = "CM")
    CM("CM"),

    @Json(name = "BLUEM")
    BLUEM("BLUEM");

    override fun toString() = value

    companion object {
        fun encode(data: Any?) = (data as? IdinProvider)?.toString()
      
        // Matches the instance itself or its value, ignoring case.
        fun decode(data: Any?) = if (data == null) null else IdinProvider.values().firstOrNull { data == it || it.toString().lowercase() == data.toString().lowercase() }
      
     }
}
