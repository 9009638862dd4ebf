/*
 * Holds the four group-specific properties that GroupDraw also declares with the same names and
 * types, all nullable with null defaults, read by Moshi and parcelable.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupDrawAllOf (

    @Json(name = "groupDetails")
    val groupDetails: GroupDetailsBase? = null,

    @Json(name = "sampleProductOrderId")
    val sampleProductOrderId: kotlin.String? = null,

    @Json(name = "playerIsMember")
    val playerIsMember: kotlin.Boolean? = null,

    @Json(name = "playerParticipates")
    val playerParticipates: kotlin.Boolean? = null

) : Parcelable
