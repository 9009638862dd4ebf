/*
 * Optional marketing attributes of a lead, serialized by Moshi under their @Json keys and
 * Parcelable for passing between Android components.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so LeadMarketingDetails() yields an instance
 * with all eight fields null.
 */
@Parcelize
public data class LeadMarketingDetails(
    @Json(name = "acquisitionChannel")
    public val acquisitionChannel: String? = null,
    @Json(name = "targetGroup")
    public val targetGroup: String? = null,
    @Json(name = "cmt")
    public val cmt: String? = null,
    @Json(name = "freeFormatField1")
    public val freeFormatField1: String? = null,
    @Json(name = "freeFormatField2")
    public val freeFormatField2: String? = null,
    @Json(name = "freeFormatField3")
    public val freeFormatField3: String? = null,
    @Json(name = "freeFormatField4")
    public val freeFormatField4: String? = null,
    @Json(name = "freeFormatField5")
    public val freeFormatField5: String? = null,
) : Parcelable
