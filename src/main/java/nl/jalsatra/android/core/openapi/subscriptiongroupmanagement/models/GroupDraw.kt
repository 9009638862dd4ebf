/*
 * Holds one group draw that Moshi reads from the JSON keys named in the @Json annotations, and
 * that can pass between Android components as a Parcel. Every property is nullable and defaults to
 * null, so a missing key leaves it null.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Moshi has no built-in adapter for the threetenbp OffsetDateTime and LocalDate properties, so
 * parsing them needs one registered.
 */
@Parcelize
data class GroupDraw (

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null,

    @Json(name = "collectionDate")
    val collectionDate: LocalDate? = null,

    @Json(name = "groupDetails")
    val groupDetails: GroupDetailsBase? = null,

    @Json(name = "sampleProductOrderId")
    val sampleProductOrderId: kotlin.String? = null,

    @Json(name = "playerIsMember")
    val playerIsMember: kotlin.Boolean? = null,

    @Json(name = "playerParticipates")
    val playerParticipates: kotlin.Boolean? = null

) : Parcelable
