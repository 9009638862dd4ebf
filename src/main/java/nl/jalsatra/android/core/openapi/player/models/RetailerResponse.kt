package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** The retailer that sold a paper ticket. */
@Parcelize
data class RetailerResponse(
    @Json(name = "name")
    val name: String? = null,
) : Parcelable
