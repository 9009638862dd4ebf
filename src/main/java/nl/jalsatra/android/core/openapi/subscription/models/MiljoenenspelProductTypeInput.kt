package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * The product type of a new or changed subscription item.
 */
enum class MiljoenenspelProductTypeInput(val value: kotlin.String) {

    @Json(name = "FULL_TICKET")
    FULL_TICKET("FULL_TICKET");

    /**
     * The JSON value rather than the constant's name.
     */
    override fun toString(): String = value
}
