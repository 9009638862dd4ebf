package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

/**
 * Communication preferences
 */

@Parcelize
data class StaatsloterijCommunicationPreferencesCreate (

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,

    @Json(name = "email")
    val email: Boolean? = false,

    @Json(name = "whiteMail")
    val whiteMail: Boolean? = false,

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = false,

    @Json(name = "clubStaatsloterij")
    val clubStaatsloterij: Boolean? = false

) : Parcelable
