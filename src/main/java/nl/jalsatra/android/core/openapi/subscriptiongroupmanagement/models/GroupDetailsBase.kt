package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Identity of a group as shown with its draws: id, name and type.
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
