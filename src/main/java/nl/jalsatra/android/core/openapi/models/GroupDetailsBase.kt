package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Details of a playing group
 * @param groupId Unique identification of the group (uuid)
 * @param groupName Name of the group
 * @param groupType Type of the group
 */
@Parcelize
data class GroupDetailsBase(

    @Json(name = "groupId")
    val groupId: UUID? = null,

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "groupType")
    val groupType: GroupType? = null
) : Parcelable
