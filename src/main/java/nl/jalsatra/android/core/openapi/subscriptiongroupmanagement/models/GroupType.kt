/*
 * Enum of group kinds whose JSON names and toString both equal the value string. encode and decode
 * convert to and from that string.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import com.squareup.moshi.Json

import java.util.Locale

/**
* Type of the group.
*
* Values: SUBSCRIPTION,ONE_TIME_PLAY
*/
enum class GroupType(val value: kotlin.String) {
    @Json(name = "SUBSCRIPTION") SUBSCRIPTION("SUBSCRIPTION"),
    @Json(name = "ONE_TIME_PLAY") ONE_TIME_PLAY("ONE_TIME_PLAY");

    override fun toString(): kotlin.String {
        return this.value
    }

    companion object {

        fun encode(data: kotlin.Any?): kotlin.String? {
            return if (data is GroupType) "$data" else null
        }

        // Matches the same instance or the case-insensitive string value
        fun decode(data: kotlin.Any?): GroupType? {
            // Lowercasing with Locale.ROOT keeps matching independent of the device locale.
            // "one_time_play" yields ONE_TIME_PLAY, while null or an unknown string returns null.
            data?.toString()?.lowercase(Locale.ROOT)?.let { value ->
                return values().firstOrNull { data == it || it.toString().lowercase(Locale.ROOT) == value }
            }
            return null
        }
    }

}
