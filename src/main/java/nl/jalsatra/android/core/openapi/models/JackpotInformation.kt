package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 *
 * @param draw
 * @param jackpotInformation
 */
@Parcelize
data class JackpotInformation (

    @Json(name = "draw")
    val draw: Draw? = null,

    @Json(name = "jackpotInformation")
    val jackpotInformation: JackpotInformationModel? = null
) : android.os.Parcelable
