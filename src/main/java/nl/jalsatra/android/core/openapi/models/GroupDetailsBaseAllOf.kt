/*
 * Holds an optional group name and type, the same fields as GroupDetailsBase but without groupId.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Moshi maps each field by its Json name, and a field missing from the JSON stays null.
 */
@Parcelize
data class GroupDetailsBaseAllOf(

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "groupType")
    val groupType: GroupType? = null
) : Parcelable
