package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Speellimiet van het product of de bundel
 * @param durationValue Waarde van duur van het speellimiet
 */
@Parcelize
data class ProductBundlePlayingLimit (

    /* Waarde van duur van het speellimiet */
    @Json(name = "durationValue")
    val durationValue: kotlin.Int,

    @Json(name = "durationUnit")
    val durationUnit: DurationUnit

) : Parcelable
