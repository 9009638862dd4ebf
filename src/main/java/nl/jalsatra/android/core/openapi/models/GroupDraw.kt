package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Info about a group draw
 * @param drawId Draw identifier
 * @param gameType Game
 * @param drawDateTime Date and Time of the draw
 * @param drawStatus Current status of the Draw
 * @param groupDetails Details of the group
 * @param drawStakeConfiguration Stake configuration of the draw
 * @param playerIsMember Indicates if the player is a member of the group
 * @param playerParticipates Indicates if the player himself participates
 */
@Parcelize
data class GroupDraw(

    @Json(name = "drawId")
    val drawId: String? = null,

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "drawDateTime")
    val drawDateTime: OffsetDateTime? = null,

    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,

    @Json(name = "groupDetails")
    val groupDetails: GroupDetailsBase? = null,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null,

    @Json(name = "playerIsMember")
    val playerIsMember: Boolean? = null,

    @Json(name = "playerParticipates")
    val playerParticipates: Boolean? = null
) : Parcelable
