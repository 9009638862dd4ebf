package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Winnings
 *
 * @param regularWinnings Regular winnings
 */
@Parcelize
data class Winnings(

        /* Regular winnings */
        @Json(name = "regularWinnings")
    val regularWinnings: kotlin.Long? = null

) : Parcelable
