/*
 * Describes a group as decoded from JSON by Moshi: its id, name, type and migration flag, its
 * creation, start and end timestamps, and the club fields naming club, organisation and city.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key missing from the JSON leaves that field null;
 * groupId is a UUID and the three timestamps are ThreeTen OffsetDateTime values that keep their
 * offset.
 */
@Parcelize
data class GroupDetails (

    @Json(name = "groupId")
    val groupId: java.util.UUID? = null,

    @Json(name = "groupName")
    val groupName: kotlin.String? = null,

    @Json(name = "groupType")
    val groupType: GroupType? = null,

    @Json(name = "migrated")
    val migrated: kotlin.Boolean? = null,

    @Json(name = "creationDateTime")
    val creationDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "startDateTime")
    val startDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "clubId")
    val clubId: kotlin.String? = null,

    @Json(name = "organisationId")
    val organisationId: kotlin.String? = null,

    @Json(name = "clubName")
    val clubName: kotlin.String? = null,

    @Json(name = "clubCity")
    val clubCity: kotlin.String? = null

) : Parcelable

{

}
