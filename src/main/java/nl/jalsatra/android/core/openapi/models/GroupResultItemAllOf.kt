package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param productOrderId
 * @param groupId
 */
@Parcelize
data class GroupResultItemAllOf (

    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null,

    @Json(name = "groupId")
    val groupId: kotlin.String? = null
) : android.os.Parcelable
