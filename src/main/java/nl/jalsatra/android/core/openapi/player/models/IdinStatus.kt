/*
 * Lists the states an identity transaction can report, serialized under the same names as the
 * constants. decode accepts a constant, or text equal to a value when case is ignored, so
 * "success" yields SUCCESS. It returns null for null or unmatched input.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

@Suppress("unused")
enum class IdinStatus(val value: String) {

    @Json(name = "OPEN")
    OPEN("OPEN"),

    @Json(name = "SUCCESS")
    SUCCESS("SUCCESS"),

    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    @Json(name = "FAILED")
    FAILED("FAILED"),

    @Json(name = "EXPIRED")
    EXPIRED("EXPIRED"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString() = value

    companion object {
        fun encode(data: Any?) = (data as? IdinStatus)?.toString()
      
        // Matches the instance itself or its value, ignoring case.
        fun decode(data: Any?) = if (data == null) null else IdinStatus.values().firstOrNull { data == it || it.toString().lowercase() == data.toString().lowercase() }
      
     }
}
