/*
 * One page of draw results with paging totals; every field is nullable with a null default, so
 * callers must handle missing draws or counts.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawsResponse(
    @Json(name = "draws")
    val draws: kotlin.Array<DrawResponse>? = null,

    @Json(name = "numberOfPages")
    val numberOfPages: kotlin.Long? = null,

    @Json(name = "totalRecords")
    val totalRecords: kotlin.Long? = null

) : Parcelable
